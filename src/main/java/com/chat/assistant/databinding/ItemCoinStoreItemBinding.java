/*
 * Abstract base binding for a coin-store row in item_coin_store_item. It exposes five views and a
 * bindable CoinStoreItemBean that the generated subclass sets through setPlanInfo. Static inflate
 * and bind factories create or attach the binding. The overloads without a component pass
 * DataBindingUtil's default component, and each route goes through ViewDataBinding.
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
import com.chat.assistant.data.bean.CoinStoreItemBean;

public abstract class ItemCoinStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coinNumView;

  @NonNull
  public final AppCompatTextView coinStoreNum;

  @NonNull
  public final AppCompatTextView coinStorePrice;

  @NonNull
  public final ConstraintLayout coinStoreView;

  @NonNull
  public final AppCompatImageView ivCoin;

  /**
   * Set by the subclass's setPlanInfo and returned unchanged by getPlanInfo; it is null until a
   * plan is bound.
   */
  @Bindable
  protected CoinStoreItemBean mPlanInfo;

  /**
   * Stores view references only; the subclass decides which inflated slot feeds each parameter.
   */
  protected ItemCoinStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coinNumView, AppCompatTextView coinStoreNum, AppCompatTextView coinStorePrice,
      ConstraintLayout coinStoreView, AppCompatImageView ivCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinNumView = coinNumView;
    this.coinStoreNum = coinStoreNum;
    this.coinStorePrice = coinStorePrice;
    this.coinStoreView = coinStoreView;
    this.ivCoin = ivCoin;
  }

  public abstract void setPlanInfo(@Nullable CoinStoreItemBean planInfo);

  @Nullable
  public CoinStoreItemBean getPlanInfo() {
    return mPlanInfo;
  }

  @NonNull
  public static ItemCoinStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters, and the row is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinStoreItemBinding>inflateInternal(inflater, R.layout.item_coin_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the layout's root attributes are not resolved against a container.
    return ViewDataBinding.<ItemCoinStoreItemBinding>inflateInternal(inflater, R.layout.item_coin_store_item, null, false, component);
  }

  public static ItemCoinStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_coin_store_item.
    return (ItemCoinStoreItemBinding)bind(component, view, R.layout.item_coin_store_item);
  }
}
