/*
 * Declares the views and variables of the holiday subscribe sale layout, with static factories to
 * inflate or bind it. It has the same shape as ActivitySubscribeSaleCenterBinding but is typed to
 * the activity.holiday view model and listener. The twelve view fields are assigned once in the
 * constructor. The two bindable variables have getters here and abstract setters left to an
 * implementing class.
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
import com.chat.assistant.module.subscribe.activity.holiday.SubscribeSaleHolidayActivity;
import com.chat.assistant.module.subscribe.activity.holiday.SubscribeViewModel;

public abstract class ActivitySubscribeSaleHolidayBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout tvContinue;

  /**
   * Here tvOff is a plain text view and tvOffDes an image view, unlike their gradient text
   * counterparts in ActivitySubscribeSaleCenterBinding.
   */
  @NonNull
  public final AppCompatTextView tvOff;

  @NonNull
  public final AppCompatImageView tvOffDes;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  /**
   * Typed to the holiday package's SubscribeViewModel, a class distinct from the one in the normal
   * package even though the simple names match.
   */
  @Bindable
  protected SubscribeViewModel mSubscribeVm;

  @Bindable
  protected SubscribeSaleHolidayActivity.ListenerHandler mListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  protected ActivitySubscribeSaleHolidayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, Flow policyView, View statusBar,
      AppCompatTextView tvAnd, AppCompatTextView tvAveragePrice, ConstraintLayout tvContinue,
      AppCompatTextView tvOff, AppCompatImageView tvOffDes, AppCompatTextView tvOriginPrice,
      AppCompatTextView tvPrice, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvTermsOfService) {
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
   * Abstract: storing the value, marking it dirty and scheduling a rebind are left to the
   * implementing class.
   */
  public abstract void setSubscribeVm(@Nullable SubscribeViewModel subscribeVm);

  @Nullable
  public SubscribeViewModel getSubscribeVm() {
    return mSubscribeVm;
  }

  public abstract void setListener(@Nullable SubscribeSaleHolidayActivity.ListenerHandler listener);

  @Nullable
  public SubscribeSaleHolidayActivity.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static ActivitySubscribeSaleHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeSaleHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySubscribeSaleHolidayBinding>inflateInternal(inflater, R.layout.activity_subscribe_sale_holiday, null, false, component);
  }

  @NonNull
  public static ActivitySubscribeSaleHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; when attachToRoot is true, the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeSaleHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeSaleHolidayBinding>inflateInternal(inflater, R.layout.activity_subscribe_sale_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribeSaleHolidayBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeSaleHolidayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_subscribe_sale_holiday, whose layout
    // id selects the binding class.
    return (ActivitySubscribeSaleHolidayBinding)bind(component, view, R.layout.activity_subscribe_sale_holiday);
  }
}
