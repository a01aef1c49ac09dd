/*
 * Declares the feedback layout's views and its two bindable variables, a FeedBackViewModel and a
 * click handler, plus the static ways to create a binding. A subclass supplies the setters that
 * mark state dirty and request a rebind. The inflate methods inflate R.layout.activity_feed_back,
 * and bind attaches to an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.module.feedback.FeedBackActivity;
import com.chat.assistant.module.feedback.FeedBackViewModel;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText contactInput;
    @NonNull
    public final ConstraintLayout contactView;
    @NonNull
    public final AppCompatImageView ivPageBack;
    @NonNull
    public final AppCompatEditText suggestionInput;
    @NonNull
    public final ConstraintLayout suggestionView;
    @NonNull
    public final AppCompatTextView tvFeedbackSmallTips;
    @NonNull
    public final AppCompatTextView tvFeedbackTips;
    @NonNull
    public final AppCompatTextView tvSubmit;
    @NonNull
    public final AppCompatTextView tvTextCount;
    @Bindable
    protected FeedBackViewModel mFeedBackVm;
    @Bindable
    protected FeedBackActivity.ListenerHandler mListener;

    /**
     * Views arrive already cast from the subclass's binding array, and _localFieldCount tells the
     * base class how many observable slots to reserve.
     */
    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText contactInput
        , ConstraintLayout contactView
        , AppCompatImageView ivPageBack
        , AppCompatEditText suggestionInput
        , ConstraintLayout suggestionView
        , AppCompatTextView tvFeedbackSmallTips
        , AppCompatTextView tvFeedbackTips
        , AppCompatTextView tvSubmit
        , AppCompatTextView tvTextCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactInput = contactInput;
        this.contactView = contactView;
        this.ivPageBack = ivPageBack;
        this.suggestionInput = suggestionInput;
        this.suggestionView = suggestionView;
        this.tvFeedbackSmallTips = tvFeedbackSmallTips;
        this.tvFeedbackTips = tvFeedbackTips;
        this.tvSubmit = tvSubmit;
        this.tvTextCount = tvTextCount;
    }
    /**
     * Abstract so the implementation can set its own dirty bit and call notifyPropertyChanged
     * before rebinding; writing mFeedBackVm directly would request no rebind.
     */
    public abstract void setFeedBackVm(@Nullable FeedBackViewModel FeedBackVm);
    @Nullable
    public FeedBackViewModel getFeedBackVm() {
        return mFeedBackVm;
    }
    public abstract void setListener(@Nullable FeedBackActivity.ListenerHandler Listener);
    @Nullable
    public FeedBackActivity.ListenerHandler getListener() {
        return mListener;
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed with the feedback layout id to inflateInternal, whose
        // type parameter gives the result type.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the inflated view gets no parent and is not attached
        // anywhere.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
    }
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the feedback layout id so the binding is matched to that layout; view is expected
        // to be the root of activity_feed_back.
        return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
    }
}
