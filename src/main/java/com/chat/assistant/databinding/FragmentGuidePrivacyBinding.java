/*
 * Declares the typed handle for the guide privacy layout: four view references (a Lottie animation
 * view and three text views), a GuidePrivacyViewModel and a listener handler as bindable
 * variables, and static factories that inflate R.layout.fragment_guide_privacy or bind an existing
 * view of it. The setters are abstract, so the concrete subclass alone decides whether setting a
 * variable schedules a rebind. The getters return whatever was last stored, null by default.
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

import com.airbnb.lottie.LottieAnimationView;
import com.chat.assistant.R;
import com.chat.assistant.module.guide.fragment.GuidePrivacyFragment;
import com.chat.assistant.module.guide.fragment.vm.GuidePrivacyViewModel;

public abstract class FragmentGuidePrivacyBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleTips;

    /**
     * Holds the last value passed to setGuidePrivacyVm; this class only reads it back.
     */
    @Bindable
    protected GuidePrivacyViewModel mGuidePrivacyVm;

    @Bindable
    protected GuidePrivacyFragment.ListenerHandler mListener;

    /**
     * Views arrive already resolved by the subclass from its binding array; the count is forwarded
     * unchanged to ViewDataBinding.
     */
    protected FragmentGuidePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView lottieView, AppCompatTextView tvNext, AppCompatTextView tvTitle,
        AppCompatTextView tvTitleTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.tvTitleTips = tvTitleTips;
    }

    public abstract void setGuidePrivacyVm(@Nullable GuidePrivacyViewModel guidePrivacyVm);

    @Nullable
    public GuidePrivacyViewModel getGuidePrivacyVm() {
        return mGuidePrivacyVm;
    }

    public abstract void setListener(@Nullable GuidePrivacyFragment.ListenerHandler listener);

    @Nullable
    public GuidePrivacyFragment.ListenerHandler getListener() {
        return mListener;
    }

    /**
     * Resolves the default binding component and delegates to the four-argument overload, so both
     * paths inflate the same layout id.
     */
    @NonNull
    public static FragmentGuidePrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuidePrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuidePrivacyBinding>inflateInternal(inflater, R.layout.fragment_guide_privacy, root, attachToRoot, component);
    }

    /**
     * Inflates detached, passing null as parent and false for attachment, so no container layout
     * params are applied.
     */
    @NonNull
    public static FragmentGuidePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuidePrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentGuidePrivacyBinding>inflateInternal(inflater, R.layout.fragment_guide_privacy, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static FragmentGuidePrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuidePrivacyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base bind result; the view must come from fragment_guide_privacy for this cast
        // to hold.
        return (FragmentGuidePrivacyBinding)bind(component, view, R.layout.fragment_guide_privacy);
    }
}
