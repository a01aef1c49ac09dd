/*
 * Declares the message view and the chatInfo variable of the item_create_chat_user layout, plus
 * helpers that inflate or bind that layout through ViewDataBinding. Each short overload passes
 * DataBindingUtil's default component to the overload that takes one.
 * ItemCreateChatUserBindingImpl stores chatInfo and writes its message into tvMessage.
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
import com.chat.assistant.data.bean.CreateChatInfoBean;

/**
 * View field and the chatInfo variable of item_create_chat_user, the user's own message in the
 * role-creation chat. setChatInfo is left to a subclass.
 */
public abstract class ItemCreateChatUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMessage;

  @Bindable
  protected CreateChatInfoBean mChatInfo;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected ItemCreateChatUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setChatInfo(@Nullable CreateChatInfoBean chatInfo);

  @Nullable
  public CreateChatInfoBean getChatInfo() {
    return mChatInfo;
  }

  @NonNull
  public static ItemCreateChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemCreateChatUserBinding>inflateInternal(inflater, R.layout.item_create_chat_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemCreateChatUserBinding>inflateInternal(inflater, R.layout.item_create_chat_user, null, false, component);
  }

  public static ItemCreateChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateChatUserBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_create_chat_user layout.
    return (ItemCreateChatUserBinding)bind(component, view, R.layout.item_create_chat_user);
  }
}
