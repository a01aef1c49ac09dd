/*
 * Binds a RoleGroupBean to the item_home_main_header layout and exposes lineView and tvGroupText
 * as public fields. The static inflate and bind factories all end in inflateInternal or the
 * inherited bind with that layout id. They fill in DataBindingUtil.getDefaultComponent() when no
 * component is given. setGroupInfo is abstract, so a subclass decides which views the group fills
 * and when they refresh.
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
import com.chat.assistant.data.bean.RoleGroupBean;

public abstract class ItemHomeMainHeaderBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView tvGroupText;

  @Bindable
  protected RoleGroupBean mGroupInfo;

  /**
   * The view references arrive already resolved; this class only stores them and never looks them
   * up.
   */
  protected ItemHomeMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, AppCompatTextView tvGroupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.tvGroupText = tvGroupText;
  }

  /**
   * getGroupInfo returns mGroupInfo, so an implementation has to write that field for the getter
   * to reflect this call.
   */
  public abstract void setGroupInfo(@Nullable RoleGroupBean groupInfo);

  @Nullable
  public RoleGroupBean getGroupInfo() {
    return mGroupInfo;
  }

  @NonNull
  public static ItemHomeMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMainHeaderBinding>inflateInternal(inflater, R.layout.item_home_main_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached for the caller to attach.
    return ViewDataBinding.<ItemHomeMainHeaderBinding>inflateInternal(inflater, R.layout.item_home_main_header, null, false, component);
  }

  @NonNull
  public static ItemHomeMainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type only for a view inflated from item_home_main_header.
    return (ItemHomeMainHeaderBinding)bind(component, view, R.layout.item_home_main_header);
  }
}
