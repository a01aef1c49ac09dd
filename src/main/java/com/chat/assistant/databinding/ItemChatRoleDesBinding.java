/*
 * Declares the typed binding for the item_chat_role_des layout. It exposes a BlurView and the
 * message text view and holds one ChatInfoBean whose setter a subclass implements. The static
 * inflate and bind helpers get a concrete binding for that layout from the data binding library.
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
import com.chat.assistant.data.bean.ChatInfoBean;

import eightbitlab.com.blurview.BlurView;

public abstract class ItemChatRoleDesBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * This is protected so the subclass setter can store the bean; getChatInfo returns it, or null
   * until it is set.
   */
  @Bindable
  protected ChatInfoBean mChatInfo;

  /**
   * The views must already have been found by the caller; they are stored once and never
   * reassigned.
   */
  protected ItemChatRoleDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.messageText = messageText;
  }

  public abstract void setChatInfo(@Nullable ChatInfoBean chatInfo);

  @Nullable
  public ChatInfoBean getChatInfo() {
    return mChatInfo;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ItemChatRoleDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoleDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoleDesBinding>inflateInternal(inflater, R.layout.item_chat_role_des, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent and does not attach the view.
   */
  @NonNull
  public static ItemChatRoleDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoleDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoleDesBinding>inflateInternal(inflater, R.layout.item_chat_role_des, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_chat_role_des, using the default component.
   */
  public static ItemChatRoleDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoleDesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRoleDesBinding)bind(component, view, R.layout.item_chat_role_des);
  }
}
