/*
 * Binds the dialog_check_in layout: a RecyclerView, three image views, two text views, two nested
 * ConstraintLayouts and a plain View under a ConstraintLayout root that also serves as bgView.
 * inflate builds the tree from the layout resource and passes its root to bind, which resolves
 * nine children by id in a fixed order. The first absent child aborts the lookup with a
 * NullPointerException naming its id, so no binding exists with an unset field. The RecyclerView
 * is returned as found; its adapter and layout manager are left to callers.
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

public final class DialogCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final RecyclerView checkInRecyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View contentView;

  @NonNull
  public final AppCompatImageView ivCheckTips;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final ConstraintLayout layoutCheckIn;

  @NonNull
  public final AppCompatTextView tvCheckIn;

  @NonNull
  public final AppCompatTextView tvCheckInTextTips;

  private DialogCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull RecyclerView checkInRecyclerView,
      @NonNull ConstraintLayout contentLayout, @NonNull View contentView,
      @NonNull AppCompatImageView ivCheckTips, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGift, @NonNull ConstraintLayout layoutCheckIn,
      @NonNull AppCompatTextView tvCheckIn, @NonNull AppCompatTextView tvCheckInTextTips) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.checkInRecyclerView = checkInRecyclerView;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.ivCheckTips = ivCheckTips;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.layoutCheckIn = layoutCheckIn;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInTextTips = tvCheckInTextTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching LayoutParams. Attaching
    // by hand afterwards keeps the layout's own root as the view bound below. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no search and is bound as bgView; the cast fails with ClassCastException if
      // the root element is not a ConstraintLayout.
      ConstraintLayout bgView = (ConstraintLayout) rootView;

      id = R.id.check_in_recycler_view;
      RecyclerView checkInRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkInRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      // Any view class satisfies this lookup, so content_view only has to exist; it need not be of
      // any particular type.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_check_tips;
      AppCompatImageView ivCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTips == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.layout_check_in;
      ConstraintLayout layoutCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      AppCompatTextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_check_in_text_tips;
      AppCompatTextView tvCheckInTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTextTips == null) {
        break missingId;
      }

      return new DialogCheckInBinding((ConstraintLayout) rootView, bgView, checkInRecyclerView,
          contentLayout, contentView, ivCheckTips, ivClose, ivGift, layoutCheckIn, tvCheckIn,
          tvCheckInTextTips);
    }
    // id still holds the lookup that broke out of the block, for example R.id.iv_gift if only that
    // view is missing. Its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
