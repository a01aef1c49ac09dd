/*
 * Declares the binding for the voice-chat layout: it holds seven view references and three
 * bindable inputs, a view model, a click handler and role info. Subclasses implement the setters,
 * and the getters return the stored fields. The static inflate and bind factories load
 * R.layout.activity_voice_chat through ViewDataBinding, using the default component unless one is
 * given.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.assistant.R;
import com.chat.assistant.data.bean.RoleInfoBean;
import com.chat.assistant.module.voiceChat.VoiceChatActivity;
import com.chat.assistant.module.voiceChat.VoiceChatViewModel;

public abstract class ActivityVoiceChatBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView chatScrollView;

  @NonNull
  public final AppCompatImageView ivEndCall;

  @NonNull
  public final AppCompatImageView ivEndCallTwo;

  @NonNull
  public final AppCompatImageView ivHoldCall;

  @NonNull
  public final LottieAnimationView ivHoldCalling;

  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final LottieAnimationView ivStartCall;

  /**
   * These fields are written only by the subclass setters and read back as they are by the getters
   * below.
   */
  @Bindable
  protected VoiceChatViewModel mVoiceChatVm;

  @Bindable
  protected VoiceChatActivity.ListenerHandler mListener;

  @Bindable
  protected RoleInfoBean mRoleInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. It is passed to
   * ViewDataBinding along with the root view.
   */
  protected ActivityVoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView chatScrollView, AppCompatImageView ivEndCall, AppCompatImageView ivEndCallTwo,
      AppCompatImageView ivHoldCall, LottieAnimationView ivHoldCalling, AppCompatImageView ivPageBack,
      LottieAnimationView ivStartCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatScrollView = chatScrollView;
    this.ivEndCall = ivEndCall;
    this.ivEndCallTwo = ivEndCallTwo;
    this.ivHoldCall = ivHoldCall;
    this.ivHoldCalling = ivHoldCalling;
    this.ivPageBack = ivPageBack;
    this.ivStartCall = ivStartCall;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setVoiceChatVm(@Nullable VoiceChatViewModel voiceChatVm);

  @Nullable
  public VoiceChatViewModel getVoiceChatVm() {
    return mVoiceChatVm;
  }

  public abstract void setListener(@Nullable VoiceChatActivity.ListenerHandler listener);

  @Nullable
  public VoiceChatActivity.ListenerHandler getListener() {
    return mListener;
  }

  public abstract void setRoleInfo(@Nullable RoleInfoBean roleInfo);

  @Nullable
  public RoleInfoBean getRoleInfo() {
    return mRoleInfo;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so the result always comes from activity_voice_chat.
    return ViewDataBinding.<ActivityVoiceChatBinding>inflateInternal(inflater, R.layout.activity_voice_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the root view itself.
    return ViewDataBinding.<ActivityVoiceChatBinding>inflateInternal(inflater, R.layout.activity_voice_chat, null, false, component);
  }

  @NonNull
  public static ActivityVoiceChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_voice_chat layout for the cast to this type to
    // hold.
    return (ActivityVoiceChatBinding)bind(component, view, R.layout.activity_voice_chat);
  }
}
