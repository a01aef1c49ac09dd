/*
 * Binds a GenderInfoBean to the item_guide_gender_gender layout and exposes its icon and label
 * views as public fields. Each static factory ends in inflateInternal or the inherited bind with
 * that layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The concrete subclass supplies setInfoBean and does the writing into the views.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.data.bean.GenderInfoBean;

public abstract class ItemGuideGenderGenderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's view array. ItemGuideGenderGenderBindingImpl
   * binds no value to this view; it writes only to the root and tvGender.
   */
  @NonNull
  public final AppCompatImageView ivGender;

  /**
   * Receives the gender text during each binding pass in the subclass.
   */
  @NonNull
  public final AppCompatTextView tvGender;

  /**
   * Holds the last bean given to setInfoBean. It is null until then, and getInfoBean returns it as
   * stored.
   */
  @Bindable
  protected GenderInfoBean mInfoBean;

  protected ItemGuideGenderGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGender, AppCompatTextView tvGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.tvGender = tvGender;
  }

  public abstract void setInfoBean(@Nullable GenderInfoBean infoBean);

  @Nullable
  public GenderInfoBean getInfoBean() {
    return mInfoBean;
  }

  @NonNull
  public static ItemGuideGenderGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideGenderGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideGenderGenderBinding>inflateInternal(inflater, R.layout.item_guide_gender_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideGenderGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideGenderGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemGuideGenderGenderBinding>inflateInternal(inflater, R.layout.item_guide_gender_gender, null, false, component);
  }

  @NonNull
  public static ItemGuideGenderGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideGenderGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from item_guide_gender_gender for the cast to this type to fit.
    return (ItemGuideGenderGenderBinding)bind(component, view, R.layout.item_guide_gender_gender);
  }
}
