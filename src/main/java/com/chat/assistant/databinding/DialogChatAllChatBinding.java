/*
 * Wraps the all-chat dialog layout in a holder with typed fields for the list, the content panel,
 * the close icon and two empty-state texts. inflate creates the view tree and hands its root to
 * bind. bind resolves each child by id and returns a full holder, or throws naming the first id it
 * could not find. The root serves as both the returned root and the bgView field.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.assistant.R;

public final class DialogChatAllChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as bgView, so the two fields reference one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allChatRecyclerView;

  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvEmptyContinue;

  @NonNull
  public final AppCompatTextView tvEmptyTips;

  private DialogChatAllChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allChatRecyclerView, @NonNull ConstraintLayout bgView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvEmptyContinue, @NonNull AppCompatTextView tvEmptyTips) {
    this.rootView = rootView;
    this.allChatRecyclerView = allChatRecyclerView;
    this.bgView = bgView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.tvEmptyContinue = tvEmptyContinue;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatAllChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatAllChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so layout params can be resolved, but attaches separately; passing true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_chat_all_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatAllChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.all_chat_recycler_view;
      // ViewBindings.findChildViewById searches below the root, so the root's own id would not
      // match.
      RecyclerView allChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allChatRecyclerView == null) {
        break missingId;
      }

      // bgView is not searched for; the root is cast directly, so bind throws ClassCastException
      // when the root is not a ConstraintLayout.
      ConstraintLayout bgView = (ConstraintLayout) rootView;

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_empty_continue;
      AppCompatTextView tvEmptyContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContinue == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      AppCompatTextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every @NonNull field gets a non-null view.
      return new DialogChatAllChatBinding((ConstraintLayout) rootView, allChatRecyclerView, bgView,
          contentLayout, ivClose, tvEmptyContinue, tvEmptyTips);
    }
    // Every break follows an assignment to id, so this converts the missing view's id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
