/*
 * Declares the two image views and the listener and splashVm variables of the activity_splash
 * layout as an abstract binding. Inflating or binding goes through ViewDataBinding, which returns
 * the concrete subclass. That subclass supplies the views to the constructor and implements both
 * setters, while the getters only read the protected fields and return null until they are
 * assigned.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.module.splash.SplashActivity;
import com.chat.assistant.module.splash.SplashViewModel;

/**
 * Views and variables of activity_splash: the logo and the tips image. The subclass
 * implements the setters.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSplashLogo;

  @NonNull
  public final AppCompatImageView ivSplashTips;

  @Bindable
  protected SplashActivity.ListenerHandler mListener;

  @Bindable
  protected SplashViewModel mSplashVm;

  /**
   * Takes the logo and tips views already found in the inflated layout and keeps them in final
   * fields; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView ivSplashLogo
      , AppCompatImageView ivSplashTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplashLogo = ivSplashLogo;
    this.ivSplashTips = ivSplashTips;
  }

  /**
   * Abstract, so how the listener reaches the views is up to the subclass; null is a legal value.
   */
  public abstract void setListener(@Nullable SplashActivity.ListenerHandler Listener);

  @Nullable
  public SplashActivity.ListenerHandler getListener() {
    return mListener;
  }

  public abstract void setSplashVm(@Nullable SplashViewModel SplashVm);

  @Nullable
  public SplashViewModel getSplashVm() {
    return mSplashVm;
  }

  /**
   * Uses the default component, and adds the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller has to add the returned
    // root view to a container itself.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_splash layout.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
