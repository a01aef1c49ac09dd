/*
 * Declares the abstract data binding for a search result item. It exposes the role tag flow view
 * and holds the bindable role info, whose setter the generated subclass supplies. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind for the search result
 * layout, and the non-deprecated forms fill in DataBindingUtil's default component.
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
import com.chat.assistant.view.flow.TagFlowLayout;

public abstract class ItemSearchResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout roleTagView;

  /**
   * Written only by the subclass setter; getRoleInfo returns it as last set, or null before any
   * call.
   */
  @Bindable
  protected RoleInfoBean mRoleInfo;

  protected ItemSearchResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout roleTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleTagView = roleTagView;
  }

  /**
   * ItemSearchResultLayoutBindingImpl stores the value, marks it dirty and schedules a rebind
   * rather than updating views at once.
   */
  public abstract void setRoleInfo(@Nullable RoleInfoBean roleInfo);

  @Nullable
  public RoleInfoBean getRoleInfo() {
    return mRoleInfo;
  }

  @NonNull
  public static ItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so the returned binding's root may already be inside root.
    return ViewDataBinding.<ItemSearchResultLayoutBinding>inflateInternal(inflater, R.layout.item_search_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ItemSearchResultLayoutBinding>inflateInternal(inflater, R.layout.item_search_result_layout, null, false, component);
  }

  @NonNull
  public static ItemSearchResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultLayoutBinding)bind(component, view, R.layout.item_search_result_layout);
  }
}
