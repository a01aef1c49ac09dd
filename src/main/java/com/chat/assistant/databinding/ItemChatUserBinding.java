/*
 * Declares the typed binding for the item_chat_user layout. It exposes the message text view and
 * the userInputText layout, holds one ChatInfoBean for a subclass setter to apply, and offers
 * static inflate and bind helpers that get a concrete binding from the data binding library.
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
import com.chat.assistant.data.bean.ChatInfoBean;

public abstract class ItemChatUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ConstraintLayout userInputText;

  /**
   * This is written by the subclass setter; getChatInfo returns it, or null before any set.
   */
  @Bindable
  protected ChatInfoBean mChatInfo;

  /**
   * The base ViewDataBinding keeps the root and component, and the two views are stored once here.
   */
  protected ItemChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageText, ConstraintLayout userInputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.userInputText = userInputText;
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setChatInfo(@Nullable ChatInfoBean chatInfo);

  @Nullable
  public ChatInfoBean getChatInfo() {
    return mChatInfo;
  }

  /**
   * With attachToRoot false, root only informs the layout params and the view is not added.
   */
  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatUserBinding>inflateInternal(inflater, R.layout.item_chat_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This passes a null parent and false, so the inflated view is left unattached.
   */
  @NonNull
  @Deprecated
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatUserBinding>inflateInternal(inflater, R.layout.item_chat_user, null, false, component);
  }

  public static ItemChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's bind result for the item_chat_user layout.
   */
  @Deprecated
  public static ItemChatUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatUserBinding)bind(component, view, R.layout.item_chat_user);
  }
}
