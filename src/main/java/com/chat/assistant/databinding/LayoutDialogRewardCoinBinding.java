/*
 * Binds the reward coin dialog layout. inflate builds the tree from layout_dialog_reward_coin, and
 * bind collects the content container, the coin image and the top description text by id. The root
 * ConstraintLayout is held twice, privately as root for getRoot and publicly as rootView, and both
 * fields point to the same object. bind throws on the first child it cannot find.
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

public final class LayoutDialogRewardCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTopDes;

  private LayoutDialogRewardCoinBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatImageView ivCoin,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTopDes) {
    this.root = root;
    this.contentView = contentView;
    this.ivCoin = ivCoin;
    this.rootView = rootView;
    this.tvTopDes = tvTopDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDialogRewardCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRewardCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_reward_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRewardCoinBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      // The root is taken from the argument instead of being looked up, because findChildViewById
      // searches only below rootView and never returns the root itself. This cast runs before
      // tv_top_des is checked, so a root of another type throws ClassCastException even when that
      // child is also missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_top_des;
      AppCompatTextView tvTopDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDes == null) {
        break missingId;
      }

      return new LayoutDialogRewardCoinBinding((ConstraintLayout) rootView, contentView, ivCoin,
          rootView1, tvTopDes);
    }
    // Example: with content_view present but iv_coin absent, the second check breaks out while id
    // still holds R.id.iv_coin, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
