/*
 * Declares the typed binding for R.layout.fragment_role_story. It exposes no view fields and has
 * one bindable variable, a StoryViewModel. The inflate and bind overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the ones that take a component, which
 * call ViewDataBinding with the story layout id. Writes to the variable go through the abstract
 * setStoryVm, so the concrete subclass decides how a change reaches the views.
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
import com.chat.assistant.module.detail.fragment.viewModel.StoryViewModel;

public abstract class FragmentRoleStoryBinding extends ViewDataBinding {
  /**
   * Set only through setStoryVm, and getStoryVm returns it unchanged, so it may be null.
   */
  @Bindable
  protected StoryViewModel mStoryVm;

  /**
   * No views are passed in, so the layout's views can be reached only through getRoot() or through
   * a subclass.
   */
  protected FragmentRoleStoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStoryVm(@Nullable StoryViewModel storyVm);

  @Nullable
  public StoryViewModel getStoryVm() {
    return mStoryVm;
  }

  @NonNull
  public static FragmentRoleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_role_story, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRoleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoleStoryBinding>inflateInternal(inflater, R.layout.fragment_role_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_role_story, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRoleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoleStoryBinding>inflateInternal(inflater, R.layout.fragment_role_story, null, false, component);
  }

  public static FragmentRoleStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRoleStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the story layout.
    return (FragmentRoleStoryBinding)bind(component, view, R.layout.fragment_role_story);
  }
}
