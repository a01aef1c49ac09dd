/*
 * Abstract binding for the assistant loading item. The layout's only exposed view is a Lottie
 * animation view, and the class has no bindable variables. The static inflate methods build the
 * view from R.layout.item_chat_assistant_loading, and the bind methods attach a binding to a view
 * that already exists.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.assistant.R;

public abstract class ItemChatAssistantLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivLoading;

  protected ItemChatAssistantLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only exposed view. The subclass passes it from its slot array.
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static ItemChatAssistantLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAssistantLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemChatAssistantLoadingBinding>inflateInternal(inflater, R.layout.item_chat_assistant_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatAssistantLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAssistantLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemChatAssistantLoadingBinding>inflateInternal(inflater, R.layout.item_chat_assistant_loading, null, false, component);
  }

  public static ItemChatAssistantLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAssistantLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding for this layout id is looked up by the library and cast to this type.
    return (ItemChatAssistantLoadingBinding)bind(component, view, R.layout.item_chat_assistant_loading);
  }
}
