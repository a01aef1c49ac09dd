/*
 * Declares the views and the two variables of the activity_setting layout as an abstract binding.
 * The static inflate overloads load that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that already holds it. In both cases the library returns the concrete
 * subclass, which passes the looked-up views to the protected constructor and implements the
 * setters. The getters read the protected fields as they stand, so they return null until
 * something assigns them.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.module.setting.SettingActivity;
import com.chat.assistant.module.setting.SettingViewModel;

/**
 * Views and variables of activity_setting: the policy, terms, version, log-out and
 * delete-account rows. The subclass implements the setters.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appVersionView;

  @NonNull
  public final ConstraintLayout deleteAccountView;

  @NonNull
  public final AppCompatImageView ivAppVersion;

  @NonNull
  public final AppCompatImageView ivDeleteAccount;

  @NonNull
  public final AppCompatImageView ivLogOut;

  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final AppCompatImageView ivPrivacyPolicy;

  @NonNull
  public final AppCompatImageView ivTermsService;

  @NonNull
  public final ConstraintLayout logOutView;

  @NonNull
  public final ConstraintLayout privacyPolicyView;

  @NonNull
  public final ConstraintLayout termsServiceView;

  @NonNull
  public final ConstraintLayout topView;

  @Bindable
  protected SettingViewModel mSettingVm;

  @Bindable
  protected SettingActivity.ListenerHandler mListener;

  /**
   * Receives the views already found in the inflated layout. _localFieldCount is handed to
   * ViewDataBinding, which sizes its table of observed fields from it, and each view field is
   * assigned once here and never changes afterwards.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout appVersionView
      , ConstraintLayout deleteAccountView
      , AppCompatImageView ivAppVersion
      , AppCompatImageView ivDeleteAccount
      , AppCompatImageView ivLogOut
      , AppCompatImageView ivPageBack
      , AppCompatImageView ivPrivacyPolicy
      , AppCompatImageView ivTermsService
      , ConstraintLayout logOutView
      , ConstraintLayout privacyPolicyView
      , ConstraintLayout termsServiceView
      , ConstraintLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionView = appVersionView;
    this.deleteAccountView = deleteAccountView;
    this.ivAppVersion = ivAppVersion;
    this.ivDeleteAccount = ivDeleteAccount;
    this.ivLogOut = ivLogOut;
    this.ivPageBack = ivPageBack;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivTermsService = ivTermsService;
    this.logOutView = logOutView;
    this.privacyPolicyView = privacyPolicyView;
    this.termsServiceView = termsServiceView;
    this.topView = topView;
  }

  /**
   * Abstract, so the subclass decides how the new model is stored and when the views are rebound;
   * null is an accepted value.
   */
  public abstract void setSettingVm(@Nullable SettingViewModel SettingVm);

  @Nullable
  public SettingViewModel getSettingVm() {
    return mSettingVm;
  }

  public abstract void setListener(@Nullable SettingActivity.ListenerHandler Listener);

  @Nullable
  public SettingActivity.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * Inflates using root's layout parameters, and adds the result to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil, as the non-deprecated inflate overloads do.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
