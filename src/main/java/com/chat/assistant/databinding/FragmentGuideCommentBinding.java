/*
 * Declares the abstract data-binding holder for the guide comment fragment layout: three text
 * views plus two bindable variables, a listener handler and a view model. The inflate overloads
 * create instances through ViewDataBinding.inflateInternal with the fragment_guide_comment layout,
 * and bind wraps a view that is already inflated. A concrete subclass such as
 * FragmentGuideCommentBindingImpl supplies the setters that store the variables.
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
import com.chat.assistant.module.guide.fragment.GuideCommentFragment;
import com.chat.assistant.module.guide.fragment.vm.GuideCommentViewModel;

public abstract class FragmentGuideCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTips;

  /**
   * Written by setListener in the concrete binding; read back by getListener and by the binding
   * pass.
   */
  @Bindable
  protected GuideCommentFragment.ListenerHandler mListener;

  @Bindable
  protected GuideCommentViewModel mGuideCommentVm;

  protected FragmentGuideCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvNext, AppCompatTextView tvTitle, AppCompatTextView tvTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
  }

  /**
   * Abstract because storing the value and scheduling any rebind are done in the concrete binding.
   */
  public abstract void setListener(@Nullable GuideCommentFragment.ListenerHandler listener);

  @Nullable
  public GuideCommentFragment.ListenerHandler getListener() {
    return mListener;
  }

  public abstract void setGuideCommentVm(@Nullable GuideCommentViewModel guideCommentVm);

  @Nullable
  public GuideCommentViewModel getGuideCommentVm() {
    return mGuideCommentVm;
  }

  @NonNull
  public static FragmentGuideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<FragmentGuideCommentBinding>inflateInternal(inflater, R.layout.fragment_guide_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideCommentBinding>inflateInternal(inflater, R.layout.fragment_guide_comment, null, false, component);
  }

  /**
   * Not marked NonNull; the result comes from the base-class bind lookup for this layout.
   */
  public static FragmentGuideCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for fragment_guide_comment, so the view
    // should have been inflated from that layout.
    return (FragmentGuideCommentBinding)bind(component, view, R.layout.fragment_guide_comment);
  }
}
