/*
 * Declares the typed view fields and bindable variables for the activity_subscribe_trans layout,
 * together with static factories that either inflate that layout or bind an existing view.
 * Abstract setters leave dirty tracking and view updates to a concrete subclass, and the getters
 * return the stored values.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.subscribe.planA.center.adapter.SubscribePlanAdapter;
import com.chat.assistant.module.subscribe.planA.trans.SubscribeTransActivity;
import com.chat.assistant.module.subscribe.planA.trans.SubscribeViewModel;

/**
 * Fields are final and filled once in the constructor, so code that holds the binding can use them
 * without null checks.
 */
public abstract class ActivitySubscribeTransBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final Flow policyView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnd;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvImageTips;

  @NonNull
  public final AppCompatTextView tvPlanDes;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvPro;

  @NonNull
  public final AppCompatTextView tvProTips;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  /**
   * These three fields are written only by the subclass setters, and the getters below return them
   * as stored.
   */
  @Bindable
  protected SubscribeViewModel mSubscribeVm;

  @Bindable
  protected SubscribePlanAdapter mPlanAdapter;

  @Bindable
  protected SubscribeTransActivity.ListenerHandler mListener;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers; the view
   * arguments are stored as given.
   */
  protected ActivitySubscribeTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, AppCompatImageView ivPageBack, RecyclerView planRecyclerView,
      Flow policyView, ConstraintLayout rootView, AppCompatTextView tvAnd,
      AppCompatTextView tvContinue, AppCompatTextView tvImageTips, AppCompatTextView tvPlanDes,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvPro, AppCompatTextView tvProTips,
      AppCompatTextView tvTermsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivPageBack = ivPageBack;
    this.planRecyclerView = planRecyclerView;
    this.policyView = policyView;
    this.rootView = rootView;
    this.tvAnd = tvAnd;
    this.tvContinue = tvContinue;
    this.tvImageTips = tvImageTips;
    this.tvPlanDes = tvPlanDes;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPro = tvPro;
    this.tvProTips = tvProTips;
    this.tvTermsOfService = tvTermsOfService;
  }

  /**
   * Implementations are expected to store the value and request a rebind.
   */
  public abstract void setSubscribeVm(@Nullable SubscribeViewModel subscribeVm);

  @Nullable
  public SubscribeViewModel getSubscribeVm() {
    return mSubscribeVm;
  }

  public abstract void setPlanAdapter(@Nullable SubscribePlanAdapter planAdapter);

  @Nullable
  public SubscribePlanAdapter getPlanAdapter() {
    return mPlanAdapter;
  }

  public abstract void setListener(@Nullable SubscribeTransActivity.ListenerHandler listener);

  @Nullable
  public SubscribeTransActivity.ListenerHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySubscribeTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, a null parent and no attach; the result still needs a
    // lifecycle owner or variables set by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeTransBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, layout parameters that depend on a parent are not resolved at inflation.
    return ViewDataBinding.<ActivitySubscribeTransBinding>inflateInternal(inflater, R.layout.activity_subscribe_trans, null, false, component);
  }

  @NonNull
  public static ActivitySubscribeTransBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeTransBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeTransBinding>inflateInternal(inflater, R.layout.activity_subscribe_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribeTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeTransBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of an activity_subscribe_trans layout; the cast fails if the
    // lookup returns a binding of another type.
    return (ActivitySubscribeTransBinding)bind(component, view, R.layout.activity_subscribe_trans);
  }
}
