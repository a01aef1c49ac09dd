/*
 * Declares the typed handle for the guide match screen layout: six view references fixed at
 * construction, two bindable variables (a GuideMatchViewModel and a click listener handler), and
 * static factories that inflate R.layout.fragment_guide_match or bind an existing view of it. The
 * setters are abstract, so the concrete subclass decides how setting a variable marks state dirty
 * and schedules a rebind. The getters here only return the stored field, which stays null until a
 * setter runs. Every factory path ends in ViewDataBinding with the same layout id, so all of them
 * yield the same subclass.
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
import com.chat.assistant.module.guide.fragment.GuideMatchFragment;
import com.chat.assistant.module.guide.fragment.vm.GuideMatchViewModel;

public abstract class FragmentGuideMatchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivMatchBase;

    @NonNull
    public final AppCompatImageView ivMatchTitle;

    @NonNull
    public final AppCompatImageView ivRoleCover;

    @NonNull
    public final ConstraintLayout roleImageView;

    @NonNull
    public final AppCompatTextView tvChat;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Read through getGuideMatchVm and written only by the subclass's setter, never by this class
     * itself.
     */
    @Bindable
    protected GuideMatchViewModel mGuideMatchVm;

    @Bindable
    protected GuideMatchFragment.ListenerHandler mListener;

    /**
     * Receives views already resolved from the inflated layout by the subclass; _localFieldCount
     * is the number of observable fields the subclass will watch and is passed unchanged to
     * ViewDataBinding.
     */
    protected FragmentGuideMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivMatchBase, AppCompatImageView ivMatchTitle,
        AppCompatImageView ivRoleCover, ConstraintLayout roleImageView,
        AppCompatTextView tvChat, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMatchBase = ivMatchBase;
        this.ivMatchTitle = ivMatchTitle;
        this.ivRoleCover = ivRoleCover;
        this.roleImageView = roleImageView;
        this.tvChat = tvChat;
        this.tvTitle = tvTitle;
    }

    public abstract void setGuideMatchVm(@Nullable GuideMatchViewModel guideMatchVm);

    @Nullable
    public GuideMatchViewModel getGuideMatchVm() {
        return mGuideMatchVm;
    }

    public abstract void setListener(@Nullable GuideMatchFragment.ListenerHandler listener);

    @Nullable
    public GuideMatchFragment.ListenerHandler getListener() {
        return mListener;
    }

    /**
     * Resolves the default binding component and delegates; with attachToRoot false, root only
     * supplies layout params and the view is not added to it.
     */
    @NonNull
    public static FragmentGuideMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuideMatchBinding>inflateInternal(inflater, R.layout.fragment_guide_match, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, so the root view gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentGuideMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentGuideMatchBinding>inflateInternal(inflater, R.layout.fragment_guide_match, null, false, component);
    }

    /**
     * Binds a view that is already inflated, going through the default component like the inflate
     * overloads.
     */
    @NonNull
    public static FragmentGuideMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideMatchBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view really comes from fragment_guide_match, so binding a view of
        // another layout does not yield this type.
        return (FragmentGuideMatchBinding)bind(component, view, R.layout.fragment_guide_match);
    }
}
