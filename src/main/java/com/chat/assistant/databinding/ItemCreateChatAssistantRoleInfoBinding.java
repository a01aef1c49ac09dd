/*
 * Declares the views of item_create_chat_assistant_role_info and the chatInfo variable as an
 * abstract binding. The inflate and bind methods pass that layout id to ViewDataBinding, which
 * returns the concrete subclass. That subclass supplies the five views to the constructor and
 * implements setChatInfo, while getChatInfo only returns the stored field, which is null until
 * set.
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

import com.chat.assistant.R;
import com.chat.assistant.data.bean.CreateChatInfoBean;

/**
 * Holds the views of item_create_chat_assistant_role_info, the reply that carries a generated
 * role, and exposes chatInfo as its only variable; the subclass implements the setter.
 */
public abstract class ItemCreateChatAssistantRoleInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChatInfoLike;

  @NonNull
  public final AppCompatImageView ivChatInfoUnlike;

  @NonNull
  public final AppCompatImageView ivUseInfo;

  @NonNull
  public final ConstraintLayout reportView;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Backing field for chatInfo; getChatInfo reads it, and it is protected so the subclass's setter
   * can assign it.
   */
  @Bindable
  protected CreateChatInfoBean mChatInfo;

  /**
   * Stores the five views located in the inflated layout, each assigned once; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ItemCreateChatAssistantRoleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivChatInfoLike,
      AppCompatImageView ivChatInfoUnlike, AppCompatImageView ivUseInfo,
      ConstraintLayout reportView, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatInfoLike = ivChatInfoLike;
    this.ivChatInfoUnlike = ivChatInfoUnlike;
    this.ivUseInfo = ivUseInfo;
    this.reportView = reportView;
    this.tvMessage = tvMessage;
  }

  public abstract void setChatInfo(@Nullable CreateChatInfoBean chatInfo);

  @Nullable
  public CreateChatInfoBean getChatInfo() {
    return mChatInfo;
  }

  /**
   * Uses the default component, and attaches the inflated root to root only when attachToRoot is
   * true; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemCreateChatAssistantRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatAssistantRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateChatAssistantRoleInfoBinding>inflateInternal(inflater, R.layout.item_create_chat_assistant_role_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemCreateChatAssistantRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatAssistantRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateChatAssistantRoleInfoBinding>inflateInternal(inflater, R.layout.item_create_chat_assistant_role_info, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component from DataBindingUtil.
   */
  public static ItemCreateChatAssistantRoleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateChatAssistantRoleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated item_create_chat_assistant_role_info layout.
    return (ItemCreateChatAssistantRoleInfoBinding)bind(component, view, R.layout.item_create_chat_assistant_role_info);
  }
}
