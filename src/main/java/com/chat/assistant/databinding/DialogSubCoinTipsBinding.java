/*
 * Binds the coin-tips dialog layout. bind resolves a content container, a close icon and three
 * text views under the root, then builds the holder whose fields and getRoot expose them. The root
 * ConstraintLayout appears twice: in the private rootView_ returned by getRoot and in the public
 * rootView field. Both are set from the same object passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.assistant.R;

public final class DialogSubCoinTipsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public field rootView holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Not a child lookup: this is the root view itself, cast inside bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSubCoinTipsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.contentView = contentView;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogSubCoinTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubCoinTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is attached
    // manually when asked, so bind always receives the dialog root.
    View root = inflater.inflate(R.layout.dialog_sub_coin_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubCoinTipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Views are checked in the order content_view, iv_close, tv_des, tv_ok, tv_title, and the
      // first absent one stops the search.
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after content_view and iv_close have been found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSubCoinTipsBinding((ConstraintLayout) rootView, contentView, ivClose,
          rootView_, tvDes, tvOk, tvTitle);
    }
    // Only reachable through a break. id names the failing view, so a missing tv_des produces a
    // message ending in id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
