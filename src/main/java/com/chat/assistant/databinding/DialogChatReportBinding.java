/*
 * Binds the dialog_chat_report layout to typed fields: an edit text, an image view, a
 * TagFlowLayout and three text views inside a content container. inflate creates the view tree
 * from the layout resource and passes its root to bind. bind checks seven required children in
 * order and throws on the first absent one, naming it. The root is stored twice, as the private
 * rootView returned by getRoot and as the public bgView.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.assistant.R;
import com.chat.assistant.view.flow.TagFlowLayout;

public final class DialogChatReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final AppCompatTextView tvReportTips;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogChatReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull ConstraintLayout contentView,
      @NonNull AppCompatEditText editInput, @NonNull AppCompatImageView ivClose,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull AppCompatTextView tvReportTips,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.contentView = contentView;
    this.editInput = editInput;
    this.ivClose = ivClose;
    this.tagFlowLayout = tagFlowLayout;
    this.tvReportTips = tvReportTips;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Adding happens below, so the returned binding always
    // wraps the inflated root. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_chat_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so this step cannot break. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, and it does so before any child is searched.
      ConstraintLayout bgView = (ConstraintLayout) rootView;

      // The order of the checks decides which id is named when several are absent. With both
      // edit_input and tv_title missing, edit_input is reported because its search comes first.
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_input;
      AppCompatEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_report_tips;
      AppCompatTextView tvReportTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChatReportBinding((ConstraintLayout) rootView, bgView, contentView,
          editInput, ivClose, tagFlowLayout, tvReportTips, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
