/*
 * Declares the views and the RoleInfoBean variable of the role list item layout, and leaves the
 * update logic to a subclass that implements setRoleInfo. The static inflate and bind methods
 * build an instance for item_home_main_role_list through the androidx data binding runtime. The
 * overloads without a component argument fall back to the default component from DataBindingUtil.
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

import com.airbnb.lottie.LottieAnimationView;
import com.chat.assistant.R;
import com.chat.assistant.data.bean.RoleInfoBean;
import com.chat.assistant.view.flow.TagFlowLayout;

import net.center.blurview.ShapeBlurView;

public abstract class ItemHomeMainRoleListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRoleCover;

  @NonNull
  public final AppCompatImageView ivTtsPlay;

  @NonNull
  public final LottieAnimationView ivTtsPlaying;

  @NonNull
  public final TagFlowLayout roleTagView;

  @NonNull
  public final ConstraintLayout roleTtsView;

  @NonNull
  public final ShapeBlurView shapeBlurView;

  @NonNull
  public final AppCompatTextView tvRoleName;

  /**
   * Holds the bean last given to setRoleInfo; getRoleInfo returns it unchanged, so it is null
   * until a bean is set.
   */
  @Bindable
  protected RoleInfoBean mRoleInfo;

  /**
   * The subclass passes in the views it found in the inflated layout. This constructor only stores
   * them, so each public view field is final and fixed for the life of the binding.
   */
  protected ItemHomeMainRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRoleCover, AppCompatImageView ivTtsPlay,
      LottieAnimationView ivTtsPlaying, TagFlowLayout roleTagView, ConstraintLayout roleTtsView,
      ShapeBlurView shapeBlurView, AppCompatTextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoleCover = ivRoleCover;
    this.ivTtsPlay = ivTtsPlay;
    this.ivTtsPlaying = ivTtsPlaying;
    this.roleTagView = roleTagView;
    this.roleTtsView = roleTtsView;
    this.shapeBlurView = shapeBlurView;
    this.tvRoleName = tvRoleName;
  }

  @Nullable
  public RoleInfoBean getRoleInfo() {
    return mRoleInfo;
  }

  /**
   * The implementation in this package stores the bean in mRoleInfo, marks it dirty and schedules
   * a rebind.
   */
  public abstract void setRoleInfo(@Nullable RoleInfoBean RoleInfo);

  @NonNull
  public static ItemHomeMainRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemHomeMainRoleListBinding>inflateInternal(inflater, R.layout.item_home_main_role_list, null, false, component);
  }

  @NonNull
  public static ItemHomeMainRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMainRoleListBinding>inflateInternal(inflater, R.layout.item_home_main_role_list, root, attachToRoot, component);
  }

  public static ItemHomeMainRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMainRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_home_main_role_list instead of inflating a
    // new one.
    return (ItemHomeMainRoleListBinding)bind(component, view, R.layout.item_home_main_role_list);
  }
}
