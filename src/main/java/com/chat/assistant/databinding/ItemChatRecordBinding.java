/*
 * Declares the typed binding for the item_chat_record layout. Public final fields give out its
 * views, and two bindable values, a ChatRecordBean and a Boolean, are held here while their
 * setters are left to a subclass that redraws the views. The static inflate and bind methods
 * create or attach a binding through the data binding library, so callers get a concrete binding
 * without naming the subclass.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.data.bean.ChatRecordBean;
import com.chat.assistant.view.swipe.SwipeMenuLayout;

public abstract class ItemChatRecordBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and matches one view of the layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarImageView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView lastChatContentTextView;

  @NonNull
  public final AppCompatTextView lastChatTimeTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final ConstraintLayout topImageView;

  /**
   * This is protected so the subclass setter can store the record; the getter returns the last
   * value stored, or null before any set.
   */
  @Bindable
  protected ChatRecordBean mChatRecord;

  @Bindable
  protected Boolean mBottomShow;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the view
   * arguments must already have been found in the inflated tree.
   */
  protected ItemChatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView avatarImageView, View bottomView,
      ConstraintLayout contentLayout, androidx.appcompat.widget.AppCompatImageView ivDelete,
      AppCompatTextView lastChatContentTextView, AppCompatTextView lastChatTimeTextView,
      AppCompatTextView nameTextView, SwipeMenuLayout swipeLayout,
      ConstraintLayout topImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.ivDelete = ivDelete;
    this.lastChatContentTextView = lastChatContentTextView;
    this.lastChatTimeTextView = lastChatTimeTextView;
    this.nameTextView = nameTextView;
    this.swipeLayout = swipeLayout;
    this.topImageView = topImageView;
  }

  /**
   * Implementations store the value and schedule a rebind; nothing in this class updates views.
   */
  public abstract void setChatRecord(@Nullable ChatRecordBean chatRecord);

  @Nullable
  public ChatRecordBean getChatRecord() {
    return mChatRecord;
  }

  public abstract void setBottomShow(@Nullable Boolean bottomShow);

  @Nullable
  public Boolean getBottomShow() {
    return mBottomShow;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ItemChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRecordBinding>inflateInternal(inflater, R.layout.item_chat_record, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the view is not attached to anything.
   */
  @NonNull
  public static ItemChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatRecordBinding>inflateInternal(inflater, R.layout.item_chat_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_chat_record, using the default component.
   */
  public static ItemChatRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRecordBinding)bind(component, view, R.layout.item_chat_record);
  }
}
