/*
 * Declares the role detail screen's binding type. It holds final references to the app bar, pager,
 * tabs, tag flow, back icon, status bar, toolbar and name text, plus two bindable variables whose
 * setters a subclass must provide. The static inflate and bind methods are the entry points. Each
 * shorter overload fills in the default component and delegates to the overload that calls
 * ViewDataBinding with the activity_role_detail layout.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public abstract class ActivityRoleDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 infoViewPager;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPageBack;

  @NonNull
  public final com.google.android.material.tabs.TabLayout pageTabs;

  @NonNull
  public final com.chat.assistant.view.flow.TagFlowLayout roleTagFlow;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRoleName;

  @Bindable
  protected com.chat.assistant.module.detail.RoleDetailViewModel mDetailVm;

  @Bindable
  protected com.chat.assistant.module.detail.RoleDetailActivity.ListenerHandler mListener;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots a subclass
   * will register. The view arguments must come in this declared order.
   */
  protected ActivityRoleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.viewpager2.widget.ViewPager2 infoViewPager,
      androidx.appcompat.widget.AppCompatImageView ivPageBack,
      com.google.android.material.tabs.TabLayout pageTabs,
      com.chat.assistant.view.flow.TagFlowLayout roleTagFlow, android.view.View statusBar,
      com.google.android.material.appbar.CollapsingToolbarLayout toolBar,
      androidx.appcompat.widget.AppCompatTextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.infoViewPager = infoViewPager;
    this.ivPageBack = ivPageBack;
    this.pageTabs = pageTabs;
    this.roleTagFlow = roleTagFlow;
    this.statusBar = statusBar;
    this.toolBar = toolBar;
    this.tvRoleName = tvRoleName;
  }

  /**
   * This is abstract, so the subclass decides how a new value is applied to the views. The getter
   * below only returns the stored field.
   */
  public abstract void setDetailVm(
      @Nullable com.chat.assistant.module.detail.RoleDetailViewModel detailVm);

  @Nullable
  public com.chat.assistant.module.detail.RoleDetailViewModel getDetailVm() {
    return mDetailVm;
  }

  public abstract void setListener(
      @Nullable com.chat.assistant.module.detail.RoleDetailActivity.ListenerHandler listener);

  @Nullable
  public com.chat.assistant.module.detail.RoleDetailActivity.ListenerHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API
   * purposes. This is not recommended and is deprecated.
   */
  @NonNull
  @Deprecated
  public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the inflated view is not attached, and no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityRoleDetailBinding>inflateInternal(inflater, R.layout.activity_role_detail, null, false, component);
  }

  @NonNull
  public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API
   * purposes. This is not recommended and is deprecated.
   */
  @NonNull
  @Deprecated
  public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the binding is returned in
    // either case.
    return ViewDataBinding.<ActivityRoleDetailBinding>inflateInternal(inflater, R.layout.activity_role_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API
   * purposes. This is not recommended and is deprecated.
   */
  @Deprecated
  public static ActivityRoleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of an already inflated view against activity_role_detail. The cast
    // assumes that the view came from this layout.
    return (ActivityRoleDetailBinding)bind(component, view, R.layout.activity_role_detail);
  }
}
