/*
 * Binds a RoleInfoBean to the item_guide_role_list layout and exposes the description text view as
 * a public field. All static factories route through inflateInternal or the inherited bind with
 * that layout id. DataBindingUtil.getDefaultComponent() is used when no component is passed.
 * setRoleInfo is left to the subclass, which fills the image, name and description.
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
import com.chat.assistant.data.bean.RoleInfoBean;

public abstract class ItemGuideRoleListBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 3 of its view array and written with the role's description
   * on each pass.
   */
  @NonNull
  public final AppCompatTextView tvRoleDes;

  /**
   * Holds the role given to setRoleInfo; getRoleInfo returns it unchanged, and it is null before
   * any set.
   */
  @Bindable
  protected RoleInfoBean mRoleInfo;

  protected ItemGuideRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvRoleDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoleDes = tvRoleDes;
  }

  public abstract void setRoleInfo(@Nullable RoleInfoBean roleInfo);

  @Nullable
  public RoleInfoBean getRoleInfo() {
    return mRoleInfo;
  }

  @NonNull
  public static ItemGuideRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideRoleListBinding>inflateInternal(inflater, R.layout.item_guide_role_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root itself.
    return ViewDataBinding.<ItemGuideRoleListBinding>inflateInternal(inflater, R.layout.item_guide_role_list, null, false, component);
  }

  @NonNull
  public static ItemGuideRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_guide_role_list; other layouts do not match this
    // type.
    return (ItemGuideRoleListBinding)bind(component, view, R.layout.item_guide_role_list);
  }
}
