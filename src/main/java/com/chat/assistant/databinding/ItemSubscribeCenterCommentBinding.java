/*
 * Declares the abstract data binding for a subscribe center comment item. It exposes the star
 * rating bar and the title text and holds the bindable comment, whose setter the generated
 * subclass supplies. Each inflate and bind overload delegates to ViewDataBinding's inflateInternal
 * or bind with the comment layout id, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ItemSubscribeCenterCommentBinding extends ViewDataBinding {
  /**
   * Only located by id; the subclass's executeBindings never writes to it, while tvTitle receives
   * the comment title.
   */
  @NonNull
  public final ScaleRatingBar commentStar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last value passed to setCommentBean, or null until then; getCommentBean returns this
   * same reference.
   */
  @Bindable
  protected CommentBean mCommentBean;

  protected ItemSubscribeCenterCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleRatingBar commentStar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentStar = commentStar;
    this.tvTitle = tvTitle;
  }

  public abstract void setCommentBean(@Nullable CommentBean commentBean);

  @Nullable
  public CommentBean getCommentBean() {
    return mCommentBean;
  }

  @NonNull
  public static ItemSubscribeCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<ItemSubscribeCenterCommentBinding>inflateInternal(inflater, R.layout.item_subscribe_center_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeCenterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so container layout params are not applied.
    return ViewDataBinding.<ItemSubscribeCenterCommentBinding>inflateInternal(inflater, R.layout.item_subscribe_center_comment, null, false, component);
  }

  @NonNull
  public static ItemSubscribeCenterCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeCenterCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubscribeCenterCommentBinding)bind(component, view, R.layout.item_subscribe_center_comment);
  }
}
