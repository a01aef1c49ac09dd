/*
 * Keeps the views of the subscribe sale screen in step with a click listener and a view model's
 * plan information. The private constructor maps the inflated tree into a 19-slot array, hands the
 * slots to ActivitySubscribeSaleBinding, clears their tags and forces a first full bind. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads the plan once, writes six strings to text views and
 * attaches the listener to six click targets. The bits are 0x1 for plan contents, 0x2 for the
 * listener, 0x4 for the view model and 0x8 for a full refresh.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivitySubscribeSaleBindingImpl extends ActivitySubscribeSaleBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id lookups that mapBindings uses to place views at indexes 12 to 18 of the bindings array;
     * indexes 0 to 11 hold the views it finds through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_price_view, 12);
        sViewsWithIds.put(R.id.tv_count_down, 13);
        sViewsWithIds.put(R.id.price_view, 14);
        sViewsWithIds.put(R.id.tv_just, 15);
        sViewsWithIds.put(R.id.guide_center_line, 16);
        sViewsWithIds.put(R.id.policy_view, 17);
        sViewsWithIds.put(R.id.tv_and, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Two text views reached only by index: 5 shows the unit text and 7 the sale terms. They have
     * no public field, so only executeBindings touches them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    /**
     * 19 is the array length, one past the highest index, 18, registered in sViewsWithIds.
     */
    public ActivitySubscribeSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed local fields and matches the single slot 0 that
     * updateRegistration uses for planInfo. The cast order must match the superclass constructor's
     * parameter order, or views land in the wrong fields.
     */
    private ActivitySubscribeSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.chat.assistant.module.subscribe.view.CountDownTimeView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Tags are cleared once mapBindings has read them, so the views' tag slots carry no
        // leftover binding markers.
        this.bgView.setTag(null);
        this.contentView.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.topDes.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPayment.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceDes.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfService.setTag(null);
        // Links the root to this object so DataBindingUtil can look this binding up from the root
        // view later.
        setRootTag(root);
        // Sets the full-refresh bit before any variable is set. The first pass therefore writes
        // every bound text and listener, as null values if no setter has run yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x8 alone lies in both masks that executeBindings tests,
     * 0xd and 0xa. It also replaces the field's all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit, the full-refresh bit included, means executeBindings has not yet consumed
     * a change. There are no child bindings to ask.
     */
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
     * Dispatches by numeric variable id: 40 for the listener and 60 for the view model. Any other
     * id returns false, so the caller learns this layout has no such variable; an object of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setListener((com.chat.assistant.module.subscribe.sale.SubscribeSaleActivity.ListenerHandler) variable);
        }
        else if (60 == variableId) {
            setSubscribeVm((com.chat.assistant.module.subscribe.sale.SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls only in mask 0xa, so a new listener re-attaches the six click targets without
     * re-reading the plan or rewriting text.
     */
    public void setListener(@Nullable com.chat.assistant.module.subscribe.sale.SubscribeSaleActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in mask 0xd. The next pass re-reads planInfo from the new view model,
     * moves the slot 0 registration to it and rewrites all six texts.
     */
    public void setSubscribeVm(@Nullable com.chat.assistant.module.subscribe.sale.SubscribeViewModel SubscribeVm) {
        this.mSubscribeVm = SubscribeVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration fires; slot 0 is planInfo.
     * Any other slot returns false, which tells the caller no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubscribeVmPlanInfo((com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.PlanInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlanInfo(com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.PlanInfoBean> SubscribeVmPlanInfo, int fieldId) {
        // Only field id 0, a change to the whole value, marks the plan dirty. A change reported
        // for any other property id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen together under the lock. A setter that runs during
        // this pass therefore sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceTextShow = null;
        java.lang.String subscribeVmPlanInfoSaleTerms = null;
        com.chat.assistant.module.subscribe.sale.SubscribeSaleActivity.ListenerHandler listener = mListener;
        com.chat.assistant.module.subscribe.sale.SubscribeViewModel subscribeVm = mSubscribeVm;
        java.lang.String subscribeVmPlanInfoRetentionTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoOriginPriceWithUnit = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoRetentionMessage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceUnit = null;

        // Mask 0xd is 0x1 plus 0x4 plus 0x8. Example: setSubscribeVm leaves 0x4, and 0x4 & 0xd is
        // 0x4, so the plan is read. setListener alone leaves 0x2, and 0x2 & 0xd is 0, so this
        // block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read subscribeVm != null
                    boolean subscribeVmJavaLangObjectNull = false;
                    // read subscribeVm != null ? subscribeVm.planInfo : null
                    com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.PlanInfoBean> subscribeVmPlanInfo1 = null;
                    // read subscribeVm.planInfo
                    com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.PlanInfoBean> subscribeVmPlanInfo2 = null;
                    // read subscribeVm != null ? subscribeVm.planInfo.get() : null
                    com.chat.assistant.data.bean.PlanInfoBean subscribeVmPlanInfoGet1 = null;
                    // read subscribeVm.planInfo.get()
                    com.chat.assistant.data.bean.PlanInfoBean subscribeVmPlanInfoGet2 = null;
                    // read subscribeVm.planInfo.get().getPriceTextShow()
                    java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceTextShow1 = null;
                    // read subscribeVm.planInfo.get().getSaleTerms()
                    java.lang.String subscribeVmPlanInfoSaleTerms1 = null;
                    // read subscribeVm.planInfo.get().getRetentionTitle()
                    java.lang.String subscribeVmPlanInfoRetentionTitle1 = null;
                    // read subscribeVm.planInfo.get().getOriginPriceWithUnit()
                    java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoOriginPriceWithUnit1 = null;
                    // read subscribeVm.planInfo.get().getRetentionMessage()
                    java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoRetentionMessage1 = null;
                    // read subscribeVm.planInfo.get().getUnitText()
                    java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoUnit = null;

                    // read subscribeVm != null
                    subscribeVmJavaLangObjectNull = (subscribeVm) != (null);
                    if (subscribeVmJavaLangObjectNull) {


                        subscribeVmPlanInfo2 = subscribeVm.planInfo;
                    }


                    // read subscribeVm != null ? subscribeVm.planInfo : null
                    subscribeVmPlanInfo1 = ((subscribeVmJavaLangObjectNull) ? (subscribeVmPlanInfo2) : (null));



                    // Registering null at slot 0 drops the old observer, so a replaced or cleared
                    // view model's planInfo no longer triggers rebinds.
                    updateRegistration(0, subscribeVmPlanInfo1);


                    if (subscribeVmPlanInfo1 != null) {
                        // read subscribeVm.planInfo.get()
                        subscribeVmPlanInfoGet2 = subscribeVmPlanInfo1.get();
                    }


                    // read subscribeVm != null ? subscribeVm.planInfo.get() : null
                    subscribeVmPlanInfoGet1 = ((subscribeVmJavaLangObjectNull) ? (subscribeVmPlanInfoGet2) : (null));


                    // A null view model or a null plan leaves all six strings null, and no getter
                    // is called.
                    if (subscribeVmPlanInfoGet1 != null) {
                        // read subscribeVm.planInfo.get().getPriceTextShow()
                        androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceTextShow1 = subscribeVmPlanInfoGet1.getPriceTextShow();
                        // read subscribeVm.planInfo.get().getSaleTerms()
                        subscribeVmPlanInfoSaleTerms1 = subscribeVmPlanInfoGet1.getSaleTerms();
                        // read subscribeVm.planInfo.get().getRetentionTitle()
                        subscribeVmPlanInfoRetentionTitle1 = subscribeVmPlanInfoGet1.getRetentionTitle();
                        // read subscribeVm.planInfo.get().getOriginPriceWithUnit()
                        androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoOriginPriceWithUnit1 = subscribeVmPlanInfoGet1.getOriginPriceWithUnit();
                        // read subscribeVm.planInfo.get().getRetentionMessage()
                        androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoRetentionMessage1 = subscribeVmPlanInfoGet1.getRetentionMessage();
                        // read subscribeVm.planInfo.get().getUnitText()
                        androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoUnit = subscribeVmPlanInfoGet1.getUnitText();
                    }
                // Results are lifted out of this block because the view writes below sit in a
                // separate branch with the same mask.
                androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceTextShow = androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceTextShow1;
                subscribeVmPlanInfoSaleTerms = subscribeVmPlanInfoSaleTerms1;
                subscribeVmPlanInfoRetentionTitle = subscribeVmPlanInfoRetentionTitle1;
                androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoOriginPriceWithUnit = androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoOriginPriceWithUnit1;
                androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoRetentionMessage = androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoRetentionMessage1;
                androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceUnit = androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoUnit;
        }
        // Mask 0xa is the listener bit 0x2 plus the full-refresh bit 0x8. The same handler object
        // is attached to all six views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.bgView.setOnClickListener(listener);
            this.contentView.setOnClickListener(listener);
            this.ivClose.setOnClickListener(listener);
            this.tvPayment.setOnClickListener(listener);
            this.tvPrivacyPolicy.setOnClickListener(listener);
            this.tvTermsOfService.setOnClickListener(listener);
        }
        // This uses the same mask as the read block, so text is written only in passes that
        // actually read the plan; in any other pass the locals would still be null.
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, so repeated passes with the same plan change nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, subscribeVmPlanInfoSaleTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topDes, subscribeVmPlanInfoRetentionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoOriginPriceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoPriceTextShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDes, androidxDatabindingViewDataBindingSafeUnboxSubscribeVmPlanInfoRetentionMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeVm.planInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): subscribeVm
        flag 3 (0x8L): null
    flag mapping end*/
}
