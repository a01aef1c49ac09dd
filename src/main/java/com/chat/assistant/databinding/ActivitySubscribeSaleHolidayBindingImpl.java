/*
 * Binds a subscription screen to a listener and a view model by keeping one dirty-bit mask that
 * records what changed. The setters and the observable callbacks only set bits and ask for a
 * rebind. executeBindings then takes a snapshot of the mask, reads only the view-model values
 * whose bits are set, and pushes them into views. The view model's three observables are
 * registered in slots 0 to 2 during that pass, and their change callbacks come back through
 * onFieldChange to set bits 0x1, 0x2 and 0x4.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivitySubscribeSaleHolidayBindingImpl extends ActivitySubscribeSaleHolidayBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 9 to 12, which hold views that have ids but no expressions,
     * so mapBindings finds them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 9);
        sViewsWithIds.put(R.id.tv_off_des, 10);
        sViewsWithIds.put(R.id.policy_view, 11);
        sViewsWithIds.put(R.id.tv_and, 12);
    }
    /**
     * Root view from slot 0; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscribeSaleHolidayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, slots 0 to 12, and must cover every index used
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeSaleHolidayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that executeBindings registers (planInfo,
        // backToMain, saveDes). The casts follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings read to find these views, so they do not stay on the
        // views afterwards.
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
        // Ensures the first executeBindings pass writes every view even though no setter has run
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x20, so this bit alone forces every branch to run.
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
        // Returns false for any id other than 40 or 60, telling the caller this layout has no such
        // variable; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (40 == variableId) {
            setListener((com.chat.assistant.module.subscribe.activity.holiday.SubscribeSaleHolidayActivity.ListenerHandler) variable);
        }
        else if (60 == variableId) {
            setSubscribeVm((com.chat.assistant.module.subscribe.activity.holiday.SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.chat.assistant.module.subscribe.activity.holiday.SubscribeSaleHolidayActivity.ListenerHandler Listener) {
        // The field is written before the bit is set, so a pass triggered by this bit reads the
        // new listener. notifyPropertyChanged(40) alerts observers of the binding itself, and
        // requestRebind schedules the pass.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSubscribeVm(@Nullable com.chat.assistant.module.subscribe.activity.holiday.SubscribeViewModel SubscribeVm) {
        // Setting 0x10 re-runs all three view-model branches, because masks 0x31, 0x32 and 0x34
        // each include it, so observables of a replaced model get re-registered.
        this.mSubscribeVm = SubscribeVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscribeVmPlanInfo((com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.PlanInfoBean>) object, fieldId);
            case 1 :
                return onChangeSubscribeVmBackToMain((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSubscribeVmSaveDes((com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlanInfo(com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.PlanInfoBean> SubscribeVmPlanInfo, int fieldId) {
        // fieldId 0 is the whole-value change; other property ids return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmBackToMain(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> SubscribeVmBackToMain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmSaveDes(com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableString> SubscribeVmSaveDes, int fieldId) {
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
        // Snapshots and clears the mask under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.module.subscribe.activity.holiday.SubscribeSaleHolidayActivity.ListenerHandler listener = mListener;
        com.chat.assistant.data.bean.PlanInfoBean vmPlanInfoGet = null;
        com.chat.assistant.module.subscribe.activity.holiday.SubscribeViewModel subscribeVm = mSubscribeVm;
        android.text.SpannableString vmSaveDesGet = null;
        java.lang.String vmPlanInfoSaleHolidayAverageShow = null;
        boolean vmBackToMain = false;
        java.lang.Boolean vmBackToMainGet = null;
        com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.PlanInfoBean> subscribeVmPlanInfo = null;
        java.lang.String vmPlanInfoOriginPriceWithUnit = null;
        java.lang.String vmPlanInfoPriceWithUnitDes = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> subscribeVmBackToMain = null;
        com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableString> subscribeVmSaveDes = null;

        // 0x37 is every bit except the listener bit 0x8, so a listener-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is planInfo, subscribeVm and invalidate-all; for example, after setSubscribeVm
            // the mask is 0x10 and 0x10 & 0x31 is nonzero.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read subscribeVm != null
                    boolean subscribeVmJavaLangObjectNull = false;



                    subscribeVmJavaLangObjectNull = (subscribeVm) != (null);
                    if (subscribeVmJavaLangObjectNull) {


                        subscribeVmPlanInfo = subscribeVm.planInfo;
                    }
                    // Called even when the observable is null, which drops the registration left
                    // from an earlier view model in slot 0.
                    updateRegistration(0, subscribeVmPlanInfo);


                    if (subscribeVmPlanInfo != null) {
                            // read subscribeVm.planInfo.get()
                            vmPlanInfoGet = subscribeVmPlanInfo.get();
                    }


                    // A null plan leaves all three strings null, and they are written as null to
                    // the price views below.
                    if (vmPlanInfoGet != null) {
                        // read subscribeVm.planInfo.get().saleHolidayAverageShow
                        vmPlanInfoSaleHolidayAverageShow = vmPlanInfoGet.getSaleHolidayAverageShow();
                        // read subscribeVm.planInfo.get().originPriceWithUnit
                        vmPlanInfoOriginPriceWithUnit = vmPlanInfoGet.getOriginPriceWithUnit();
                        // read subscribeVm.planInfo.get().priceWithUnitDes
                        vmPlanInfoPriceWithUnitDes = vmPlanInfoGet.getPriceWithUnitDes();
                    }
            }
                // 0x32 is backToMain, subscribeVm and invalidate-all.
                if ((dirtyFlags & 0x32L) != 0) {


                        // read subscribeVm != null
                        boolean subscribeVmJavaLangObjectNull = false;



                        subscribeVmJavaLangObjectNull = (subscribeVm) != (null);
                        if (subscribeVmJavaLangObjectNull) {


                            subscribeVmBackToMain = subscribeVm.backToMain;
                        }
                        updateRegistration(1, subscribeVmBackToMain);


                        if (subscribeVmBackToMain != null) {
                                // read subscribeVm.backToMain.get()
                                vmBackToMainGet = subscribeVmBackToMain.get();
                        }
                        // read safe unbox subscribeVm.backToMain.get()
                        vmBackToMain = androidx.databinding.ViewDataBinding.safeUnbox(vmBackToMainGet);
                }
                // 0x34 is saveDes, subscribeVm and invalidate-all.
                if ((dirtyFlags & 0x34L) != 0) {


                        // read subscribeVm != null
                        boolean subscribeVmJavaLangObjectNull = false;



                        subscribeVmJavaLangObjectNull = (subscribeVm) != (null);
                        if (subscribeVmJavaLangObjectNull) {


                            subscribeVmSaveDes = subscribeVm.saveDes;
                        }
                        updateRegistration(2, subscribeVmSaveDes);


                        if (subscribeVmSaveDes != null) {
                                // read subscribeVm.saveDes.get()
                                vmSaveDesGet = subscribeVmSaveDes.get();
                        }
                }
        }
        // Uses the same 0x31 mask as the read step, so these views are written only when their
        // values were just read.
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAveragePrice, vmPlanInfoSaleHolidayAverageShow);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, vmPlanInfoOriginPriceWithUnit);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, vmPlanInfoPriceWithUnitDes);
        }
        // 0x28 is listener or invalidate-all; one handler serves four views, and a null listener
        // clears their click listeners.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivClose.setOnClickListener(listener);
            this.tvContinue.setOnClickListener(listener);
            this.tvPrivacyPolicy.setOnClickListener(listener);
            this.tvTermsOfService.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOff, vmSaveDesGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes backToMain to viewSelected on the close icon; this is false whenever the
            // value could not be read.
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.ivClose, vmBackToMain);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeVm.planInfo
        flag 1 (0x2L): subscribeVm.backToMain
        flag 2 (0x4L): subscribeVm.saveDes
        flag 3 (0x8L): listener
        flag 4 (0x10L): subscribeVm
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
