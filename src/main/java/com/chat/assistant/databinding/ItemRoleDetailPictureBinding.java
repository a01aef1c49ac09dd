/*
 * Declares the two image views and four bindable values of the item_role_detail_picture layout: a
 * RolePictureInfoBean, a String of coins, an Integer placeholder and a Boolean ShowAd. A subclass
 * implements the four setters and the update logic. The static inflate and bind methods get an
 * instance through the androidx data binding runtime, defaulting to DataBindingUtil's default
 * component.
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
import com.chat.assistant.data.bean.RolePictureInfoBean;

public abstract class ItemRoleDetailPictureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLockCoin;

  @NonNull
  public final AppCompatImageView pictureImageView;

  /**
   * The getters return these fields as they stand, so each one is null until a setter assigns it.
   */
  @Bindable
  protected RolePictureInfoBean mInfoBean;

  @Bindable
  protected String mPictureCoins;

  /**
   * The boxed Integer and Boolean types let a caller pass null, so code reading them must not
   * unbox without a null check.
   */
  @Bindable
  protected Integer mImagePlaceHolder;

  @Bindable
  protected Boolean mShowAd;

  /**
   * Only stores the two views handed over by the subclass; the bound values start unset.
   */
  protected ItemRoleDetailPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLockCoin, AppCompatImageView pictureImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLockCoin = ivLockCoin;
    this.pictureImageView = pictureImageView;
  }

  @Nullable
  public RolePictureInfoBean getInfoBean() {
    return mInfoBean;
  }

  public abstract void setInfoBean(@Nullable RolePictureInfoBean InfoBean);

  @Nullable
  public String getPictureCoins() {
    return mPictureCoins;
  }

  public abstract void setPictureCoins(@Nullable String PictureCoins);

  @Nullable
  public Integer getImagePlaceHolder() {
    return mImagePlaceHolder;
  }

  public abstract void setImagePlaceHolder(@Nullable Integer ImagePlaceHolder);

  @Nullable
  public Boolean getShowAd() {
    return mShowAd;
  }

  public abstract void setShowAd(@Nullable Boolean ShowAd);

  @NonNull
  public static ItemRoleDetailPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so layout params declared on the root in XML are not
    // applied.
    return ViewDataBinding.<ItemRoleDetailPictureBinding>inflateInternal(inflater, R.layout.item_role_detail_picture, null, false, component);
  }

  @NonNull
  public static ItemRoleDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleDetailPictureBinding>inflateInternal(inflater, R.layout.item_role_detail_picture, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_role_detail_picture, using the default
   * component.
   */
  public static ItemRoleDetailPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleDetailPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoleDetailPictureBinding)bind(component, view, R.layout.item_role_detail_picture);
  }
}
