/*
 * Keeps the subscription plan screen in step with its three variables by recording changes as bits
 * in mDirtyFlags and applying them on the next executeBindings pass. Setters and observable
 * callbacks only set bits and request a rebind. executeBindings snapshots and clears the bits,
 * rereads the view model's planTips, plansList and planDes observables, re-registers them in slots
 * 0 to 2, and pushes the values into the text views, the recycler view and the click listeners.
 * Bit 0x40, set by invalidateAll, is part of every mask, so a full invalidation refreshes every
 * view.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.assistant.R;
import com.chat.assistant.base.bind.RecyclerViewBinding;

public class ActivitySubscribeTransPlanBBindingImpl extends ActivitySubscribeTransPlanBBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 12 of the bindings array; those views have no binding
        // expressions and are found by id. Slots 0 to 8 are found through their layout tags, which
        // the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pro_tips, 9);
        sViewsWithIds.put(R.id.tv_pro, 10);
        sViewsWithIds.put(R.id.policy_view, 11);
        sViewsWithIds.put(R.id.tv_and, 12);
    }

    public ActivitySubscribeTransPlanBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeTransPlanBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots. executeBindings uses slots 0, 1
        // and 2 for planTips, plansList and planDes, and onFieldChange switches on the same ids.
        // Each array index must match the parent constructor's parameter order; for example, index
        // 0 is the root ConstraintLayout passed as rootView.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.chat.assistant.view.gradient.GradientTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.contentView.setTag(null);
        this.ivPageBack.setTag(null);
        this.planRecyclerView.setTag(null);
        this.rootView.setTag(null);
        this.tvContinue.setTag(null);
        this.tvImageTips.setTag(null);
        this.tvPlanDes.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfService.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Sets bit 0x40 so the first executeBindings pass fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x40 alone satisfies every
                // mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits to be applied; there are no included child bindings
            // to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 60, 43 and 40 are the ones each setter passes to notifyPropertyChanged. Any
        // other id leaves every field untouched and returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (60 == variableId) {
            setSubscribeVm((com.chat.assistant.module.subscribe.planB.trans.SubscribeViewModel) variable);
        }
        else if (43 == variableId) {
            setPlanAdapter((com.chat.assistant.module.subscribe.planB.center.adapter.SubscribePlanAdapter) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.subscribe.planB.trans.SubscribeTransPlanBActivity.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscribeVm(@Nullable com.chat.assistant.module.subscribe.planB.trans.SubscribeViewModel SubscribeVm) {
        this.mSubscribeVm = SubscribeVm;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x49, 0x4a and 0x4c, so a new view model makes the next
            // pass reread all three observables. It does not touch the adapter or the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPlanAdapter(@Nullable com.chat.assistant.module.subscribe.planB.center.adapter.SubscribePlanAdapter PlanAdapter) {
        this.mPlanAdapter = PlanAdapter;
        synchronized(this) {
            // Bit 0x10 selects only the 0x50 branch, so a new adapter is reattached without the
            // plan list being submitted again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setListener(@Nullable com.chat.assistant.module.subscribe.planB.trans.SubscribeTransPlanBActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 selects only the 0x60 branch, which reassigns the handler on all six
            // clickable views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; for example, slot 1 means
        // plansList changed, and that sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscribeVmPlanTips((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubscribeVmPlansList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanInfoBean>>) object, fieldId);
            case 2 :
                return onChangeSubscribeVmPlanDes((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlanTips(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> SubscribeVmPlanTips, int fieldId) {
        // Only fieldId 0, which stands for a change to the whole object, marks the text dirty. Any
        // other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlansList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanInfoBean>> SubscribeVmPlansList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlanDes(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> SubscribeVmPlanDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SubscribeVmPlanTipsGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> SubscribeVmPlanTips = null;
        java.lang.String SubscribeVmPlanDesGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> SubscribeVmPlanDes = null;
        java.util.List<com.chat.assistant.data.bean.PlanInfoBean> SubscribeVmPlansListGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanInfoBean>> SubscribeVmPlansList = null;
        com.chat.assistant.module.subscribe.planB.trans.SubscribeViewModel subscribeVm = mSubscribeVm;
        com.chat.assistant.module.subscribe.planB.center.adapter.SubscribePlanAdapter planAdapter = mPlanAdapter;
        com.chat.assistant.module.subscribe.planB.trans.SubscribeTransPlanBActivity.ListenerHandler listener = mListener;

        // 0x4f covers bits 0 to 3 and bit 6, which is everything derived from subscribeVm. A pass
        // triggered only by the adapter or the listener skips every observable read.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (subscribeVm != null) {
                        // read subscribeVm.planTips
                        SubscribeVmPlanTips = subscribeVm.planTips;
                    }
                    // Called even when the observable is null, which drops the registration on the
                    // previous observable; for example, after setSubscribeVm(null) the old
                    // planTips no longer triggers rebinds.
                    updateRegistration(0, SubscribeVmPlanTips);


                    // With a null view model or a null observable the text stays null, and that
                    // null is what setText receives.
                    if (SubscribeVmPlanTips != null) {
                        // read subscribeVm.planTips.get()
                        SubscribeVmPlanTipsGet = SubscribeVmPlanTips.get();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (subscribeVm != null) {
                        // read subscribeVm.plansList
                        SubscribeVmPlansList = subscribeVm.plansList;
                    }
                    // Same pattern in slot 1: re-registering on each relevant pass keeps the
                    // callback attached to whichever plansList the current view model holds.
                    updateRegistration(1, SubscribeVmPlansList);


                    if (SubscribeVmPlansList != null) {
                        // read subscribeVm.plansList.get()
                        SubscribeVmPlansListGet = SubscribeVmPlansList.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (subscribeVm != null) {
                        // read subscribeVm.planDes
                        SubscribeVmPlanDes = subscribeVm.planDes;
                    }
                    updateRegistration(2, SubscribeVmPlanDes);


                    if (SubscribeVmPlanDes != null) {
                        // read subscribeVm.planDes.get()
                        SubscribeVmPlanDesGet = SubscribeVmPlanDes.get();
                    }
            }
        }
        // A null listener clears the click handler on each of these views. ListenerHandler must
        // implement View.OnClickListener for these calls to compile.
        if ((dirtyFlags & 0x60L) != 0) {

            this.contentView.setOnClickListener(listener);
            this.ivPageBack.setOnClickListener(listener);
            this.rootView.setOnClickListener(listener);
            this.tvContinue.setOnClickListener(listener);
            this.tvPrivacyPolicy.setOnClickListener(listener);
            this.tvTermsOfService.setOnClickListener(listener);
        }
        // When both the adapter bit and the list bit are set, as after invalidateAll, this block
        // runs first, so the adapter is assigned before the list is submitted.
        if ((dirtyFlags & 0x50L) != 0) {

            RecyclerViewBinding.setAdapter(this.planRecyclerView, planAdapter);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // A plansList change sets only bit 0x2, which reaches this call without touching the
            // adapter, the listeners or the texts.
            RecyclerViewBinding.submitList(this.planRecyclerView, SubscribeVmPlansListGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageTips, SubscribeVmPlanTipsGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Bit 0x4 from a planDes change updates only this text view; tvImageTips changes only
            // through bit 0x1 or 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanDes, SubscribeVmPlanDesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeVm.planTips
        flag 1 (0x2L): subscribeVm.plansList
        flag 2 (0x4L): subscribeVm.planDes
        flag 3 (0x8L): subscribeVm
        flag 4 (0x10L): planAdapter
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
    flag mapping end*/
}
