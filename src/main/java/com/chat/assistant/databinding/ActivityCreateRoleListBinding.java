/*
 * Declares the view fields and bindable variables for the role-list screen's layout, together with
 * static ways to create the binding. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_create_role_list. The variable
 * setters are abstract, so a subclass must store each value and schedule the rebind. The
 * constructor hands in the views once, and final fields keep them.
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

public abstract class ActivityCreateRoleListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout createView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClosePage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmptyView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topView;
    /**
     * These fields hold the current variables. The getters below return them directly without
     * rebinding, and the values should change only through the abstract setters.
     */
    @Bindable
    protected com.chat.assistant.module.create.CreateRoleListViewModel mRoleListVm;
    @Bindable
    protected com.chat.assistant.module.create.CreateRoleListActivity.ListenerHandler mListener;
    @Bindable
    protected com.chat.assistant.module.create.adapter.CreateRoleListAdapter mAdapter;

    /**
     * _localFieldCount passes unchanged to ViewDataBinding to size its observable slots; the views
     * arrive in the same order as the fields are declared.
     */
    protected ActivityCreateRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout createView
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , androidx.recyclerview.widget.RecyclerView imageRecyclerView
        , androidx.appcompat.widget.AppCompatImageView ivClosePage
        , androidx.appcompat.widget.AppCompatImageView ivEmptyView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , androidx.constraintlayout.widget.ConstraintLayout topView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createView = createView;
        this.emptyText = emptyText;
        this.imageRecyclerView = imageRecyclerView;
        this.ivClosePage = ivClosePage;
        this.ivEmptyView = ivEmptyView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topView = topView;
    }
    /**
     * Callers expecting the views to update must use this setter rather than writing mRoleListVm,
     * because only the subclass implementation can trigger a rebind.
     */
    public abstract void setRoleListVm(@Nullable com.chat.assistant.module.create.CreateRoleListViewModel RoleListVm);
    @Nullable
    public com.chat.assistant.module.create.CreateRoleListViewModel getRoleListVm() {
        return mRoleListVm;
    }
    public abstract void setListener(@Nullable com.chat.assistant.module.create.CreateRoleListActivity.ListenerHandler Listener);
    @Nullable
    public com.chat.assistant.module.create.CreateRoleListActivity.ListenerHandler getListener() {
        return mListener;
    }
    public abstract void setAdapter(@Nullable com.chat.assistant.module.create.adapter.CreateRoleListAdapter Adapter);
    @Nullable
    public com.chat.assistant.module.create.adapter.CreateRoleListAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * The deprecated overloads take an explicit binding component; the non-deprecated ones pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCreateRoleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_role_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (ActivityCreateRoleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_role_list, null, false, component);
    }
    @NonNull
    public static ActivityCreateRoleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateRoleListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from activity_create_role_list instead of
        // inflating a new one.
        return (ActivityCreateRoleListBinding) bind(component, view, R.layout.activity_create_role_list);
    }
    public static ActivityCreateRoleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
