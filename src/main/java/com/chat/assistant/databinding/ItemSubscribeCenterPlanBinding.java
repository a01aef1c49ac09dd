/*
 * Typed handle for the item_subscribe_center_plan layout, a price card with period, price,
 * average-price, original-price and tag text views inside a price container. It holds two bindable
 * inputs, a PlanInfoBean and a Boolean, whose setters the concrete subclass implements. Its
 * factories inflate the layout or bind an existing view, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.data.bean.PlanInfoBean;

public abstract class ItemSubscribeCenterPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout priceView;

  @NonNull
  public final AppCompatTextView tvAveragePrice;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Bean last given to setPlanBean; getPlanBean returns it as stored, possibly null.
   */
  @Bindable
  protected PlanInfoBean mPlanBean;

  /**
   * Boxed, so it can be null as well as true or false; getShowSkuBg returns whatever was stored.
   */
  @Bindable
  protected Boolean mShowSkuBg;

  protected ItemSubscribeCenterPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout priceView, AppCompatTextView tvAveragePrice,
      AppCompatTextView tvOriginPrice, AppCompatTextView tvPeriod, AppCompatTextView tvPrice,
      AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = priceView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  public abstract void setPlanBean(@Nullable PlanInfoBean planBean);

  @Nullable
  public PlanInfoBean getPlanBean() {
    return mPlanBean;
  }

  public abstract void setShowSkuBg(@Nullable Boolean showSkuBg);

  @Nullable
  public Boolean getShowSkuBg() {
    return mShowSkuBg;
  }

  @NonNull
  public static ItemSubscribeCenterPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_subscribe_center_plan under root, attaching only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ItemSubscribeCenterPlanBinding>inflateInternal(inflater, R.layout.item_subscribe_center_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeCenterPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the binding's root view to a hierarchy.
    return ViewDataBinding.<ItemSubscribeCenterPlanBinding>inflateInternal(inflater, R.layout.item_subscribe_center_plan, null, false, component);
  }

  public static ItemSubscribeCenterPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeCenterPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of item_subscribe_center_plan, and the cast assumes the binding
    // found for it is this type.
    return (ItemSubscribeCenterPlanBinding)bind(component, view, R.layout.item_subscribe_center_plan);
  }
}
