/*
 * Declares the typed view fields and bindable variables of the subscribe-center layout, plus the
 * factory methods that create a binding from it. inflate and bind route into ViewDataBinding,
 * which inflates or binds the layout by its resource id and returns a binding cast to this type.
 * The overloads without a component pass DataBindingUtil's default component. The view model,
 * listener and three adapters live in protected fields read by the getters here, while storing
 * them is left to a subclass's setters.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.subscribe.planA.center.SubscribeCenterActivity;
import com.chat.assistant.module.subscribe.planA.center.SubscribeViewModel;
import com.chat.assistant.module.subscribe.planA.center.adapter.CommentAdapter;
import com.chat.assistant.module.subscribe.planA.center.adapter.SubscribeDesAdapter;
import com.chat.assistant.module.subscribe.planA.center.adapter.SubscribePlanAdapter;
import com.chat.assistant.view.video.EmptyGSYVideoPlayer;

public abstract class ActivitySubscribeCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageView icPageBack;

  @NonNull
  public final AppCompatImageView ivPull;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final RecyclerView planDesRecyclerView;

  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final Flow policyView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvAnd;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final ConstraintLayout tvDesTitle;

  @NonNull
  public final NestedScrollView tvPlanDes;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvSmallDes;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  @NonNull
  public final AppCompatTextView tvTopDes;

  @NonNull
  public final EmptyGSYVideoPlayer videoPlayer;

  /**
   * Each bindable variable is read by its getter below and starts null until a subclass setter
   * writes it.
   */
  @Bindable
  protected SubscribeViewModel mSubscribeVm;

  @Bindable
  protected SubscribeCenterActivity.ListenerHandler mListener;

  @Bindable
  protected SubscribeDesAdapter mDesAdapter;

  @Bindable
  protected SubscribePlanAdapter mPlanAdapter;

  @Bindable
  protected CommentAdapter mCommentAdapter;

  /**
   * The subclass calls this with views it has already located in the inflated layout;
   * _localFieldCount tells the superclass how many observable fields it must track.
   */
  protected ActivitySubscribeCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomView, AppCompatImageView icPageBack,
      AppCompatImageView ivPull, AppCompatImageView ivTips, Guideline line1, Guideline line2,
      RecyclerView planDesRecyclerView, RecyclerView planRecyclerView, Flow policyView,
      View statusBar, ConstraintLayout topLayout, AppCompatTextView tvAnd,
      AppCompatTextView tvContinue, ConstraintLayout tvDesTitle, NestedScrollView tvPlanDes,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvSmallDes,
      AppCompatTextView tvTermsOfService, AppCompatTextView tvTopDes,
      EmptyGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.icPageBack = icPageBack;
    this.ivPull = ivPull;
    this.ivTips = ivTips;
    this.line1 = line1;
    this.line2 = line2;
    this.planDesRecyclerView = planDesRecyclerView;
    this.planRecyclerView = planRecyclerView;
    this.policyView = policyView;
    this.statusBar = statusBar;
    this.topLayout = topLayout;
    this.tvAnd = tvAnd;
    this.tvContinue = tvContinue;
    this.tvDesTitle = tvDesTitle;
    this.tvPlanDes = tvPlanDes;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSmallDes = tvSmallDes;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTopDes = tvTopDes;
    this.videoPlayer = videoPlayer;
  }

  /**
   * A subclass implements this and the other abstract setters; getSubscribeVm returns null until
   * mSubscribeVm has been set.
   */
  public abstract void setSubscribeVm(@Nullable SubscribeViewModel subscribeVm);

  @Nullable
  public SubscribeViewModel getSubscribeVm() {
    return mSubscribeVm;
  }

  public abstract void setListener(@Nullable SubscribeCenterActivity.ListenerHandler listener);

  @Nullable
  public SubscribeCenterActivity.ListenerHandler getListener() {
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

  /**
   * With attachToRoot false and a non-null root, root only supplies layout params and the caller
   * must add the view itself.
   */
  @NonNull
  public static ActivitySubscribeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through data binding and returns the binding
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivitySubscribeCenterBinding>inflateInternal(inflater, R.layout.activity_subscribe_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the inflated root gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivitySubscribeCenterBinding>inflateInternal(inflater, R.layout.activity_subscribe_center, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one, using the default
   * component.
   */
  public static ActivitySubscribeCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for this layout id and view; the cast narrows its
    // general ViewDataBinding result to this type.
    return (ActivitySubscribeCenterBinding)bind(component, view, R.layout.activity_subscribe_center);
  }
}
