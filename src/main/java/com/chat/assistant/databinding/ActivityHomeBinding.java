/*
 * Typed handle over an inflated activity_home layout, the abstract base a concrete binding class
 * extends. Its constructor stores the ten views in public final fields for direct access, among
 * them two DraggingLayout containers and a FragmentContainerView. mHomeVm and mListener hold the
 * two bound variables; the getters read them and the subclass setters write them. The inflate
 * overloads resolve to ViewDataBinding.inflateInternal with R.layout.activity_home, and bind
 * adopts a root that was inflated without this class.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.chat.assistant.R;
import com.chat.assistant.module.home.HomeActivity;
import com.chat.assistant.module.home.HomeViewModel;
import com.chat.assistant.module.home.view.DraggingLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import net.center.blurview.ShapeBlurView;

/**
 * Views and variables of activity_home: the fragment container, the bottom navigation over
 * its blur view and the draggable sale and activity boxes. The subclass implements the setters.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final DraggingLayout activityLayout;

  @NonNull
  public final ConstraintLayout activityView;

  @NonNull
  public final ShapeBlurView bottomBlurView;

  @NonNull
  public final BottomNavigationView homeBottomNav;

  @NonNull
  public final FragmentContainerView homeFragmentContainer;

  @NonNull
  public final AppCompatImageView ivActivityBox;

  @NonNull
  public final AppCompatImageView ivSaleBox;

  @NonNull
  public final AppCompatImageView ivSaleOpenNow;

  @NonNull
  public final DraggingLayout saleLayout;

  @NonNull
  public final ConstraintLayout saleView;

  @Bindable
  protected HomeViewModel mHomeVm;

  /**
   * Bound under BR.listener, 40, and typed to the home activity's own ListenerHandler, so the
   * typed setter accepts no other screen's handler.
   */
  @Bindable
  protected HomeActivity.ListenerHandler mListener;

  /**
   * The subclass finds the views before passing them in; _localFieldCount is the number of
   * observable sources its expressions track.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , DraggingLayout activityLayout
      , ConstraintLayout activityView
      , ShapeBlurView bottomBlurView
      , BottomNavigationView homeBottomNav
      , FragmentContainerView homeFragmentContainer
      , AppCompatImageView ivActivityBox
      , AppCompatImageView ivSaleBox
      , AppCompatImageView ivSaleOpenNow
      , DraggingLayout saleLayout
      , ConstraintLayout saleView) {
    // super must come first, so the view fields are still unset while the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLayout = activityLayout;
    this.activityView = activityView;
    this.bottomBlurView = bottomBlurView;
    this.homeBottomNav = homeBottomNav;
    this.homeFragmentContainer = homeFragmentContainer;
    this.ivActivityBox = ivActivityBox;
    this.ivSaleBox = ivSaleBox;
    this.ivSaleOpenNow = ivSaleOpenNow;
    this.saleLayout = saleLayout;
    this.saleView = saleView;
  }

  public abstract void setHomeVm(@Nullable HomeViewModel HomeVm);

  @Nullable
  public HomeViewModel getHomeVm() {
    return mHomeVm;
  }

  public abstract void setListener(@Nullable HomeActivity.ListenerHandler Listener);

  @Nullable
  public HomeActivity.ListenerHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no root and false, so the returned view has no parent and gets no layout params from
    // one.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Binds an existing view hierarchy instead of inflating; the cast in the deprecated overload
   * holds for a root of activity_home.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
