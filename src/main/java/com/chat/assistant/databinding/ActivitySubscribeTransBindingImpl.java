/*
 * Binds a subscription plan screen to a view model, a plan list adapter and a click listener. One
 * dirty-bit mask records changes: setters set bits 0x8, 0x10 and 0x20, and the three observables
 * registered in slots 0 to 2 set bits 0x1, 0x2 and 0x4 through onFieldChange. executeBindings
 * takes a snapshot of the mask, reads only the observables whose bits are set, then sets
 * listeners, attaches the adapter, submits the plan list and writes two texts.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivitySubscribeTransBindingImpl extends ActivitySubscribeTransBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 12, which hold views with ids but no expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pro_tips, 9);
        sViewsWithIds.put(R.id.tv_pro, 10);
        sViewsWithIds.put(R.id.policy_view, 11);
        sViewsWithIds.put(R.id.tv_and, 12);
    }

    public ActivitySubscribeTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots (0 to 12) must cover every index cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable slots: planTips, plansList and planDes. Slot 0 is
        // also the rootView field, so the root is exposed directly rather than through a separate
        // field.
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.contentView.setTag(null);
        this.ivPageBack.setTag(null);
        this.planRecyclerView.setTag(null);
        this.rootView.setTag(null);
        this.tvContinue.setTag(null);
        this.tvImageTips.setTag(null);
        this.tvPlanDes.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfService.setTag(null);
        setRootTag(root);
        // Forces a full first pass even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask in executeBindings contains 0x40, so this
                // bit alone runs every branch.
                mDirtyFlags = 0x40L;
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
        // Id 60 is the view model, 43 the adapter and 40 the listener; any other id returns false.
        boolean variableSet = true;
        if (60 == variableId) {
            setSubscribeVm((com.chat.assistant.module.subscribe.planA.trans.SubscribeViewModel) variable);
        }
        else if (43 == variableId) {
            setPlanAdapter((com.chat.assistant.module.subscribe.planA.center.adapter.SubscribePlanAdapter) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.subscribe.planA.trans.SubscribeTransActivity.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscribeVm(@Nullable com.chat.assistant.module.subscribe.planA.trans.SubscribeViewModel SubscribeVm) {
        // Bit 0x8 is part of masks 0x49, 0x4a and 0x4c, so a new view model re-reads and
        // re-registers all three observables.
        this.mSubscribeVm = SubscribeVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPlanAdapter(@Nullable com.chat.assistant.module.subscribe.planA.center.adapter.SubscribePlanAdapter PlanAdapter) {
        // Bit 0x10 reaches only mask 0x50, so a new adapter is attached without re-reading the
        // view model.
        this.mPlanAdapter = PlanAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.chat.assistant.module.subscribe.planA.trans.SubscribeTransActivity.ListenerHandler Listener) {
        // Bit 0x20 reaches only mask 0x60, which resets the click listeners.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; a callback from an unknown slot returns
        // false.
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
        // Only fieldId 0, the whole-value change, marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlansList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanInfoBean>> SubscribeVmPlansList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlanDes(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> SubscribeVmPlanDes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes made during the pass set new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.module.subscribe.planA.trans.SubscribeViewModel subscribeVm = mSubscribeVm;
        java.lang.String vmPlanTipsGet = null;
        com.chat.assistant.module.subscribe.planA.center.adapter.SubscribePlanAdapter planAdapter = mPlanAdapter;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> subscribeVmPlanTips = null;
        com.chat.assistant.module.subscribe.planA.trans.SubscribeTransActivity.ListenerHandler listener = mListener;
        java.util.List<com.chat.assistant.data.bean.PlanInfoBean> vmPlansListGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> subscribeVmPlanDes = null;
        java.lang.String vmPlanDesGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanInfoBean>> subscribeVmPlansList = null;

        // 0x4f covers the three observable bits, the view-model bit and invalidate-all;
        // adapter-only or listener-only changes skip these reads.
        if ((dirtyFlags & 0x4fL) != 0) {


            // Example: a planTips change sets 0x1, and 0x1 & 0x49 is nonzero, so only this branch
            // of the three runs, since 0x1 & 0x4a and 0x1 & 0x4c are both 0.
            if ((dirtyFlags & 0x49L) != 0) {
                    // read subscribeVm != null
                    boolean subscribeVmJavaLangObjectNull = false;



                    subscribeVmJavaLangObjectNull = (subscribeVm) != (null);
                    if (subscribeVmJavaLangObjectNull) {


                        subscribeVmPlanTips = subscribeVm.planTips;
                    }
                    // Runs even with a null observable, which drops any slot-0 registration left
                    // from an earlier view model.
                    updateRegistration(0, subscribeVmPlanTips);


                    if (subscribeVmPlanTips != null) {
                            // read subscribeVm.planTips.get()
                            vmPlanTipsGet = subscribeVmPlanTips.get();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {


                    // read subscribeVm != null
                    boolean subscribeVmJavaLangObjectNull = false;



                    subscribeVmJavaLangObjectNull = (subscribeVm) != (null);
                    if (subscribeVmJavaLangObjectNull) {


                        subscribeVmPlansList = subscribeVm.plansList;
                    }
                    // Registering plansList means a replaced list value sets 0x2 and resubmits
                    // below.
                    updateRegistration(1, subscribeVmPlansList);


                    if (subscribeVmPlansList != null) {
                            // read subscribeVm.plansList.get()
                            vmPlansListGet = subscribeVmPlansList.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                    // read subscribeVm != null
                    boolean subscribeVmJavaLangObjectNull = false;



                    subscribeVmJavaLangObjectNull = (subscribeVm) != (null);
                    if (subscribeVmJavaLangObjectNull) {


                        subscribeVmPlanDes = subscribeVm.planDes;
                    }
                    updateRegistration(2, subscribeVmPlanDes);


                    if (subscribeVmPlanDes != null) {
                            // read subscribeVm.planDes.get()
                            vmPlanDesGet = subscribeVmPlanDes.get();
                    }
            }
        }
        // 0x60 is listener or invalidate-all; six views share one handler, including both
        // container views.
        if ((dirtyFlags & 0x60L) != 0) {

            this.contentView.setOnClickListener(listener);
            this.ivPageBack.setOnClickListener(listener);
            this.rootView.setOnClickListener(listener);
            this.tvContinue.setOnClickListener(listener);
            this.tvPrivacyPolicy.setOnClickListener(listener);
            this.tvTermsOfService.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs before submitList within the same pass, so when both bits are set the adapter
            // is attached first.
            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.planRecyclerView, planAdapter);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // A null view model or null observable submits a null list.
            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.planRecyclerView, vmPlansListGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageTips, vmPlanTipsGet);
        }
        // A null view model leaves vmPlanDesGet null, which is written to tvPlanDes.
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanDes, vmPlanDesGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeVm.planTips
        flag 1 (0x2L): subscribeVm.plansList
        flag 2 (0x4L): subscribeVm.planDes
        flag 3 (0x8L): subscribeVm
        flag 4 (0x10L): planAdapter
        flag 5 (0x20L): listener
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
