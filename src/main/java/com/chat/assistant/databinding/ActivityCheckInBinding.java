/*
 * Typed handle over an inflated activity_check_in layout, the abstract half of a binding that a
 * concrete subclass completes. The constructor takes the eight views from that subclass and stores
 * them in final fields. The three @Bindable fields hold the bound variables, which the getters
 * read and the subclass setters write. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_check_in, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). bind wraps a root view that was
 * already inflated.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.checkIn.CheckInActivity;
import com.chat.assistant.module.checkIn.CheckInViewModel;
import com.chat.assistant.module.checkIn.adapter.CheckInAdapter;
import com.chat.assistant.view.gradient.GradientTextView;

/**
 * Views and variables of activity_check_in: the check-in list, the coin count and the
 * check-in, recharge and back buttons. The subclass implements the setters.
 */
public abstract class ActivityCheckInBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkInList;

  @NonNull
  public final ConstraintLayout coinsView;

  @NonNull
  public final AppCompatImageView ivCoinTips;

  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final AppCompatImageView ivRecharge;

  @NonNull
  public final AppCompatTextView tvCheckIn;

  @NonNull
  public final AppCompatTextView tvCheckInTips;

  @NonNull
  public final GradientTextView tvCoinNum;

  @Bindable
  protected CheckInViewModel mCheckInVm;

  /**
   * Bound under BR.listener, 40, and typed to the check-in activity's own ListenerHandler.
   */
  @Bindable
  protected CheckInActivity.ListenerHandler mListener;

  /**
   * Bound under BR.adapter, 1; the getter returns whatever the subclass setter last stored.
   */
  @Bindable
  protected CheckInAdapter mAdapter;

  /**
   * _localFieldCount is how many observable sources the layout's expressions watch; the base class
   * sizes its per-source listener slots with it.
   */
  protected ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView checkInList
      , ConstraintLayout coinsView
      , AppCompatImageView ivCoinTips
      , AppCompatImageView ivPageBack
      , AppCompatImageView ivRecharge
      , AppCompatTextView tvCheckIn
      , AppCompatTextView tvCheckInTips
      , GradientTextView tvCoinNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInList = checkInList;
    this.coinsView = coinsView;
    this.ivCoinTips = ivCoinTips;
    this.ivPageBack = ivPageBack;
    this.ivRecharge = ivRecharge;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInTips = tvCheckInTips;
    this.tvCoinNum = tvCoinNum;
  }

  /**
   * getCheckInVm returns mCheckInVm, so an implementation must store its argument there for the
   * getter to see it.
   */
  public abstract void setCheckInVm(@Nullable CheckInViewModel CheckInVm);

  @Nullable
  public CheckInViewModel getCheckInVm() {
    return mCheckInVm;
  }

  public abstract void setListener(@Nullable CheckInActivity.ListenerHandler Listener);

  @Nullable
  public CheckInActivity.ListenerHandler getListener() {
    return mListener;
  }

  public abstract void setAdapter(@Nullable CheckInAdapter Adapter);

  @Nullable
  public CheckInAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies the
   * layout params of the returned view.
   */
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, null, false, component);
  }

  public static ActivityCheckInBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent stored one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_check_in layout.
    return (ActivityCheckInBinding)bind(component, view, R.layout.activity_check_in);
  }
}
