/*
 * Abstract base binding for the check-in day row in item_check_in_item. It holds final references
 * to six views and a bindable CheckInItemBean that the generated subclass fills through
 * setCheckInfo. Static factories either inflate the layout or attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component, and both
 * routes go through ViewDataBinding to build the concrete binding.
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

import com.chat.assistant.R;
import com.chat.assistant.data.bean.CheckInItemBean;

public abstract class ItemCheckInItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivProLock;

  @NonNull
  public final ConstraintLayout proView;

  @NonNull
  public final ConstraintLayout regularView;

  @NonNull
  public final AppCompatTextView tvProCoin;

  @NonNull
  public final AppCompatTextView tvRegularCoin;

  @NonNull
  public final AppCompatTextView tvSignDay;

  /**
   * Written by the subclass's setCheckInfo and read back by getCheckInfo; it stays null until a
   * bean is set.
   */
  @Bindable
  protected CheckInItemBean mCheckInfo;

  /**
   * Only stores the view references; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected ItemCheckInItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProLock, ConstraintLayout proView, ConstraintLayout regularView,
      AppCompatTextView tvProCoin, AppCompatTextView tvRegularCoin, AppCompatTextView tvSignDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProLock = ivProLock;
    this.proView = proView;
    this.regularView = regularView;
    this.tvProCoin = tvProCoin;
    this.tvRegularCoin = tvRegularCoin;
    this.tvSignDay = tvSignDay;
  }

  public abstract void setCheckInfo(@Nullable CheckInItemBean checkInfo);

  @Nullable
  public CheckInItemBean getCheckInfo() {
    return mCheckInfo;
  }

  @NonNull
  public static ItemCheckInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated row to root, and false only uses
    // root to resolve layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckInItemBinding>inflateInternal(inflater, R.layout.item_check_in_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root attributes are not resolved
    // against any parent, so the caller supplies layout parameters when adding the row.
    return ViewDataBinding.<ItemCheckInItemBinding>inflateInternal(inflater, R.layout.item_check_in_item, null, false, component);
  }

  public static ItemCheckInItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckInItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_check_in_item.
    return (ItemCheckInItemBinding)bind(component, view, R.layout.item_check_in_item);
  }
}
