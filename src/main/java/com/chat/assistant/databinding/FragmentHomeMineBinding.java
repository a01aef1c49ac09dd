/*
 * Declares the data-binding class for the fragment_home_mine layout: public final references to
 * its views, the two bindable variables (a home view model and a click listener), and static
 * factories that create or attach a binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home_mine; the overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The variable setters are
 * abstract, so a concrete subclass decides how assigning a variable refreshes the views. The
 * getters only return the last value stored by those setters.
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
import com.chat.assistant.module.home.fragment.HomeMineFragment;
import com.chat.assistant.module.home.fragment.HomeMineViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract base holding view references and variable state shared by the concrete binding. Callers
 * type against this class and receive the subclass from the inflate and bind factories.
 */
public abstract class FragmentHomeMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so a reference stays the same for
   * the life of the binding and never needs a null check after construction.
   */
  @NonNull
  public final ConstraintLayout coinStoreView;

  @NonNull
  public final ConstraintLayout editProfileView;

  @NonNull
  public final ConstraintLayout feedbackView;

  @NonNull
  public final AppCompatImageView ivCheckIn;

  @NonNull
  public final AppCompatImageView ivCoinStore;

  @NonNull
  public final AppCompatImageView ivCoinStoreArrow;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivJoinUsDiscord;

  @NonNull
  public final AppCompatImageView ivJoinUsTelegram;

  @NonNull
  public final AppCompatImageView ivJoinUsTwitter;

  @NonNull
  public final AppCompatImageView ivRateUs;

  @NonNull
  public final AppCompatImageView ivRoleList;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSubscribe;

  @NonNull
  public final AppCompatImageView ivSubscribeGetPro;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final ConstraintLayout joinUsView;

  @NonNull
  public final ConstraintLayout rateUsView;

  @NonNull
  public final ConstraintLayout roleListView;

  @NonNull
  public final ConstraintLayout settingView;

  @NonNull
  public final ConstraintLayout subscribeView;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final AppCompatTextView tvEditProfile;

  @NonNull
  public final AppCompatTextView tvJoinUs;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvUserIdCopy;

  /**
   * Stays null until setHomeMineVm runs; getHomeMineVm reports exactly this field.
   */
  @Bindable
  protected HomeMineViewModel mHomeMineVm;

  /**
   * Any ListenerHandler stored here is passed to setOnClickListener by the subclass, so
   * ListenerHandler has to be a View.OnClickListener; null until setListener is called.
   */
  @Bindable
  protected HomeMineFragment.ListenerHandler mListener;

  protected FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coinStoreView, ConstraintLayout editProfileView,
      ConstraintLayout feedbackView, AppCompatImageView ivCheckIn, AppCompatImageView ivCoinStore,
      AppCompatImageView ivCoinStoreArrow, AppCompatImageView ivFeedback,
      AppCompatImageView ivJoinUsDiscord, AppCompatImageView ivJoinUsTelegram,
      AppCompatImageView ivJoinUsTwitter, AppCompatImageView ivRateUs,
      AppCompatImageView ivRoleList, AppCompatImageView ivSearch, AppCompatImageView ivSetting,
      AppCompatImageView ivShare, AppCompatImageView ivSubscribe,
      AppCompatImageView ivSubscribeGetPro, CircleImageView ivUserHead,
      ConstraintLayout joinUsView, ConstraintLayout rateUsView, ConstraintLayout roleListView,
      ConstraintLayout settingView, ConstraintLayout subscribeView, ConstraintLayout topView,
      AppCompatTextView tvEditProfile, AppCompatTextView tvJoinUs, AppCompatTextView tvNickName,
      AppCompatTextView tvUserIdCopy) {
    // The third argument tells ViewDataBinding how many observable slots to reserve for change
    // registrations made while binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinStoreView = coinStoreView;
    this.editProfileView = editProfileView;
    this.feedbackView = feedbackView;
    this.ivCheckIn = ivCheckIn;
    this.ivCoinStore = ivCoinStore;
    this.ivCoinStoreArrow = ivCoinStoreArrow;
    this.ivFeedback = ivFeedback;
    this.ivJoinUsDiscord = ivJoinUsDiscord;
    this.ivJoinUsTelegram = ivJoinUsTelegram;
    this.ivJoinUsTwitter = ivJoinUsTwitter;
    this.ivRateUs = ivRateUs;
    this.ivRoleList = ivRoleList;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivSubscribe = ivSubscribe;
    this.ivSubscribeGetPro = ivSubscribeGetPro;
    this.ivUserHead = ivUserHead;
    this.joinUsView = joinUsView;
    this.rateUsView = rateUsView;
    this.roleListView = roleListView;
    this.settingView = settingView;
    this.subscribeView = subscribeView;
    this.topView = topView;
    this.tvEditProfile = tvEditProfile;
    this.tvJoinUs = tvJoinUs;
    this.tvNickName = tvNickName;
    this.tvUserIdCopy = tvUserIdCopy;
  }

  /**
   * Always assign through this setter: the subclass marks state dirty and schedules a rebind here,
   * so writing mHomeMineVm directly would leave the views stale.
   */
  public abstract void setHomeMineVm(@Nullable HomeMineViewModel homeMineVm);

  @Nullable
  public HomeMineViewModel getHomeMineVm() {
    return mHomeMineVm;
  }

  /**
   * Same contract as setHomeMineVm, with the stored listener applied to the clickable views on the
   * next rebind.
   */
  public abstract void setListener(@Nullable HomeMineFragment.ListenerHandler listener);

  @Nullable
  public HomeMineFragment.ListenerHandler getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so both paths build
    // the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you want to use the default
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters and the caller adds the view later.
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you want to use the default
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated standalone with no parent-derived
    // layout parameters and is not attached to anything.
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, null, false, component);
  }

  @NonNull
  public static FragmentHomeMineBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if you want to use the default
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can match the view to this layout; the result is cast
    // to this type for callers.
    return (FragmentHomeMineBinding)bind(component, view, R.layout.fragment_home_mine);
  }
}
