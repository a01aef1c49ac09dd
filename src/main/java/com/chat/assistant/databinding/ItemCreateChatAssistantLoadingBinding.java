/*
 * Abstract binding for item_create_chat_assistant_loading, holding a single LottieAnimationView
 * and no bindable variables. Static inflate and bind factories create the binding or attach it to
 * an existing view. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemCreateChatAssistantLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivLoading;

  /**
   * Stores the animation view; there is no bean field, so nothing beyond the reference is set
   * here.
   */
  protected ItemCreateChatAssistantLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static ItemCreateChatAssistantLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatAssistantLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateChatAssistantLoadingBinding>inflateInternal(inflater, R.layout.item_create_chat_assistant_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateChatAssistantLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatAssistantLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the layout's root attributes are not resolved against any container.
    return ViewDataBinding.<ItemCreateChatAssistantLoadingBinding>inflateInternal(inflater, R.layout.item_create_chat_assistant_loading, null, false, component);
  }

  public static ItemCreateChatAssistantLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateChatAssistantLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_create_chat_assistant_loading.
    return (ItemCreateChatAssistantLoadingBinding)bind(component, view, R.layout.item_create_chat_assistant_loading);
  }
}
