/*
 * Declares the typed handle for the coin store layout. It holds public fields for the views with
 * ids and the three bindable inputs with their getters. Static factories either inflate the layout
 * or attach to a view that is already inflated. The setters are abstract, so every write goes
 * through ActivityCoinStoreBindingImpl, which records the change and schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.coinStore.CoinStoreActivity;
import com.chat.assistant.module.coinStore.CoinStoreViewModel;
import com.chat.assistant.module.coinStore.adapter.CoinStoreInfoAdapter;

public abstract class ActivityCoinStoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView coinStoreList;
    @NonNull
    public final AppCompatImageView ivCoinTips;
    @NonNull
    public final AppCompatImageView ivPageBack;
    @NonNull
    public final ConstraintLayout topCoinView;
    @NonNull
    public final AppCompatTextView tvAnd;
    @NonNull
    public final AppCompatTextView tvCoinNumTips;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;
    @NonNull
    public final AppCompatTextView tvRecharge;
    @NonNull
    public final AppCompatTextView tvTermsOfService;
    /**
     * Held here so the getters can read them. Only the subclass setters write them, and each
     * setter also flags a rebind.
     */
    @Bindable
    protected CoinStoreViewModel mCoinStoreVm;
    @Bindable
    protected CoinStoreActivity.ListenerHandler mListener;
    @Bindable
    protected CoinStoreInfoAdapter mAdapter;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * views are stored in the order given, so the subclass must pass them in the order of this
     * parameter list.
     */
    protected ActivityCoinStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView coinStoreList
        , AppCompatImageView ivCoinTips
        , AppCompatImageView ivPageBack
        , ConstraintLayout topCoinView
        , AppCompatTextView tvAnd
        , AppCompatTextView tvCoinNumTips
        , AppCompatTextView tvConfirm
        , AppCompatTextView tvPrivacyPolicy
        , AppCompatTextView tvRecharge
        , AppCompatTextView tvTermsOfService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinStoreList = coinStoreList;
        this.ivCoinTips = ivCoinTips;
        this.ivPageBack = ivPageBack;
        this.topCoinView = topCoinView;
        this.tvAnd = tvAnd;
        this.tvCoinNumTips = tvCoinNumTips;
        this.tvConfirm = tvConfirm;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRecharge = tvRecharge;
        this.tvTermsOfService = tvTermsOfService;
    }
    /**
     * Abstract so that the assignment and the rebind request stay together in the implementation.
     */
    public abstract void setCoinStoreVm(@Nullable CoinStoreViewModel CoinStoreVm);
    @Nullable
    public CoinStoreViewModel getCoinStoreVm() {
        return mCoinStoreVm;
    }
    public abstract void setListener(@Nullable CoinStoreActivity.ListenerHandler Listener);
    @Nullable
    public CoinStoreActivity.ListenerHandler getListener() {
        return mListener;
    }
    public abstract void setAdapter(@Nullable CoinStoreInfoAdapter Adapter);
    @Nullable
    public CoinStoreInfoAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Inflates with the default DataBindingComponent. When attachToRoot is false, root only
     * supplies layout parameters and the returned binding's view is not added to it.
     */
    @NonNull
    public static ActivityCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_coin_store, wraps the result and casts it to
        // this binding type.
        return ViewDataBinding.<ActivityCoinStoreBinding>inflateInternal(inflater, R.layout.activity_coin_store, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the inflated view gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ActivityCoinStoreBinding>inflateInternal(inflater, R.layout.activity_coin_store, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityCoinStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoinStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library map the view to this binding. The cast relies on that
        // layout producing this type.
        return (ActivityCoinStoreBinding)bind(component, view, R.layout.activity_coin_store);
    }
}
