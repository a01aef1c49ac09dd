/*
 * Abstract base binding for a created chat-assistant message row in
 * item_create_chat_assistant_normal. It exposes six views: a message text, like and unlike icons,
 * a tips icon, and create and report containers. It also holds a bindable CreateChatInfoBean that
 * the generated subclass sets through setChatInfo. Static factories inflate the layout or bind an
 * existing view through ViewDataBinding; the overloads without a component pass DataBindingUtil's
 * default component.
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

public abstract class ItemCreateChatAssistantNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout createView;

  @NonNull
  public final AppCompatImageView ivChatInfoLike;

  @NonNull
  public final AppCompatImageView ivChatInfoUnlike;

  @NonNull
  public final AppCompatImageView ivCreateItemCreateTips;

  @NonNull
  public final ConstraintLayout reportView;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Assigned by the subclass's setChatInfo and read back through getChatInfo; it stays null until
   * a bean is bound.
   */
  @Bindable
  protected CreateChatInfoBean mChatInfo;

  /**
   * Only keeps the view references; the generated subclass maps inflated slots to each parameter
   * and passes the observed-field count.
   */
  protected ItemCreateChatAssistantNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout createView, AppCompatImageView ivChatInfoLike,
      AppCompatImageView ivChatInfoUnlike, AppCompatImageView ivCreateItemCreateTips,
      ConstraintLayout reportView, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createView = createView;
    this.ivChatInfoLike = ivChatInfoLike;
    this.ivChatInfoUnlike = ivChatInfoUnlike;
    this.ivCreateItemCreateTips = ivCreateItemCreateTips;
    this.reportView = reportView;
    this.tvMessage = tvMessage;
  }

  /**
   * The subclass stores the bean here and schedules a rebind.
   */
  public abstract void setChatInfo(@Nullable CreateChatInfoBean chatInfo);

  @Nullable
  public CreateChatInfoBean getChatInfo() {
    return mChatInfo;
  }

  @NonNull
  public static ItemCreateChatAssistantNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the row joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatAssistantNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateChatAssistantNormalBinding>inflateInternal(inflater, R.layout.item_create_chat_assistant_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateChatAssistantNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatAssistantNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root attributes are not resolved against a container, so the
    // caller sets layout parameters when adding the row.
    return ViewDataBinding.<ItemCreateChatAssistantNormalBinding>inflateInternal(inflater, R.layout.item_create_chat_assistant_normal, null, false, component);
  }

  public static ItemCreateChatAssistantNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateChatAssistantNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from item_create_chat_assistant_normal.
    return (ItemCreateChatAssistantNormalBinding)bind(component, view, R.layout.item_create_chat_assistant_normal);
  }
}
