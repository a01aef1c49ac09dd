/*
 * Keeps the sale center screen in step with a listener and with two observables of its view model,
 * planInfo and backToMain. The constructor maps the view tree into 13 slots, hands them to
 * ActivitySubscribeSaleCenterBinding and forces a first full bind. Setters and observable
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits, then updates only the groups whose mask matches: plan texts, the close icon's selected
 * state and click listeners. The bits are 0x1 planInfo, 0x2 backToMain, 0x4 listener, 0x8 view
 * model and 0x10 full refresh.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivitySubscribeSaleCenterBindingImpl extends ActivitySubscribeSaleCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id lookups that place status_bar, tv_off_des, policy_view and tv_and at indexes 9 to 12;
     * none of these views receives data or a listener here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 9);
        sViewsWithIds.put(R.id.tv_off_des, 10);
        sViewsWithIds.put(R.id.policy_view, 11);
        sViewsWithIds.put(R.id.tv_and, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 13 covers indexes 0 to 12.
     */
    public ActivitySubscribeSaleCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count 2 matches slot 0 for planInfo and slot 1 for backToMain in
     * updateRegistration. Index 0, the root, stays private as mboundView0 instead of going to the
     * superclass.
     */
    private ActivitySubscribeSaleCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.chat.assistant.view.gradient.GradientTextView) bindings[2]
            , (com.chat.assistant.view.gradient.GradientTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Tags are cleared after mapBindings has read them, including on the private root view.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAveragePrice.setTag(null);
        this.tvContinue.setTag(null);
        this.tvOff.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfService.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass fills texts, selection and listeners.
        invalidateAll();
    }

    /**
     * 0x10 alone is enough because it lies in every mask that executeBindings tests: 0x1b, 0x19,
     * 0x1a and 0x14.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Uses the same ids as the sale layout, 40 for the listener and 60 for the view model, but
     * casts to the activity.normal package types; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setListener((com.chat.assistant.module.subscribe.activity.normal.SubscribeSaleCenterActivity.ListenerHandler) variable);
        }
        else if (60 == variableId) {
            setSubscribeVm((com.chat.assistant.module.subscribe.activity.normal.SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 matches only mask 0x14, so only the four click listeners are re-attached.
     */
    public void setListener(@Nullable com.chat.assistant.module.subscribe.activity.normal.SubscribeSaleCenterActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * 0x8 matches 0x1b, 0x19 and 0x1a but not 0x14. Both observables are therefore re-read and
     * re-registered, while the listeners are left alone.
     */
    public void setSubscribeVm(@Nullable com.chat.assistant.module.subscribe.activity.normal.SubscribeViewModel SubscribeVm) {
        this.mSubscribeVm = SubscribeVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Slot 0 is planInfo and slot 1 is backToMain, as registered in executeBindings; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubscribeVmPlanInfo((com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.PlanInfoBean>) object, fieldId);
            case 1 :
                return onChangeSubscribeVmBackToMain((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlanInfo(com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.PlanInfoBean> SubscribeVmPlanInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with planInfo, only field id 0 counts. It sets 0x2, which reruns just the selected-state
     * branch.
     */
    private boolean onChangeSubscribeVmBackToMain(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> SubscribeVmBackToMain, int fieldId) {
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
        // Snapshot and reset happen under one lock, so bits set during this pass survive for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoOriginPriceWithUnit = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceWithUnitDes = null;
        com.chat.assistant.module.subscribe.activity.normal.SubscribeSaleCenterActivity.ListenerHandler listener = mListener;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoSaleHolidayAverageShow = null;
        com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.PlanInfoBean> subscribeVmPlanInfo = null;
        com.chat.assistant.module.subscribe.activity.normal.SubscribeViewModel subscribeVm = mSubscribeVm;
        java.lang.String subscribeVmPlanInfoSaveDesAndroidxDatabindingViewDataBindingSafeUnbox = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSubscribeVmBackToMain = false;
        java.lang.Boolean subscribeVmBackToMainGet = null;
        com.chat.assistant.data.bean.PlanInfoBean subscribeVmPlanInfoGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> subscribeVmBackToMain = null;

        // The outer mask 0x1b covers every bit that needs a view-model read, and the inner masks
        // split it. Example: backToMain fires and leaves 0x2. 0x2 & 0x19 is 0, so plan texts are
        // skipped, while 0x2 & 0x1a is 0x2, so only the close icon is updated.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (subscribeVm != null) {
                        // read subscribeVm.planInfo
                        subscribeVmPlanInfo = subscribeVm.planInfo;
                    }
                    // Registering null clears slot 0, so a dropped view model's planInfo stops
                    // calling back.
                    updateRegistration(0, subscribeVmPlanInfo);


                    if (subscribeVmPlanInfo != null) {
                        // read subscribeVm.planInfo.get()
                        subscribeVmPlanInfoGet = subscribeVmPlanInfo.get();
                    }


                    // With no plan, the four texts stay null and are written as null.
                    if (subscribeVmPlanInfoGet != null) {
                        // read subscribeVm.planInfo.get().saveDes()
                        subscribeVmPlanInfoSaveDesAndroidxDatabindingViewDataBindingSafeUnbox = subscribeVmPlanInfoGet.saveDes();
                        // read subscribeVm.planInfo.get().getOriginPriceWithUnit()
                        androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoOriginPriceWithUnit = subscribeVmPlanInfoGet.getOriginPriceWithUnit();
                        // read subscribeVm.planInfo.get().getPriceWithUnitDes()
                        androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceWithUnitDes = subscribeVmPlanInfoGet.getPriceWithUnitDes();
                        // read subscribeVm.planInfo.get().getSaleHolidayAverageShow()
                        androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoSaleHolidayAverageShow = subscribeVmPlanInfoGet.getSaleHolidayAverageShow();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (subscribeVm != null) {
                        // read subscribeVm.backToMain
                        subscribeVmBackToMain = subscribeVm.backToMain;
                    }
                    // Slot 1 tracks backToMain the same way; registering null unhooks the old
                    // observable.
                    updateRegistration(1, subscribeVmBackToMain);


                    if (subscribeVmBackToMain != null) {
                        // read subscribeVm.backToMain.get()
                        subscribeVmBackToMainGet = subscribeVmBackToMain.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(subscribeVm.backToMain.get())
                    androidxDatabindingViewDataBindingSafeUnboxSubscribeVmBackToMain = androidx.databinding.ViewDataBinding.safeUnbox(subscribeVmBackToMainGet);
            }
        }
        // 0x14 is the listener bit 0x4 plus the full-refresh bit 0x10; a view model change alone
        // does not reach it.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivClose.setOnClickListener(listener);
            this.tvContinue.setOnClickListener(listener);
            this.tvPrivacyPolicy.setOnClickListener(listener);
            this.tvTermsOfService.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value has passed through safeUnbox, so a null view model or a null Boolean in
            // backToMain reaches ViewBinding.viewSelected as false.
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.ivClose, androidxDatabindingViewDataBindingSafeUnboxSubscribeVmBackToMain);
        }
        // This uses the same mask as the plan read, so texts are written only in passes that
        // fetched them.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAveragePrice, androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoSaleHolidayAverageShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOff, subscribeVmPlanInfoSaveDesAndroidxDatabindingViewDataBindingSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoOriginPriceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceWithUnitDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeVm.planInfo
        flag 1 (0x2L): subscribeVm.backToMain
        flag 2 (0x4L): listener
        flag 3 (0x8L): subscribeVm
        flag 4 (0x10L): null
    flag mapping end*/
}
