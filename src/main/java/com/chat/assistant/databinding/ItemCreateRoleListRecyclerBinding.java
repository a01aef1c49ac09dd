/*
 * Binds a RoleInfoBean to the item_create_role_list_recycler layout through data binding. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or the inherited bind
 * call with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so both kinds of call share one path. How the role
 * reaches the views is left to the concrete subclass, which implements setRoleInfo.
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
import com.chat.assistant.data.bean.RoleInfoBean;

public abstract class ItemCreateRoleListRecyclerBinding extends ViewDataBinding {
  /**
   * Holds the role last given to setRoleInfo. The subclass writes it and getRoleInfo only reads
   * it, so it stays null until a role is set.
   */
  @Bindable
  protected RoleInfoBean mRoleInfo;

  protected ItemCreateRoleListRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRoleInfo(@Nullable RoleInfoBean roleInfo);

  @Nullable
  public RoleInfoBean getRoleInfo() {
    return mRoleInfo;
  }

  @NonNull
  public static ItemCreateRoleListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateRoleListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateRoleListRecyclerBinding>inflateInternal(inflater, R.layout.item_create_role_list_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateRoleListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateRoleListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller must attach
    // the root itself.
    return ViewDataBinding.<ItemCreateRoleListRecyclerBinding>inflateInternal(inflater, R.layout.item_create_role_list_recycler, null, false, component);
  }

  @NonNull
  public static ItemCreateRoleListRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateRoleListRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type fits only when the view was inflated from
    // item_create_role_list_recycler.
    return (ItemCreateRoleListRecyclerBinding)bind(component, view, R.layout.item_create_role_list_recycler);
  }
}
