/*
 * Drives the coin store screen from a CoinStoreViewModel, a click listener and a
 * CoinStoreInfoAdapter. Setters and the callbacks for the view model's plansList and coinsNum
 * observables only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and updates only the views whose inputs are marked. Observable slots 0
 * and 1 are re-registered whenever they are read, so replacing the view model moves the listeners
 * to its new observables. The results land in the plan list, the coin count text and five click
 * targets.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.bind.RecyclerViewBinding;
import com.chat.assistant.base.data.observer.StateObservable;
import com.chat.assistant.data.bean.CoinStoreItemBean;
import com.chat.assistant.module.coinStore.CoinStoreActivity;
import com.chat.assistant.module.coinStore.CoinStoreViewModel;
import com.chat.assistant.module.coinStore.adapter.CoinStoreInfoAdapter;

import java.util.List;

public class ActivityCoinStoreBindingImpl extends ActivityCoinStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 8 to 11, after the eight tagged views in slots 0 to 7. The 12
        // passed to mapBindings below is their total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_coin_view, 8);
        sViewsWithIds.put(R.id.tv_coin_num_tips, 9);
        sViewsWithIds.put(R.id.tv_recharge, 10);
        sViewsWithIds.put(R.id.tv_and, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The view in slot 3 is bound by an expression but has no id, so it is kept only in this
     * private field. It shows the coin count.
     */
    @NonNull
    private final AppCompatTextView mboundView3;

    public ActivityCoinStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCoinStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches observable slots 0 and 1 in onFieldChange. Each cast must use the slot
        // mapBindings gave that view.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            );
        // Binding tags are cleared only on the tagged views. topCoinView, tvAnd, tvCoinNumTips and
        // tvRecharge were found by id and keep their tags.
        this.coinStoreList.setTag(null);
        this.ivCoinTips.setTag(null);
        this.ivPageBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all flag and appears in every mask in executeBindings, so the next
                // pass sets every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. 12, 40 and 1 are the same ids each setter sends to
        // notifyPropertyChanged.
        if (12 == variableId) {
            setCoinStoreVm((CoinStoreViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((CoinStoreActivity.ListenerHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((CoinStoreInfoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinStoreVm(@Nullable CoinStoreViewModel CoinStoreVm) {
        this.mCoinStoreVm = CoinStoreVm;
        synchronized(this) {
            // 0x4 falls under both view-model groups (masks 0x25 and 0x26), so the new model's
            // observables are read and registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CoinStoreActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable CoinStoreInfoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 is covered only by the 0x30 mask, so the adapter is reattached without
            // resubmitting the plans.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for plansList and 1 for
        // coinsNum.
        switch (localFieldId) {
            case 0 :
                return onChangeCoinStoreVmPlansList((StateObservable<List<CoinStoreItemBean>>) object, fieldId);
            case 1 :
                return onChangeCoinStoreVmCoinsNum((StateObservable<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoinStoreVmPlansList(StateObservable<List<CoinStoreItemBean>> CoinStoreVmPlansList, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the flag. Other ids return false and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinStoreVmCoinsNum(StateObservable<String> CoinStoreVmCoinsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a change during this pass queue
            // a new rebind rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinStoreViewModel coinStoreVm = mCoinStoreVm;
        CoinStoreActivity.ListenerHandler listener = mListener;
        CoinStoreInfoAdapter adapter = mAdapter;
        List<CoinStoreItemBean> coinStoreVmPlansList1 = null;
        String coinStoreVmCoinsNum1 = null;
        StateObservable<List<CoinStoreItemBean>> coinStoreVmPlansList2 = null;
        StateObservable<String> coinStoreVmCoinsNum2 = null;

        // 0x27 is plansList, coinsNum, the view model and all together. A listener or adapter
        // change on its own skips every read from the view model.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (coinStoreVm != null) {
                        coinStoreVmPlansList2 = coinStoreVm.plansList;
                    }
                    // Replaces any earlier registration for slot 0. A null view model registers
                    // null and leaves the plan list null.
                    updateRegistration(0, coinStoreVmPlansList2);


                    if (coinStoreVmPlansList2 != null) {
                        coinStoreVmPlansList1 = coinStoreVmPlansList2.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (coinStoreVm != null) {
                        coinStoreVmCoinsNum2 = coinStoreVm.coinsNum;
                    }
                    // Example: a coinsNum change sets 0x2. 0x2 & 0x26 is nonzero but 0x2 & 0x25 is
                    // zero, so only this read and the text update run.
                    updateRegistration(1, coinStoreVmCoinsNum2);


                    if (coinStoreVmCoinsNum2 != null) {
                        coinStoreVmCoinsNum1 = coinStoreVmCoinsNum2.get();
                    }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

                // 0x30 means the adapter changed or everything is invalid. A plans change on its
                // own keeps the adapter already attached.
                RecyclerViewBinding.setAdapter(this.coinStoreList, adapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                RecyclerViewBinding.submitList(this.coinStoreList, coinStoreVmPlansList1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // One listener serves all five targets, and a null listener clears them.
                this.ivCoinTips.setOnClickListener(listener);
                this.ivPageBack.setOnClickListener(listener);
                this.tvConfirm.setOnClickListener(listener);
                this.tvPrivacyPolicy.setOnClickListener(listener);
                this.tvTermsOfService.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                // mboundView3 receives the coin count, or null when the view model or its value is
                // null.
                TextViewBindingAdapter.setText(this.mboundView3, coinStoreVmCoinsNum1);
        }
    }
    /**
     * Begins with all bits set, and the constructor's invalidateAll narrows it to 0x20. Every
     * access happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinStoreVm.plansList
        flag 1 (0x2L): coinStoreVm.coinsNum
        flag 2 (0x4L): coinStoreVm
        flag 3 (0x8L): listener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): all
    flag mapping end*/
}
