/*
 * Typed handle for the item_subscribe_center_plan_des layout, one benefit row of a plan
 * description. It exposes two image views, two guidelines, a gradient coin-count text and two text
 * views, and holds the PlanDesInfoBean that drives them. Its factories inflate the layout or bind
 * an existing view, and setDesBean is left to the concrete subclass.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.data.bean.PlanDesInfoBean;
import com.chat.assistant.view.gradient.GradientTextView;

public abstract class ItemSubscribeCenterPlanDesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivNo;

  /**
   * The concrete binding never writes to either guideline; they serve only as layout anchors.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final GradientTextView tvCoinNum;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvGet;

  /**
   * Bean last passed to setDesBean. It is null until set and returned as-is by getDesBean.
   */
  @Bindable
  protected PlanDesInfoBean mDesBean;

  protected ItemSubscribeCenterPlanDesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCheck, AppCompatImageView ivNo, Guideline line1,
      Guideline line2, GradientTextView tvCoinNum, AppCompatTextView tvDes,
      AppCompatTextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivNo = ivNo;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCoinNum = tvCoinNum;
    this.tvDes = tvDes;
    this.tvGet = tvGet;
  }

  /**
   * Implementations record the change and schedule a rebind instead of updating views at once.
   */
  public abstract void setDesBean(@Nullable PlanDesInfoBean desBean);

  @Nullable
  public PlanDesInfoBean getDesBean() {
    return mDesBean;
  }

  @NonNull
  public static ItemSubscribeCenterPlanDesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterPlanDesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemSubscribeCenterPlanDesBinding>inflateInternal(inflater, R.layout.item_subscribe_center_plan_des, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeCenterPlanDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterPlanDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemSubscribeCenterPlanDesBinding>inflateInternal(inflater, R.layout.item_subscribe_center_plan_des, null, false, component);
  }

  public static ItemSubscribeCenterPlanDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeCenterPlanDesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_subscribe_center_plan_des for the cast to hold.
    return (ItemSubscribeCenterPlanDesBinding)bind(component, view, R.layout.item_subscribe_center_plan_des);
  }
}
