/*
 * Binds the dialog_coin_tips layout: a content ConstraintLayout, an image view and a text view
 * under a ConstraintLayout root. bind resolves the three children by id and throws a
 * NullPointerException naming the first one that is missing. The root is stored in two fields, the
 * private rootLayout that getRoot returns and the public rootView, so both refer to one object.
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

public final class DialogCoinTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDes;

  private DialogCoinTipsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvDes) {
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCoinTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException; otherwise
    // parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_coin_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast sits between lookups, so it runs only if content_view and iv_close were found; a
      // root that is not a ConstraintLayout then throws ClassCastException. The trailing
      // underscore keeps this local apart from the rootView parameter.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new DialogCoinTipsBinding((ConstraintLayout) rootView, contentView, ivClose, rootView_,
          tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
