/*
 * Declares the binding type for the activity_subscribe_center_plan_b layout, through which the
 * plan B subscribe screen reaches its views and bound variables. Public final fields hold the
 * layout's views, and the @Bindable fields hold the view model, the click listener and three
 * adapters. Subclasses implement the abstract setters, and the getters return whatever was last
 * stored. The static inflate and bind methods build an instance through ViewDataBinding and fall
 * back to DataBindingUtil's default component when none is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.subscribe.planB.center.SubscribeCenterPlanBActivity;
import com.chat.assistant.module.subscribe.planB.center.SubscribeViewModel;
import com.chat.assistant.module.subscribe.planB.center.adapter.CommentAdapter;
import com.chat.assistant.module.subscribe.planB.center.adapter.SubscribeDesAdapter;
import com.chat.assistant.module.subscribe.planB.center.adapter.SubscribePlanAdapter;
import com.chat.assistant.view.gradient.GradientTextView;
import com.youth.banner.Banner;

public abstract class ActivitySubscribeCenterPlanBBinding extends ViewDataBinding {
  /**
   * These fields are written only through the abstract setters, which lets an implementation mark
   * what changed. Each field is null until its setter is called.
   */
  @Bindable
  protected SubscribeViewModel mSubscribeVm;

  @Bindable
  protected SubscribeCenterPlanBActivity.ListenerHandler mListener;

  @Bindable
  protected SubscribeDesAdapter mDesAdapter;

  @Bindable
  protected SubscribePlanAdapter mPlanAdapter;

  @Bindable
  protected CommentAdapter mCommentAdapter;

  public final ConstraintLayout coinView;

  public final AppCompatImageView icPageBack;

  public final AppCompatImageView ivCoinCheck;

  public final NestedScrollView nestScrollView;

  public final View nestStatusBar;

  public final RecyclerView planDesRecyclerView;

  public final RecyclerView planRecyclerView;

  public final Flow policyView;

  public final View statusBar;

  public final Banner topBannerView;

  public final ConstraintLayout topView;

  public final AppCompatTextView tvAnd;

  public final GradientTextView tvCoinNum;

  public final AppCompatTextView tvCoinNumTips;

  public final View tvCommentTop;

  public final AppCompatTextView tvContinue;

  public final AppCompatTextView tvPlanDes;

  public final AppCompatTextView tvPrivacyPolicy;

  public final AppCompatTextView tvPro;

  public final com.chat.assistant.view.gradient.GradientTextView tvProTips;

  public final AppCompatTextView tvTermsOfService;

  protected ActivitySubscribeCenterPlanBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout coinView, AppCompatImageView icPageBack,
      AppCompatImageView ivCoinCheck, NestedScrollView nestScrollView, View nestStatusBar,
      RecyclerView planDesRecyclerView, RecyclerView planRecyclerView, Flow policyView,
      View statusBar, Banner topBannerView, ConstraintLayout topView, AppCompatTextView tvAnd,
      GradientTextView tvCoinNum, AppCompatTextView tvCoinNumTips, View tvCommentTop,
      AppCompatTextView tvContinue, AppCompatTextView tvPlanDes, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvPro, com.chat.assistant.view.gradient.GradientTextView tvProTips,
      AppCompatTextView tvTermsOfService) {
    // _localFieldCount tells the base class how many observable slots to reserve for
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinView = coinView;
    this.icPageBack = icPageBack;
    this.ivCoinCheck = ivCoinCheck;
    this.nestScrollView = nestScrollView;
    this.nestStatusBar = nestStatusBar;
    this.planDesRecyclerView = planDesRecyclerView;
    this.planRecyclerView = planRecyclerView;
    this.policyView = policyView;
    this.statusBar = statusBar;
    this.topBannerView = topBannerView;
    this.topView = topView;
    this.tvAnd = tvAnd;
    this.tvCoinNum = tvCoinNum;
    this.tvCoinNumTips = tvCoinNumTips;
    this.tvCommentTop = tvCommentTop;
    this.tvContinue = tvContinue;
    this.tvPlanDes = tvPlanDes;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPro = tvPro;
    this.tvProTips = tvProTips;
    this.tvTermsOfService = tvTermsOfService;
  }

  /**
   * Implementations store the value in mSubscribeVm; the getter below reads that field directly.
   */
  public abstract void setSubscribeVm(@Nullable SubscribeViewModel subscribeVm);

  @Nullable
  public SubscribeViewModel getSubscribeVm() {
    return mSubscribeVm;
  }

  public abstract void setListener(@Nullable SubscribeCenterPlanBActivity.ListenerHandler listener);

  @Nullable
  public SubscribeCenterPlanBActivity.ListenerHandler getListener() {
    return mListener;
  }

  public abstract void setDesAdapter(@Nullable SubscribeDesAdapter desAdapter);

  @Nullable
  public SubscribeDesAdapter getDesAdapter() {
    return mDesAdapter;
  }

  public abstract void setPlanAdapter(@Nullable SubscribePlanAdapter planAdapter);

  @Nullable
  public SubscribePlanAdapter getPlanAdapter() {
    return mPlanAdapter;
  }

  public abstract void setCommentAdapter(@Nullable CommentAdapter commentAdapter);

  @Nullable
  public CommentAdapter getCommentAdapter() {
    return mCommentAdapter;
  }

  @NonNull
  public static ActivitySubscribeCenterPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeCenterPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_subscribe_center_plan_b into root, attaching it when attachToRoot is true,
    // and returns the binding that matches that layout.
    return ViewDataBinding.<ActivitySubscribeCenterPlanBBinding>inflateInternal(inflater, R.layout.activity_subscribe_center_plan_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribeCenterPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeCenterPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the layout parameters of the root element
    // get no parent to apply them to.
    return ViewDataBinding.<ActivitySubscribeCenterPlanBBinding>inflateInternal(inflater, R.layout.activity_subscribe_center_plan_b, null, false, component);
  }

  @NonNull
  public static ActivitySubscribeCenterPlanBBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeCenterPlanBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against the layout id; the cast expects the view to have
    // come from this layout.
    return (ActivitySubscribeCenterPlanBBinding)bind(component, view, R.layout.activity_subscribe_center_plan_b);
  }
}
