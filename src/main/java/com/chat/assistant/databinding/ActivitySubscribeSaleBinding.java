/*
 * Declares the binding type for the activity_subscribe_sale layout. It holds final references to
 * the layout's views and two bindable variables, a sale SubscribeViewModel and the activity's
 * ListenerHandler. The static inflate and bind factories all pass the layout resource to
 * ViewDataBinding's inflateInternal or bind. A subclass supplies the variable setters and decides
 * how the variables reach the views.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

/**
 * Callers obtain instances only through inflate or bind, because the constructor is protected and
 * the setters are abstract.
 */
public abstract class ActivitySubscribeSaleBinding extends ViewDataBinding {
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout bgView;
  public final androidx.constraintlayout.widget.ConstraintLayout centerPriceView;
  public final androidx.constraintlayout.widget.ConstraintLayout contentView;
  public final androidx.constraintlayout.widget.Guideline guideCenterLine;
  public final androidx.appcompat.widget.AppCompatImageView ivClose;
  public final androidx.constraintlayout.helper.widget.Flow policyView;
  public final androidx.constraintlayout.widget.ConstraintLayout priceView;
  public final androidx.appcompat.widget.AppCompatTextView topDes;
  public final androidx.appcompat.widget.AppCompatTextView tvAnd;
  public final com.chat.assistant.module.subscribe.view.CountDownTimeView tvCountDown;
  public final androidx.appcompat.widget.AppCompatTextView tvJust;
  public final androidx.appcompat.widget.AppCompatTextView tvOriginPrice;
  public final androidx.appcompat.widget.AppCompatTextView tvPayment;
  public final androidx.appcompat.widget.AppCompatTextView tvPrice;
  public final androidx.appcompat.widget.AppCompatTextView tvPriceDes;
  public final androidx.appcompat.widget.AppCompatTextView tvPrivacyPolicy;
  public final androidx.appcompat.widget.AppCompatTextView tvTermsOfService;
  // variables
  @Bindable
  protected com.chat.assistant.module.subscribe.sale.SubscribeViewModel mSubscribeVm;
  /**
   * The getters return these protected fields, so a value shows up through getListener only after
   * a subclass setter stores it here.
   */
  @Bindable
  protected com.chat.assistant.module.subscribe.sale.SubscribeSaleActivity.ListenerHandler mListener;

  /**
   * Views arrive already resolved, in the declared parameter order, from the subclass's mapping of
   * the inflated tree. Passing them in a different order would put the wrong view in a field of
   * compatible type.
   */
  protected ActivitySubscribeSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout bgView
      , androidx.constraintlayout.widget.ConstraintLayout centerPriceView
      , androidx.constraintlayout.widget.ConstraintLayout contentView
      , androidx.constraintlayout.widget.Guideline guideCenterLine
      , androidx.appcompat.widget.AppCompatImageView ivClose
      , androidx.constraintlayout.helper.widget.Flow policyView
      , androidx.constraintlayout.widget.ConstraintLayout priceView
      , androidx.appcompat.widget.AppCompatTextView topDes
      , androidx.appcompat.widget.AppCompatTextView tvAnd
      , com.chat.assistant.module.subscribe.view.CountDownTimeView tvCountDown
      , androidx.appcompat.widget.AppCompatTextView tvJust
      , androidx.appcompat.widget.AppCompatTextView tvOriginPrice
      , androidx.appcompat.widget.AppCompatTextView tvPayment
      , androidx.appcompat.widget.AppCompatTextView tvPrice
      , androidx.appcompat.widget.AppCompatTextView tvPriceDes
      , androidx.appcompat.widget.AppCompatTextView tvPrivacyPolicy
      , androidx.appcompat.widget.AppCompatTextView tvTermsOfService
      ) {
    // _localFieldCount sets how many observable slots the base class allocates for field-change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.centerPriceView = centerPriceView;
    this.contentView = contentView;
    this.guideCenterLine = guideCenterLine;
    this.ivClose = ivClose;
    this.policyView = policyView;
    this.priceView = priceView;
    this.topDes = topDes;
    this.tvAnd = tvAnd;
    this.tvCountDown = tvCountDown;
    this.tvJust = tvJust;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfService = tvTermsOfService;
  }
  /**
   * Abstract, so scheduling any view update after a new view model is set is left to the subclass.
   */
  public abstract void setSubscribeVm(@Nullable com.chat.assistant.module.subscribe.sale.SubscribeViewModel subscribeVm);
  @Nullable
  public com.chat.assistant.module.subscribe.sale.SubscribeViewModel getSubscribeVm() {
    return mSubscribeVm;
  }
  public abstract void setListener(@Nullable com.chat.assistant.module.subscribe.sale.SubscribeSaleActivity.ListenerHandler listener);
  @Nullable
  public com.chat.assistant.module.subscribe.sale.SubscribeSaleActivity.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivitySubscribeSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySubscribeSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout resource, so the returned binding always
    // matches activity_subscribe_sale.
    return ViewDataBinding.<ActivitySubscribeSaleBinding>inflateInternal(inflater, R.layout.activity_subscribe_sale, root, attachToRoot, component);
  }
  @NonNull
  public static ActivitySubscribeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySubscribeSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is returned detached and has
    // no parent layout parameters.
    return ViewDataBinding.<ActivitySubscribeSaleBinding>inflateInternal(inflater, R.layout.activity_subscribe_sale, null, false, component);
  }
  @NonNull
  public static ActivitySubscribeSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySubscribeSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which the cast narrows to this type for layout
    // activity_subscribe_sale.
    return (ActivitySubscribeSaleBinding) bind(component, view, R.layout.activity_subscribe_sale);
  }
}
