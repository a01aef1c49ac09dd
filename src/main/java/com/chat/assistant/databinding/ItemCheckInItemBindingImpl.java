/*
 * Renders one check-in day from a CheckInItemBean: the regular and pro coin texts, the day label,
 * and enabled, selected and visibility states. The constructor maps eleven slots, passes six of
 * them to the superclass, keeps five as private fields and requests a first binding. setCheckInfo
 * sets bit 0x1. executeBindings copies and clears the dirty bits under the lock, reads every bean
 * value once, derives the "pro and signed" and "not pro" flags, then pushes all values to the
 * views when either bit of 0x3 is set. The enable, visibility and selection writes go through the
 * project's ViewBinding helpers.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.assistant.R;

public class ItemCheckInItemBindingImpl extends ItemCheckInItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_pro_lock is the only view found by id (slot 10); the other slots are filled from the
        // layout's binding markers.
        sViewsWithIds.put(R.id.iv_pro_lock, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    public ItemCheckInItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCheckInItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order maps 10 to the lock, 5 to proView, 1 to regularView, 6 to tvProCoin, 2 to
        // tvRegularCoin and 4 to tvSignDay.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // ivProLock is not retagged; executeBindings never writes to it.
        this.proView.setTag(null);
        this.regularView.setTag(null);
        this.tvProCoin.setTag(null);
        this.tvRegularCoin.setTag(null);
        this.tvSignDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 11 is the only one accepted; any other id returns false.
        if (11 == variableId) {
            setCheckInfo((com.chat.assistant.data.bean.CheckInItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckInfo(@Nullable com.chat.assistant.data.bean.CheckInItemBean CheckInfo) {
        this.mCheckInfo = CheckInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 11 are notified before the rebind is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.data.bean.CheckInItemBean checkInfo = mCheckInfo;
        // These defaults apply when the bean is null: every flag is false and every text is null.
        boolean checkInfoIsPro = false;
        boolean checkInfoIsProNot = false;
        boolean checkInfoIsProHasSign = false;
        boolean checkInfoIsToday = false;
        boolean checkInfoIsToday1 = false;
        boolean checkInfoHasSign = false;
        java.lang.String checkInfoSignDayEvent = null;
        java.lang.String checkInfoRegularCoinText = null;
        java.lang.String checkInfoProCoinText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (checkInfo != null) {
                    // read checkInfo.regularCoinText
                    checkInfoRegularCoinText = checkInfo.getRegularCoinText();
                    // read checkInfo.isPro
                    checkInfoIsPro = checkInfo.isPro();
                    // read checkInfo.isToday
                    checkInfoIsToday = checkInfo.isToday();
                    // read checkInfo.getSignDayEvent
                    checkInfoSignDayEvent = checkInfo.getSignDayEvent();
                    // read checkInfo.proCoinText
                    checkInfoProCoinText = checkInfo.getProCoinText();
                    // read checkInfo.hasSign
                    checkInfoHasSign = checkInfo.getHasSign();
                    // read checkInfo.isToday for the sign day text
                    checkInfoIsToday1 = checkInfo.isToday();
                }
            // The 0x8 and 0x4 bits record which branch isPro took, as listed in the flag map, and
            // are written only to this local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(checkInfoIsPro) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !checkInfo.isPro
                checkInfoIsProNot = !checkInfoIsPro;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // pro items are only enabled once signed
                checkInfoIsProHasSign = ((checkInfoIsPro) ? (checkInfoHasSign) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3 is enabled from hasSign alone, while mboundView7 needs both pro and
            // signed.
            com.chat.assistant.base.bind.ViewBinding.viewEnable(this.mboundView3, checkInfoHasSign);
            com.chat.assistant.base.bind.ViewBinding.viewEnable(this.mboundView7, checkInfoIsProHasSign);
            // Views 8 and 9 receive the negated pro flag, so for a pro day both get false and for
            // a regular day both get true.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView8, checkInfoIsProNot);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView9, checkInfoIsProNot);
            // Both columns share the same today flag, so they are selected or cleared together.
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.proView, checkInfoIsToday);
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.regularView, checkInfoIsToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProCoin, checkInfoProCoinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegularCoin, checkInfoRegularCoinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignDay, checkInfoSignDayEvent);
            // tvSignDay gets its text from getSignDayEvent and its enabled state from the second
            // isToday read.
            com.chat.assistant.base.bind.ViewBinding.viewEnable(this.tvSignDay, checkInfoIsToday1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): checkInfo.isPro is false
        flag 3 (0x8L): checkInfo.isPro is true
    flag mapping end*/
}
