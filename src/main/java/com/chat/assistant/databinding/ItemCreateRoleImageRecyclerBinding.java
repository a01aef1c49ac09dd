/*
 * Declares the imageBean variable of the item_create_role_image_recycler layout, plus helpers that
 * inflate or bind it through ViewDataBinding using R.layout.item_create_role_image_recycler. Each
 * short overload passes DataBindingUtil's default component to the overload that takes one.
 * ItemCreateRoleImageRecyclerBindingImpl stores imageBean and applies its url and selected state
 * to the views it keeps privately.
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
import com.chat.assistant.data.bean.RoleBackImageInfoBean;

/**
 * The imageBean variable of item_create_role_image_recycler, one background image to choose
 * for a new role. The layout has no view fields; setImageBean is left to a subclass.
 */
public abstract class ItemCreateRoleImageRecyclerBinding extends ViewDataBinding {
  @Bindable
  protected RoleBackImageInfoBean mImageBean;

  /**
   * The constructor takes no views because the layout exposes none; the subclass passes 0 watched
   * fields.
   */
  protected ItemCreateRoleImageRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageBean(@Nullable RoleBackImageInfoBean imageBean);

  @Nullable
  public RoleBackImageInfoBean getImageBean() {
    return mImageBean;
  }

  @NonNull
  public static ItemCreateRoleImageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateRoleImageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemCreateRoleImageRecyclerBinding>inflateInternal(inflater, R.layout.item_create_role_image_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateRoleImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateRoleImageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemCreateRoleImageRecyclerBinding>inflateInternal(inflater, R.layout.item_create_role_image_recycler, null, false, component);
  }

  public static ItemCreateRoleImageRecyclerBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, as the cast in the overload below
    // requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateRoleImageRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_create_role_image_recycler layout.
    return (ItemCreateRoleImageRecyclerBinding)bind(component, view, R.layout.item_create_role_image_recycler);
  }
}
