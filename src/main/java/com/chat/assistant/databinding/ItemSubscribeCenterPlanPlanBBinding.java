/*
 * Binds the item_subscribe_center_plan_plan_b layout to two variables: a PlanInfoBean for the
 * plan's prices, period, tag and selection, and a nullable Boolean that decides whether the
 * popularity tag is shown. Seven text views are exposed as final fields so callers can reach them
 * directly. The inflate and bind overloads all resolve through ViewDataBinding with this layout id
 * and return the concrete subclass that implements both setters. Setting either variable only
 * schedules a rebind, and the subclass derives each view's text and visibility from both values
 * together.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.data.bean.PlanInfoBean;

public abstract class ItemSubscribeCenterPlanPlanBBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBottomAveragePrice;

  @NonNull
  public final AppCompatTextView tvCenterAveragePrice;

  @NonNull
  public final AppCompatTextView tvLeftOriginPrice;

  @NonNull
  public final AppCompatTextView tvLeftPrice;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvRightPrice;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Read by the subclass's binding pass together with mShowTag. Values such as price texts and
   * userSale come from it.
   */
  @Bindable
  protected PlanInfoBean mPlanBean;

  /**
   * Boxed and may be null. The subclass unboxes it with safeUnbox, so null behaves as false and
   * hides the tag.
   */
  @Bindable
  protected Boolean mShowTag;

  /**
   * The order of the text view parameters is fixed. The subclass passes them from specific
   * bindings-array slots, for example tvBottomAveragePrice from slot 6 and tvTag from slot 8, so
   * reordering here would swap views.
   */
  protected ItemSubscribeCenterPlanPlanBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvBottomAveragePrice,
      AppCompatTextView tvCenterAveragePrice, AppCompatTextView tvLeftOriginPrice,
      AppCompatTextView tvLeftPrice, AppCompatTextView tvPeriod, AppCompatTextView tvRightPrice,
      AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomAveragePrice = tvBottomAveragePrice;
    this.tvCenterAveragePrice = tvCenterAveragePrice;
    this.tvLeftOriginPrice = tvLeftOriginPrice;
    this.tvLeftPrice = tvLeftPrice;
    this.tvPeriod = tvPeriod;
    this.tvRightPrice = tvRightPrice;
    this.tvTag = tvTag;
  }

  /**
   * The concrete version sets dirty bit 0x1 and requests a rebind, and every bean-derived text and
   * visibility is recomputed then.
   */
  public abstract void setPlanBean(@Nullable PlanInfoBean planBean);

  @Nullable
  public PlanInfoBean getPlanBean() {
    return mPlanBean;
  }

  /**
   * The concrete version sets dirty bit 0x2. This affects the tag and average-price visibility but
   * not the price texts.
   */
  public abstract void setShowTag(@Nullable Boolean showTag);

  @Nullable
  public Boolean getShowTag() {
    return mShowTag;
  }

  @NonNull
  public static ItemSubscribeCenterPlanPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and root supplies layout params whether or not the view
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterPlanPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeCenterPlanPlanBBinding>inflateInternal(inflater, R.layout.item_subscribe_center_plan_plan_b, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeCenterPlanPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterPlanPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeCenterPlanPlanBBinding>inflateInternal(inflater, R.layout.item_subscribe_center_plan_plan_b, null, false, component);
  }

  public static ItemSubscribeCenterPlanPlanBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeCenterPlanPlanBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout id.
    return (ItemSubscribeCenterPlanPlanBBinding)bind(component, view, R.layout.item_subscribe_center_plan_plan_b);
  }
}
