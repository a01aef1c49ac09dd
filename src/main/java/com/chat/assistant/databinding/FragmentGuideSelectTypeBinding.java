/*
 * Declares the binding for the guide type-selection layout. It holds four view references supplied
 * by a subclass constructor, plus a listener and a GuideSelectTypeViewModel that subclasses store
 * through the abstract setters. Static factories inflate or bind fragment_guide_select_type. Every
 * overload without a component fetches the default one and delegates to the component-taking
 * version, which inflates the layout or wraps an existing view and casts the result to this type.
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
import com.chat.assistant.module.guide.fragment.GuideSelectTypeFragment;
import com.chat.assistant.module.guide.fragment.vm.GuideSelectTypeViewModel;
import com.chat.assistant.view.flow.TagFlowLayout;

public abstract class FragmentGuideSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTips;

  @NonNull
  public final TagFlowLayout typeFlowLayout;

  @Bindable
  protected GuideSelectTypeFragment.ListenerHandler mListener;

  @Bindable
  protected GuideSelectTypeViewModel mSelectTypeVm;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The views arrive already resolved,
   * so each final field is set exactly once here.
   */
  protected FragmentGuideSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvNext, AppCompatTextView tvTitle, AppCompatTextView tvTitleTips,
      TagFlowLayout typeFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.typeFlowLayout = typeFlowLayout;
  }

  /**
   * The implementation in this document stores the value in mListener, ORs a dirty bit and
   * requests a rebind. getListener only returns the stored field.
   */
  public abstract void setListener(@Nullable GuideSelectTypeFragment.ListenerHandler listener);

  @Nullable
  public GuideSelectTypeViewModel getSelectTypeVm() {
    return mSelectTypeVm;
  }

  public abstract void setSelectTypeVm(@Nullable GuideSelectTypeViewModel selectTypeVm);

  @Nullable
  public GuideSelectTypeFragment.ListenerHandler getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentGuideSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was ever set; that value is
    // passed straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideSelectTypeBinding>inflateInternal(inflater, R.layout.fragment_guide_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot leave the inflated root detached, so the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentGuideSelectTypeBinding>inflateInternal(inflater, R.layout.fragment_guide_select_type, null, false, component);
  }

  @NonNull
  public static FragmentGuideSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view, and the cast assumes
    // the view holds fragment_guide_select_type.
    return (FragmentGuideSelectTypeBinding)bind(component, view, R.layout.fragment_guide_select_type);
  }
}
