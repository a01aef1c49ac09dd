/*
 * Holds typed references to the views of the activity_easter_eggs layout and two bindable inputs:
 * a view model and a click-handler object. Instances come from the static inflate overloads, which
 * create the layout, or from bind, which wraps an already created view. Both go through the base
 * class using R.layout.activity_easter_eggs. The setters are abstract, so a concrete subclass
 * decides how a new value reaches the views, while the getters here return the stored fields.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.module.festivalEvent.EasterEggsActivity;
import com.chat.assistant.module.festivalEvent.EasterViewModel;

public abstract class ActivityEasterEggsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout centerView;

  @NonNull
  public final ConstraintLayout chatNumView;

  @NonNull
  public final ConstraintLayout chatRoleNumView;

  @NonNull
  public final ConstraintLayout createRoleView;

  @NonNull
  public final AppCompatImageView ivCenterView;

  @NonNull
  public final View ivLine;

  @NonNull
  public final AppCompatImageView ivNum1;

  @NonNull
  public final AppCompatImageView ivNum2;

  @NonNull
  public final AppCompatImageView ivNum3;

  @NonNull
  public final AppCompatImageView ivNum4;

  @NonNull
  public final AppCompatImageView ivNum5;

  @NonNull
  public final AppCompatImageView ivNum6;

  @NonNull
  public final AppCompatImageView ivNum7;

  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final AppCompatImageView ivTopDes;

  @NonNull
  public final ConstraintLayout loginView;

  /**
   * This field is typed as a Flow helper, not a container, even though its name suggests a layout.
   */
  @NonNull
  public final Flow policyView;

  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final AppCompatTextView tvAnd;

  @NonNull
  public final AppCompatImageView tvChatNum;

  @NonNull
  public final AppCompatImageView tvChatRoleNum;

  @NonNull
  public final AppCompatImageView tvCreateRoleNum;

  @NonNull
  public final AppCompatTextView tvEggsNum;

  @NonNull
  public final AppCompatImageView tvLogin;

  @NonNull
  public final AppCompatTextView tvPlayDes;

  @NonNull
  public final AppCompatTextView tvPlaySmallTips;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  @Bindable
  protected EasterViewModel mEasterVm;

  @Bindable
  protected EasterEggsActivity.ListenerHandler mListener;

  protected ActivityEasterEggsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout centerView, ConstraintLayout chatNumView, ConstraintLayout chatRoleNumView,
      ConstraintLayout createRoleView, AppCompatImageView ivCenterView, View ivLine,
      AppCompatImageView ivNum1, AppCompatImageView ivNum2, AppCompatImageView ivNum3,
      AppCompatImageView ivNum4, AppCompatImageView ivNum5, AppCompatImageView ivNum6,
      AppCompatImageView ivNum7, AppCompatImageView ivPageBack, AppCompatImageView ivTopDes,
      ConstraintLayout loginView, Flow policyView, ConstraintLayout stepLayout,
      ConstraintLayout topView, AppCompatTextView tvAnd, AppCompatImageView tvChatNum,
      AppCompatImageView tvChatRoleNum, AppCompatImageView tvCreateRoleNum,
      AppCompatTextView tvEggsNum, AppCompatImageView tvLogin, AppCompatTextView tvPlayDes,
      AppCompatTextView tvPlaySmallTips, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvReward, AppCompatTextView tvTermsOfService) {
    // The local field count goes to the base class as given. Every view argument is stored as is,
    // without null checks, despite the non-null annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.chatNumView = chatNumView;
    this.chatRoleNumView = chatRoleNumView;
    this.createRoleView = createRoleView;
    this.ivCenterView = ivCenterView;
    this.ivLine = ivLine;
    this.ivNum1 = ivNum1;
    this.ivNum2 = ivNum2;
    this.ivNum3 = ivNum3;
    this.ivNum4 = ivNum4;
    this.ivNum5 = ivNum5;
    this.ivNum6 = ivNum6;
    this.ivNum7 = ivNum7;
    this.ivPageBack = ivPageBack;
    this.ivTopDes = ivTopDes;
    this.loginView = loginView;
    this.policyView = policyView;
    this.stepLayout = stepLayout;
    this.topView = topView;
    this.tvAnd = tvAnd;
    this.tvChatNum = tvChatNum;
    this.tvChatRoleNum = tvChatRoleNum;
    this.tvCreateRoleNum = tvCreateRoleNum;
    this.tvEggsNum = tvEggsNum;
    this.tvLogin = tvLogin;
    this.tvPlayDes = tvPlayDes;
    this.tvPlaySmallTips = tvPlaySmallTips;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReward = tvReward;
    this.tvTermsOfService = tvTermsOfService;
  }

  /**
   * Declared abstract, so a concrete subclass defines how a new view model is stored and applied
   * to the views.
   */
  public abstract void setEasterVm(@Nullable EasterViewModel easterVm);

  public EasterViewModel getEasterVm() {
    // Returns whatever the subclass setter last stored, or null if it was never set.
    return mEasterVm;
  }

  public abstract void setListener(@Nullable EasterEggsActivity.ListenerHandler listener);

  public EasterEggsActivity.ListenerHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEasterEggsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and without attaching, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEasterEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityEasterEggsBinding>inflateInternal(inflater, R.layout.activity_easter_eggs, null, false, component);
  }

  @NonNull
  public static ActivityEasterEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEasterEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityEasterEggsBinding>inflateInternal(inflater, R.layout.activity_easter_eggs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEasterEggsBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEasterEggsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was created from activity_easter_eggs; the layout id passed here
    // is what selects this binding type.
    return (ActivityEasterEggsBinding)bind(component, view, R.layout.activity_easter_eggs);
  }
}
