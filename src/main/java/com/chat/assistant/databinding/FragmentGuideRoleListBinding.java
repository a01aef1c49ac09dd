/*
 * Declares the typed handle for the guide role list layout: five view references (two constraint
 * containers, a RecyclerView and two text views), three bindable variables (a
 * GuideRoleListViewModel, a listener handler and a GuideRoleInfoAdapter), and static factories
 * that inflate R.layout.fragment_guide_role_list or bind an existing view of it. All three setters
 * are abstract, so the concrete subclass decides what each set marks dirty and whether it rebinds.
 * Each getter just returns the stored field, which is null until set.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.guide.adapter.GuideRoleInfoAdapter;
import com.chat.assistant.module.guide.fragment.GuideRoleListFragment;
import com.chat.assistant.module.guide.fragment.vm.GuideRoleListViewModel;

public abstract class FragmentGuideRoleListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout likeView;

    @NonNull
    public final RecyclerView roleListView;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final ConstraintLayout unlikeView;

    @Bindable
    protected GuideRoleListViewModel mGuideRoleListVm;

    @Bindable
    protected GuideRoleListFragment.ListenerHandler mListener;

    /**
     * Written only through the subclass's setAdapter and read back by getAdapter.
     */
    @Bindable
    protected GuideRoleInfoAdapter mAdapter;

    /**
     * The subclass supplies the five views from its binding array in this parameter order; the
     * count of watched observables goes straight to ViewDataBinding.
     */
    protected FragmentGuideRoleListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout likeView, RecyclerView roleListView,
        AppCompatTextView tvNext, AppCompatTextView tvTitle, ConstraintLayout unlikeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeView = likeView;
        this.roleListView = roleListView;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.unlikeView = unlikeView;
    }

    public abstract void setGuideRoleListVm(@Nullable GuideRoleListViewModel guideRoleListVm);

    @Nullable
    public GuideRoleListViewModel getGuideRoleListVm() {
        return mGuideRoleListVm;
    }

    public abstract void setListener(@Nullable GuideRoleListFragment.ListenerHandler listener);

    @Nullable
    public GuideRoleListFragment.ListenerHandler getListener() {
        return mListener;
    }

    /**
     * Abstract like the other setters; getAdapter returns mAdapter, so the subclass's setter has
     * to store the value there for it to be seen.
     */
    public abstract void setAdapter(@Nullable GuideRoleInfoAdapter adapter);

    @Nullable
    public GuideRoleInfoAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * params and the view is not added to it.
     */
    @NonNull
    public static FragmentGuideRoleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideRoleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuideRoleListBinding>inflateInternal(inflater, R.layout.fragment_guide_role_list, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment.
     */
    @NonNull
    public static FragmentGuideRoleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideRoleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentGuideRoleListBinding>inflateInternal(inflater, R.layout.fragment_guide_role_list, null, false, component);
    }

    /**
     * Binds an existing view through the default component.
     */
    @NonNull
    public static FragmentGuideRoleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideRoleListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_guide_role_list.
        return (FragmentGuideRoleListBinding)bind(component, view, R.layout.fragment_guide_role_list);
    }
}
