/*
 * Binds the item_subscribe_center_plan_des_plan_b layout to a PlanDesInfoBean held in mDesBean,
 * and exposes the ivCheck image view to callers. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind, so callers get an instance of the concrete subclass that implements
 * setDesBean. A caller obtains the binding, calls setDesBean, and the subclass schedules the view
 * update.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.data.bean.PlanDesInfoBean;

public abstract class ItemSubscribeCenterPlanDesPlanBBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Read by getDesBean and by the subclass's binding pass, and written in setDesBean, which also
   * marks the binding dirty.
   */
  @Bindable
  protected PlanDesInfoBean mDesBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. ivCheck arrives
   * already located in the inflated view tree.
   */
  protected ItemSubscribeCenterPlanDesPlanBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
  }

  /**
   * The concrete version stores the bean, sets a dirty bit and requests a rebind, so the text is
   * not updated synchronously.
   */
  public abstract void setDesBean(@Nullable PlanDesInfoBean desBean);

  @Nullable
  public PlanDesInfoBean getDesBean() {
    return mDesBean;
  }

  @NonNull
  public static ItemSubscribeCenterPlanDesPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterPlanDesPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeCenterPlanDesPlanBBinding>inflateInternal(inflater, R.layout.item_subscribe_center_plan_des_plan_b, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeCenterPlanDesPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeCenterPlanDesPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeCenterPlanDesPlanBBinding>inflateInternal(inflater, R.layout.item_subscribe_center_plan_des_plan_b, null, false, component);
  }

  public static ItemSubscribeCenterPlanDesPlanBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeCenterPlanDesPlanBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the binding is looked up by
    // this layout id.
    return (ItemSubscribeCenterPlanDesPlanBBinding)bind(component, view, R.layout.item_subscribe_center_plan_des_plan_b);
  }
}
