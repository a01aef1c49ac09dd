/*
 * Declares the view fields and bindable variables for the email login layout, and leaves the
 * setters for the view model and the click listener abstract for a layout-specific subclass. The
 * static inflate and bind methods resolve R.layout.activity_email_login through ViewDataBinding,
 * use the default component when none is given, and return the binding cast to this type.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.module.login.EmailLoginActivity;
import com.chat.assistant.module.login.EmailLoginViewModel;

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPageBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFirstLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRealLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvResendPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRetrievePassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSignUp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSignUpTips;

  /**
   * Only the subclass setter writes this field. The getter returns the value last set, or null
   * before any call.
   */
  @Bindable
  protected EmailLoginViewModel mEmailLoginVm;

  @Bindable
  protected EmailLoginActivity.ListenerHandler mListener;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount sets how many
   * observable slots the subclass can register.
   */
  protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEmail, AppCompatEditText inputPassword,
      AppCompatImageView ivPageBack, AppCompatTextView tvFirstLogin, AppCompatTextView tvRealLogin,
      AppCompatTextView tvResendPassword, AppCompatTextView tvRetrievePassword,
      AppCompatTextView tvSignUp, AppCompatTextView tvSignUpTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.ivPageBack = ivPageBack;
    this.tvFirstLogin = tvFirstLogin;
    this.tvRealLogin = tvRealLogin;
    this.tvResendPassword = tvResendPassword;
    this.tvRetrievePassword = tvRetrievePassword;
    this.tvSignUp = tvSignUp;
    this.tvSignUpTips = tvSignUpTips;
  }

  /**
   * Implemented for each layout; getEmailLoginVm only reads the stored field.
   */
  public abstract void setEmailLoginVm(@Nullable EmailLoginViewModel emailLoginVm);

  public EmailLoginViewModel getEmailLoginVm() {
    return mEmailLoginVm;
  }

  public abstract void setListener(@Nullable EmailLoginActivity.ListenerHandler listener);

  public EmailLoginActivity.ListenerHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the returned
    // root view is not added to it.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, null, false, component);
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated, and casts the result to this type
    // for the caller.
    return (ActivityEmailLoginBinding)bind(component, view, R.layout.activity_email_login);
  }
}
