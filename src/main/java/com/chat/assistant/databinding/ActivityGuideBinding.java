/*
 * Declares the guide screen's three views, a ViewPager2, a status bar view and a skip text, plus
 * three bindable variables: a GuideViewModel, a GuidePageAdapter and a click handler. Subclasses
 * implement the setters. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_guide, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.chat.assistant.R;
import com.chat.assistant.module.guide.GuideActivity;
import com.chat.assistant.module.guide.GuideViewModel;
import com.chat.assistant.module.guide.adapter.GuidePageAdapter;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 guideViewPager;
    @NonNull
    public final View statusBar;
    @NonNull
    public final AppCompatTextView tvSkip;
    @Bindable
    protected GuideViewModel mGuideVm;
    @Bindable
    protected GuidePageAdapter mAdapter;
    @Bindable
    protected GuideActivity.ListenerHandler mListener;

    /**
     * Views come from the subclass already resolved from the layout; _localFieldCount is the
     * number of observable slots the base class reserves.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 guideViewPager
        , View statusBar
        , AppCompatTextView tvSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideViewPager = guideViewPager;
        this.statusBar = statusBar;
        this.tvSkip = tvSkip;
    }
    public abstract void setGuideVm(@Nullable GuideViewModel GuideVm);
    @Nullable
    public GuideViewModel getGuideVm() {
        return mGuideVm;
    }
    /**
     * Abstract like the other setters; getAdapter only returns whatever was last stored in
     * mAdapter, null before the first call.
     */
    public abstract void setAdapter(@Nullable GuidePageAdapter Adapter);
    @Nullable
    public GuidePageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setListener(@Nullable GuideActivity.ListenerHandler Listener);
    @Nullable
    public GuideActivity.ListenerHandler getListener() {
        return mListener;
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through to inflateInternal together with the guide
        // layout id.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the inflated view without a parent.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the guide layout id is passed so the binding is matched
        // to that layout.
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }
}
