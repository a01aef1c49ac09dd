/*
 * Declares the views and variables of the subscribe sale center layout, along with the static
 * entry points that inflate or bind it. Its twelve view fields are filled once by the constructor
 * and never reassigned. The two bindable variables are read through getters here, while their
 * setters are left abstract for ActivitySubscribeSaleCenterBindingImpl.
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

import com.chat.assistant.R;
import com.chat.assistant.module.subscribe.activity.normal.SubscribeSaleCenterActivity;
import com.chat.assistant.module.subscribe.activity.normal.SubscribeViewModel;
import com.chat.assistant.view.gradient.GradientTextView;

public abstract class ActivitySubscribeSaleCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Flow policyView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView tvAnd;

  @NonNull
  public final AppCompatTextView tvAveragePrice;

  /**
   * Held as a ConstraintLayout, not a text view; the implementation attaches the listener to it.
   */
  @NonNull
  public final ConstraintLayout tvContinue;

  @NonNull
  public final GradientTextView tvOff;

  @NonNull
  public final GradientTextView tvOffDes;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  /**
   * Protected so the implementing class can assign it in its setter before announcing the change
   * with notifyPropertyChanged.
   */
  @Bindable
  protected SubscribeViewModel mSubscribeVm;

  @Bindable
  protected SubscribeSaleCenterActivity.ListenerHandler mListener;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 2.
   */
  protected ActivitySubscribeSaleCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, Flow policyView, View statusBar, AppCompatTextView tvAnd,
      AppCompatTextView tvAveragePrice, ConstraintLayout tvContinue, GradientTextView tvOff,
      GradientTextView tvOffDes, AppCompatTextView tvOriginPrice, AppCompatTextView tvPrice,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvTermsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.policyView = policyView;
    this.statusBar = statusBar;
    this.tvAnd = tvAnd;
    this.tvAveragePrice = tvAveragePrice;
    this.tvContinue = tvContinue;
    this.tvOff = tvOff;
    this.tvOffDes = tvOffDes;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfService = tvTermsOfService;
  }

  /**
   * An implementation has to mark the view model dirty and request a rebind as well as store it,
   * or the views never show the new value.
   */
  public abstract void setSubscribeVm(@Nullable SubscribeViewModel subscribeVm);

  @Nullable
  public SubscribeViewModel getSubscribeVm() {
    return mSubscribeVm;
  }

  public abstract void setListener(@Nullable SubscribeSaleCenterActivity.ListenerHandler listener);

  @Nullable
  public SubscribeSaleCenterActivity.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; the returned root is not attached to any parent.
   */
  @NonNull
  public static ActivitySubscribeSaleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeSaleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated standalone and the caller
    // must attach the returned root itself.
    return ViewDataBinding.<ActivitySubscribeSaleCenterBinding>inflateInternal(inflater, R.layout.activity_subscribe_sale_center, null, false, component);
  }

  /**
   * A non-null root supplies layout parameters; when attachToRoot is true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static ActivitySubscribeSaleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeSaleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeSaleCenterBinding>inflateInternal(inflater, R.layout.activity_subscribe_sale_center, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivitySubscribeSaleCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeSaleCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_subscribe_sale_center, since
    // that layout id selects the binding class.
    return (ActivitySubscribeSaleCenterBinding)bind(component, view, R.layout.activity_subscribe_sale_center);
  }
}
