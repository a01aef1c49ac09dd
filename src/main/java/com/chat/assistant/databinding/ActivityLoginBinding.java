/*
 * Typed handle over an inflated activity_login layout. The constructor stores nine views in public
 * final fields: the image, the policy views and the sign-in rows. mLoginVm and mListener hold the
 * bound variables; each has a getter that returns the field and an abstract setter left to the
 * concrete subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). bind attaches a binding to a root inflated elsewhere.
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
import com.chat.assistant.module.login.LoginActivity;
import com.chat.assistant.module.login.LoginViewModel;

/**
 * Views and variables of activity_login: the guest, Google and email sign-in rows and the
 * policy check. The subclass implements the setters.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBigImage;

  @NonNull
  public final AppCompatImageView ivLoginEmail;

  @NonNull
  public final AppCompatImageView ivLoginGoogle;

  @NonNull
  public final AppCompatImageView ivLoginPolicy;

  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final ConstraintLayout loginEmailView;

  @NonNull
  public final ConstraintLayout loginGoogleView;

  @NonNull
  public final ConstraintLayout loginGuestView;

  @NonNull
  public final AppCompatTextView loginPolicyText;

  /**
   * Bound under BR.loginVm, 41, the same value as the alias BR.loginVM.
   */
  @Bindable
  protected LoginViewModel mLoginVm;

  /**
   * Bound under BR.listener, 40, the value the aliases BR.loginClick and BR.listenerHandler share.
   */
  @Bindable
  protected LoginActivity.ListenerHandler mListener;

  /**
   * _localFieldCount counts the observable sources the layout's expressions watch; the base class
   * keeps one listener slot for each.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView ivBigImage
      , AppCompatImageView ivLoginEmail
      , AppCompatImageView ivLoginGoogle
      , AppCompatImageView ivLoginPolicy
      , AppCompatImageView ivPageBack
      , ConstraintLayout loginEmailView
      , ConstraintLayout loginGoogleView
      , ConstraintLayout loginGuestView
      , AppCompatTextView loginPolicyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBigImage = ivBigImage;
    this.ivLoginEmail = ivLoginEmail;
    this.ivLoginGoogle = ivLoginGoogle;
    this.ivLoginPolicy = ivLoginPolicy;
    this.ivPageBack = ivPageBack;
    this.loginEmailView = loginEmailView;
    this.loginGoogleView = loginGoogleView;
    this.loginGuestView = loginGuestView;
    this.loginPolicyText = loginPolicyText;
  }

  /**
   * getLoginVm only reads mLoginVm, so the implementation must store its argument there.
   */
  public abstract void setLoginVm(@Nullable LoginViewModel LoginVm);

  @Nullable
  public LoginViewModel getLoginVm() {
    return mLoginVm;
  }

  public abstract void setListener(@Nullable LoginActivity.ListenerHandler Listener);

  @Nullable
  public LoginActivity.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal its return type, so no cast is needed.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned view has no parent and gets no layout params from one.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent stored
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
