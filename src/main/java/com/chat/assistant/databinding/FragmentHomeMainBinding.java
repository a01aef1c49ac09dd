/*
 * Declares the views of the fragment_home_main layout and its four variables, the role and header
 * adapters, the listener and homeMainVm, as an abstract binding. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which returns the concrete subclass. That
 * subclass passes the nine looked-up views to the protected constructor and implements the four
 * setters. Each getter only returns its protected field, so it reads null until that field is
 * assigned, and nothing in this type attaches the adapters to the two RecyclerViews.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.home.adapter.HomeMainHeaderAdapter;
import com.chat.assistant.module.home.adapter.HomeMainRoleListAdapter;
import com.chat.assistant.module.home.fragment.HomeMainFragment;
import com.chat.assistant.module.home.fragment.HomeMainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views and variables of fragment_home_main: the header and role lists inside the refresh
 * layout, the chat count entry and the empty state. The subclass implements the setters.
 */
public abstract class FragmentHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatSubscribeView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView homeHeaderRecyclerView;

  @NonNull
  public final RecyclerView homeRoleRecyclerView;

  @NonNull
  public final AppCompatImageView ivChatCount;

  @NonNull
  public final AppCompatImageView ivEmptyView;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * SmartRefreshLayout container; like the other views it is a public final field, so callers
   * reach it directly rather than through a variable.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout topView;

  @Bindable
  protected HomeMainRoleListAdapter mRoleAdapter;

  @Bindable
  protected HomeMainViewModel mHomeMainVm;

  @Bindable
  protected HomeMainFragment.ListenerHandler mListener;

  @Bindable
  protected HomeMainHeaderAdapter mHeaderAdapter;

  /**
   * The nine views arrive in the order of this parameter list and each is stored once;
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout chatSubscribeView
      , AppCompatTextView emptyText
      , RecyclerView homeHeaderRecyclerView
      , RecyclerView homeRoleRecyclerView
      , AppCompatImageView ivChatCount
      , AppCompatImageView ivEmptyView
      , AppCompatImageView ivSearch
      , SmartRefreshLayout smartRefreshLayout
      , ConstraintLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSubscribeView = chatSubscribeView;
    this.emptyText = emptyText;
    this.homeHeaderRecyclerView = homeHeaderRecyclerView;
    this.homeRoleRecyclerView = homeRoleRecyclerView;
    this.ivChatCount = ivChatCount;
    this.ivEmptyView = ivEmptyView;
    this.ivSearch = ivSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
  }

  /**
   * Abstract setter; null is accepted, and the subclass defines whether setting it triggers a
   * rebind.
   */
  public abstract void setRoleAdapter(@Nullable HomeMainRoleListAdapter RoleAdapter);

  @Nullable
  public HomeMainRoleListAdapter getRoleAdapter() {
    return mRoleAdapter;
  }

  public abstract void setHomeMainVm(@Nullable HomeMainViewModel HomeMainVm);

  @Nullable
  public HomeMainViewModel getHomeMainVm() {
    return mHomeMainVm;
  }

  public abstract void setListener(@Nullable HomeMainFragment.ListenerHandler Listener);

  @Nullable
  public HomeMainFragment.ListenerHandler getListener() {
    return mListener;
  }

  public abstract void setHeaderAdapter(@Nullable HomeMainHeaderAdapter HeaderAdapter);

  @Nullable
  public HomeMainHeaderAdapter getHeaderAdapter() {
    return mHeaderAdapter;
  }

  /**
   * Uses the default component, and attaches the inflated root to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the returned root has no container layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, null, false, component);
  }

  /**
   * Wraps an existing view with the default component from DataBindingUtil.
   */
  public static FragmentHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_home_main layout.
    return (FragmentHomeMainBinding)bind(component, view, R.layout.fragment_home_main);
  }
}
