/*
 * Wraps the purchase-success dialog layout in a holder with one typed field per view it needs.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by id and
 * either returns a complete holder or throws, naming the first id it could not find. getRoot
 * returns the same ConstraintLayout that the rootView field holds.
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

public final class DialogBuySuccessBinding implements ViewBinding {
  /**
   * Filled from the first constructor argument; bind passes the same root again as rootView, so
   * both fields reference one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView ivBuySuccess;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogBuySuccessBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatImageView ivBuySuccess,
      @NonNull AppCompatImageView ivConfirm, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvTips) {
    this.rootView_ = rootView_;
    this.contentView = contentView;
    this.ivBuySuccess = ivBuySuccess;
    this.ivConfirm = ivConfirm;
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so layout params can be resolved, but attaches separately; passing true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.content_view;
      // ViewBindings.findChildViewById searches below the root, so an id on the root view itself
      // would not match here.
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_buy_success;
      AppCompatImageView ivBuySuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivBuySuccess == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException when the root is
      // not a ConstraintLayout.
      ConstraintLayout rootView_dlg = (ConstraintLayout) rootView;

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so every @NonNull field gets a non-null view.
      return new DialogBuySuccessBinding((ConstraintLayout) rootView, contentView, ivBuySuccess,
          ivConfirm, rootView_dlg, tvConfirm, tvDes, tvTips);
    }
    // Every break follows an assignment to id, so this converts the missing view's id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
