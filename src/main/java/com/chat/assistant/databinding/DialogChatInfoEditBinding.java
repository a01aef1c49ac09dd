/*
 * Holds typed references to the views of the dialog_chat_info_edit layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id in a fixed order,
 * stops at the first one it cannot find and reports it by resource name. The root view also serves
 * as bgView, so both fields point at one ConstraintLayout. Every reference is final and is set
 * once in the private constructor, which only bind calls.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.assistant.R;
import com.chat.assistant.view.gradient.GradientTextView;

public final class DialogChatInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatEditText editChatInfoInput;

  @NonNull
  public final Guideline editGuideline;

  @NonNull
  public final GradientTextView tvEditCancel;

  @NonNull
  public final AppCompatTextView tvEditConfirm;

  private DialogChatInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull ConstraintLayout contentView,
      @NonNull AppCompatEditText editChatInfoInput, @NonNull Guideline editGuideline,
      @NonNull GradientTextView tvEditCancel, @NonNull AppCompatTextView tvEditConfirm) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.contentView = contentView;
    this.editChatInfoInput = editChatInfoInput;
    this.editGuideline = editGuideline;
    this.tvEditCancel = tvEditCancel;
    this.tvEditConfirm = tvEditConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element produce no LayoutParams until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit
    // parent without adding the view. Attaching is done by hand below, so bind always gets the
    // layout's own root rather than parent. When attachToParent is true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_chat_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatInfoEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout bgView = (ConstraintLayout) rootView;

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_chat_info_input;
      AppCompatEditText editChatInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (editChatInfoInput == null) {
        break missingId;
      }

      id = R.id.edit_guideline;
      Guideline editGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editGuideline == null) {
        break missingId;
      }

      id = R.id.tv_edit_cancel;
      GradientTextView tvEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_confirm;
      AppCompatTextView tvEditConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvEditConfirm == null) {
        break missingId;
      }

      return new DialogChatInfoEditBinding((ConstraintLayout) rootView, bgView, contentView,
          editChatInfoInput, editGuideline, tvEditCancel, tvEditConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
