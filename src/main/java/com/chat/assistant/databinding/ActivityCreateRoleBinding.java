/*
 * Typed handle for the activity_create_role layout. It holds public fields for seven views with
 * ids and three bindable inputs with their getters: a CreateRoleViewModel, a listener handler and
 * a ChatInfoAdapter. Static factories either inflate the layout or wrap an existing view. The
 * setters are abstract, so the assignments and any rebind scheduling live in a concrete subclass.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.create.CreateRoleActivity;
import com.chat.assistant.module.create.CreateRoleViewModel;
import com.chat.assistant.module.create.adapter.ChatInfoAdapter;

public abstract class ActivityCreateRoleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomInputView;
    @NonNull
    public final RecyclerView chatRecyclerView;
    @NonNull
    public final AppCompatImageView ivChatReport;
    @NonNull
    public final AppCompatImageView ivClosePage;
    @NonNull
    public final AppCompatImageView sendView;
    @NonNull
    public final ConstraintLayout topView;
    @NonNull
    public final AppCompatEditText userInput;
    /**
     * Read by the getters. Writes go only through the abstract setters.
     */
    @Bindable
    protected CreateRoleViewModel mCreateRoleVm;
    @Bindable
    protected CreateRoleActivity.ListenerHandler mListener;
    @Bindable
    protected ChatInfoAdapter mChatInfoAdapter;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * views are stored as passed, so the argument order must match this list.
     */
    protected ActivityCreateRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomInputView
        , RecyclerView chatRecyclerView
        , AppCompatImageView ivChatReport
        , AppCompatImageView ivClosePage
        , AppCompatImageView sendView
        , ConstraintLayout topView
        , AppCompatEditText userInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomInputView = bottomInputView;
        this.chatRecyclerView = chatRecyclerView;
        this.ivChatReport = ivChatReport;
        this.ivClosePage = ivClosePage;
        this.sendView = sendView;
        this.topView = topView;
        this.userInput = userInput;
    }
    /**
     * Abstract, so a concrete subclass supplies the assignment and any rebind.
     */
    public abstract void setCreateRoleVm(@Nullable CreateRoleViewModel CreateRoleVm);
    @Nullable
    public CreateRoleViewModel getCreateRoleVm() {
        return mCreateRoleVm;
    }
    public abstract void setListener(@Nullable CreateRoleActivity.ListenerHandler Listener);
    @Nullable
    public CreateRoleActivity.ListenerHandler getListener() {
        return mListener;
    }
    public abstract void setChatInfoAdapter(@Nullable ChatInfoAdapter ChatInfoAdapter);
    @Nullable
    public ChatInfoAdapter getChatInfoAdapter() {
        return mChatInfoAdapter;
    }
    /**
     * Uses the default component. When attachToRoot is false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateRoleBinding>inflateInternal(inflater, R.layout.activity_create_role, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a parent.
     */
    @NonNull
    public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateRoleBinding>inflateInternal(inflater, R.layout.activity_create_role, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityCreateRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateRoleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library map the view's tagged children. The cast assumes the view
        // came from activity_create_role.
        return (ActivityCreateRoleBinding)bind(component, view, R.layout.activity_create_role);
    }
}
