/*
 * Holds direct references to the views of the subscription plan screen layout and to three
 * bindable variables: a view model, a plan list adapter and a click handler. Callers get an
 * instance from one of the static inflate or bind factories, which all resolve to the same
 * activity_subscribe_trans_plan_b layout resource. A concrete subclass implements the abstract
 * setters that store the variables and drive the views. The getters only read back the protected
 * fields those setters write, so each returns null until its setter has run.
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
import com.chat.assistant.module.subscribe.planB.center.adapter.SubscribePlanAdapter;
import com.chat.assistant.module.subscribe.planB.trans.SubscribeTransPlanBActivity;
import com.chat.assistant.module.subscribe.planB.trans.SubscribeViewModel;
import com.chat.assistant.view.gradient.GradientTextView;

public abstract class ActivitySubscribeTransPlanBBinding extends ViewDataBinding {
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
  public final GradientTextView tvProTips;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  /**
   * Nothing in this class assigns these three fields; they hold whatever the subclass setters last
   * stored, and the getters below return them unchanged.
   */
  @Bindable
  protected SubscribeViewModel mSubscribeVm;

  @Bindable
  protected SubscribePlanAdapter mPlanAdapter;

  @Bindable
  protected SubscribeTransPlanBActivity.ListenerHandler mListener;

  /**
   * Each view arrives already located by the subclass and is stored as given, so the parameter
   * order must match the order in which the subclass passes its views. _localFieldCount tells the
   * base class how many observable registration slots to reserve.
   */
  protected ActivitySubscribeTransPlanBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentView, AppCompatImageView ivPageBack,
      RecyclerView planRecyclerView, Flow policyView, ConstraintLayout rootView,
      AppCompatTextView tvAnd, AppCompatTextView tvContinue, AppCompatTextView tvImageTips,
      AppCompatTextView tvPlanDes, AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvPro,
      GradientTextView tvProTips, AppCompatTextView tvTermsOfService) {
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
   * Abstract so the subclass can record the change and schedule a rebind; the getter below only
   * returns the stored field.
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

  public abstract void setListener(@Nullable SubscribeTransPlanBActivity.ListenerHandler listener);

  @Nullable
  public SubscribeTransPlanBActivity.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * Inflates the layout with no parent and without attaching it, using the default binding
   * component; the caller must add the returned root view to a window or container itself.
   */
  @NonNull
  public static ActivitySubscribeTransPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeTransPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater does not resolve the root element's layout parameters
    // against any container.
    return ViewDataBinding.<ActivitySubscribeTransPlanBBinding>inflateInternal(inflater, R.layout.activity_subscribe_trans_plan_b, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySubscribeTransPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeTransPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root at once;
    // with a null root the flag has no effect.
    return ViewDataBinding.<ActivitySubscribeTransPlanBBinding>inflateInternal(inflater, R.layout.activity_subscribe_trans_plan_b, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from this same layout, instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivitySubscribeTransPlanBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeTransPlanBBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here must be the layout the view was inflated from, since the result is
    // cast to this binding type.
    return (ActivitySubscribeTransPlanBBinding)bind(bindingComponent, view, R.layout.activity_subscribe_trans_plan_b);
  }
}
