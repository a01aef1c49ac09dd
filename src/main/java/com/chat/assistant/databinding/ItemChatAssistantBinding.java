/*
 * Abstract binding for the assistant chat message layout. It exposes two container layouts, five
 * image views, a Lottie animation view and the message text view as final fields, and holds a
 * bindable chat info whose setter a subclass supplies. The static inflate methods build the view
 * tree from R.layout.item_chat_assistant, and the bind methods attach a binding to a view that
 * already exists, as in the other item bindings.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.assistant.R;
import com.chat.assistant.data.bean.ChatInfoBean;

public abstract class ItemChatAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout infoView;

  @NonNull
  public final AppCompatImageView ivChatInfoEdit;

  @NonNull
  public final AppCompatImageView ivChatInfoLike;

  @NonNull
  public final AppCompatImageView ivChatInfoRefresh;

  @NonNull
  public final AppCompatImageView ivChatInfoUnlike;

  @NonNull
  public final AppCompatImageView ivPlayTts;

  /**
   * A Lottie animation view, separate from the plain ivPlayTts image view above it.
   */
  @NonNull
  public final LottieAnimationView ivPlayTtsPlaying;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Written by the subclass's setChatInfo, and returned unchanged by getChatInfo.
   */
  @Bindable
  protected ChatInfoBean mChatInfo;

  /**
   * The constructor takes the views in a fixed parameter order. The subclass must pass each slot
   * in the matching position, because two views of the same type in swapped positions would still
   * compile.
   */
  protected ItemChatAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, ConstraintLayout infoView, AppCompatImageView ivChatInfoEdit,
      AppCompatImageView ivChatInfoLike, AppCompatImageView ivChatInfoRefresh,
      AppCompatImageView ivChatInfoUnlike, AppCompatImageView ivPlayTts,
      LottieAnimationView ivPlayTtsPlaying, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.infoView = infoView;
    this.ivChatInfoEdit = ivChatInfoEdit;
    this.ivChatInfoLike = ivChatInfoLike;
    this.ivChatInfoRefresh = ivChatInfoRefresh;
    this.ivChatInfoUnlike = ivChatInfoUnlike;
    this.ivPlayTts = ivPlayTts;
    this.ivPlayTtsPlaying = ivPlayTtsPlaying;
    this.messageText = messageText;
  }

  public abstract void setChatInfo(@Nullable ChatInfoBean chatInfo);

  @Nullable
  public ChatInfoBean getChatInfo() {
    return mChatInfo;
  }

  @NonNull
  public static ItemChatAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. When attachToRoot is true the new view is added to root.
    return ViewDataBinding.<ItemChatAssistantBinding>inflateInternal(inflater, R.layout.item_chat_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a parent's layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemChatAssistantBinding>inflateInternal(inflater, R.layout.item_chat_assistant, null, false, component);
  }

  public static ItemChatAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding library resolves the binding for this layout id, and the result is cast to this
    // type.
    return (ItemChatAssistantBinding)bind(component, view, R.layout.item_chat_assistant);
  }
}
