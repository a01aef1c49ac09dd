/*
 * Declares the abstract data-binding holder for the guide gender fragment: a RecyclerView for
 * gender choices, three text views, and three bindable variables for the view model, the listener
 * handler and the list adapter. Static inflate overloads build it through
 * ViewDataBinding.inflateInternal with the fragment_guide_gender layout, and bind wraps a view
 * that is already inflated. A concrete subclass implements the setters that store values and
 * schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.guide.adapter.GuideGenderAdapter;
import com.chat.assistant.module.guide.fragment.GuideGenderFragment;
import com.chat.assistant.module.guide.fragment.vm.GuideGenderViewModel;

public abstract class FragmentGuideGenderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView genderList;

  @NonNull
  public final AppCompatTextView tvGenderTips;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * The view model whose genderList observable feeds the RecyclerView during the binding pass.
   */
  @Bindable
  protected GuideGenderViewModel mGuideGenderVm;

  @Bindable
  protected GuideGenderFragment.ListenerHandler mListener;

  /**
   * Applied to genderList apart from the list data, so the adapter and the items are dirtied by
   * separate setters.
   */
  @Bindable
  protected GuideGenderAdapter mGenderAdapter;

  protected FragmentGuideGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView genderList, AppCompatTextView tvGenderTips, AppCompatTextView tvNext,
      AppCompatTextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderList = genderList;
    this.tvGenderTips = tvGenderTips;
    this.tvNext = tvNext;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Setters are abstract; the concrete binding stores the value, marks its dirty bit and requests
   * a rebind.
   */
  public abstract void setGuideGenderVm(@Nullable GuideGenderViewModel guideGenderVm);

  @Nullable
  public GuideGenderViewModel getGuideGenderVm() {
    return mGuideGenderVm;
  }

  public abstract void setListener(@Nullable GuideGenderFragment.ListenerHandler listener);

  @Nullable
  public GuideGenderFragment.ListenerHandler getListener() {
    return mListener;
  }

  public abstract void setGenderAdapter(@Nullable GuideGenderAdapter genderAdapter);

  @Nullable
  public GuideGenderAdapter getGenderAdapter() {
    return mGenderAdapter;
  }

  @NonNull
  public static FragmentGuideGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideGenderBinding>inflateInternal(inflater, R.layout.fragment_guide_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout stays detached.
    return ViewDataBinding.<FragmentGuideGenderBinding>inflateInternal(inflater, R.layout.fragment_guide_gender, null, false, component);
  }

  public static FragmentGuideGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for fragment_guide_gender, so the view
    // should come from that layout.
    return (FragmentGuideGenderBinding)bind(component, view, R.layout.fragment_guide_gender);
  }
}
