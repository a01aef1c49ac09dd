/*
 * Declares the typed binding for R.layout.fragment_role_profile. It exposes seven of the layout's
 * views as final fields and two bindable variables, a ProfileViewModel and a
 * RoleProfileFragment.ListenerHandler. The views are handed in once through the constructor, so
 * the set of fields is fixed for the binding's whole life. The inflate and bind overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one, which call ViewDataBinding with the profile layout id. Writes to the variables go through
 * the abstract setters, so a subclass can mark them dirty and schedule a rebind.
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

import com.chat.assistant.R;
import com.chat.assistant.module.detail.fragment.RoleProfileFragment;
import com.chat.assistant.module.detail.fragment.viewModel.ProfileViewModel;

public abstract class FragmentRoleProfileBinding extends ViewDataBinding {
  /**
   * The subclass shows or hides this view from profileVm.showHide. The other view fields are
   * driven from the role info.
   */
  @NonNull
  public final ConstraintLayout hideView;

  @NonNull
  public final AppCompatImageView ivHideArrow;

  @NonNull
  public final ConstraintLayout relationshipView;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvCons;

  @NonNull
  public final AppCompatTextView tvCreator;

  @NonNull
  public final AppCompatTextView tvGender;

  @Bindable
  protected ProfileViewModel mProfileVm;

  /**
   * The subclass also passes this handler to setOnClickListener for the arrow, so the handler type
   * has to be a View.OnClickListener.
   */
  @Bindable
  protected RoleProfileFragment.ListenerHandler mListener;

  /**
   * The arguments must come in the same order in which the subclass pulls views out of its binding
   * array. Swapping two views of the same type would still compile.
   */
  protected FragmentRoleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout hideView, AppCompatImageView ivHideArrow,
      ConstraintLayout relationshipView, AppCompatTextView tvBirthday, AppCompatTextView tvCons,
      AppCompatTextView tvCreator, AppCompatTextView tvGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideView = hideView;
    this.ivHideArrow = ivHideArrow;
    this.relationshipView = relationshipView;
    this.tvBirthday = tvBirthday;
    this.tvCons = tvCons;
    this.tvCreator = tvCreator;
    this.tvGender = tvGender;
  }

  public abstract void setProfileVm(@Nullable ProfileViewModel profileVm);

  @Nullable
  public ProfileViewModel getProfileVm() {
    return mProfileVm;
  }

  public abstract void setListener(@Nullable RoleProfileFragment.ListenerHandler listener);

  @Nullable
  public RoleProfileFragment.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * These short overloads differ from the deprecated ones only in supplying the default component.
   */
  @NonNull
  public static FragmentRoleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_role_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRoleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoleProfileBinding>inflateInternal(inflater, R.layout.fragment_role_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_role_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRoleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoleProfileBinding>inflateInternal(inflater, R.layout.fragment_role_profile, null, false, component);
  }

  public static FragmentRoleProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRoleProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoleProfileBinding)bind(component, view, R.layout.fragment_role_profile);
  }
}
