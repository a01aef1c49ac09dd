/*
 * Typed handle for the item_subscribe_center_comment_plan_b layout. It exposes the rating bar and
 * the title view as fields and holds the CommentBean that feeds them. Its static factories either
 * inflate the layout or attach to an existing view. The concrete subclass supplies setCommentBean
 * and copies the bean into the views. Each factory without a component argument forwards to its
 * overload with DataBindingUtil's default component.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.data.bean.CommentBean;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ItemSubscribeCenterCommentPlanBBinding extends ViewDataBinding {
  @NonNull
  public final ScaleRatingBar commentStar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bean last handed to setCommentBean. It is null until one is set, and getCommentBean returns it
   * unchanged.
   */
  @Bindable
  protected CommentBean mCommentBean;

  protected ItemSubscribeCenterCommentPlanBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleRatingBar commentStar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentStar = commentStar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind, so nothing reaches the
   * views until bindings run.
   */
  public abstract void setCommentBean(@Nullable CommentBean commentBean);

  @Nullable
  public CommentBean getCommentBean() {
    return mCommentBean;
  }

  @NonNull
  public static ItemSubscribeCenterCommentPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterCommentPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated layout to root only when attachToRoot is true, and
    // returns the binding tied to the inflated view.
    return ViewDataBinding.<ItemSubscribeCenterCommentPlanBBinding>inflateInternal(inflater, R.layout.item_subscribe_center_comment_plan_b, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeCenterCommentPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterCommentPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is left unattached, and the caller adds the binding's root
    // view itself.
    return ViewDataBinding.<ItemSubscribeCenterCommentPlanBBinding>inflateInternal(inflater, R.layout.item_subscribe_center_comment_plan_b, null, false, component);
  }

  public static ItemSubscribeCenterCommentPlanBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeCenterCommentPlanBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this same layout; bind looks up or creates the binding
    // for that view.
    return (ItemSubscribeCenterCommentPlanBBinding)bind(component, view, R.layout.item_subscribe_center_comment_plan_b);
  }
}
