/*
 * Fills a coin-store row from a CoinStoreItemBean: the average coin text, the price text and a
 * shared selected state. The constructor maps five slots, in which the root itself serves as
 * coinStoreView, clears tags and requests a first binding. setPlanInfo marks bit 0x1, and
 * executeBindings then copies and clears the bits under the lock. When either bit of 0x3 is set,
 * it applies the selected state and the texts to the number, the price and the container.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.assistant.R;

public class ItemCoinStoreItemBindingImpl extends ItemCoinStoreItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // coin_num_view and iv_coin are found by id in slots 3 and 4; slots 1 and 2 come from
        // binding markers.
        sViewsWithIds.put(R.id.coin_num_view, 3);
        sViewsWithIds.put(R.id.iv_coin, 4);
    }

    public ItemCoinStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCoinStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is passed as coinStoreView, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // coinNumView and ivCoin keep their tags because executeBindings never writes to them.
        this.coinStoreNum.setTag(null);
        this.coinStorePrice.setTag(null);
        this.coinStoreView.setTag(null);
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
        // Variable id 45 is the only one this binding accepts; other ids return false and leave
        // the plan untouched.
        if (45 == variableId) {
            setPlanInfo((com.chat.assistant.data.bean.CoinStoreItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanInfo(@Nullable com.chat.assistant.data.bean.CoinStoreItemBean PlanInfo) {
        this.mPlanInfo = PlanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 45 are told about the new plan before a rebind is scheduled.
        notifyPropertyChanged(45);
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
        com.chat.assistant.data.bean.CoinStoreItemBean planInfo = mPlanInfo;
        java.lang.String coinStoreNumGetAverageCoin = null;
        java.lang.String coinStorePricePriceTextShow = null;
        // With a null plan, selected stays false and both texts stay null, so the views show an
        // unselected, empty row.
        boolean planInfoSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (planInfo != null) {
                    // read planInfo.getAverageCoin
                    coinStoreNumGetAverageCoin = planInfo.getAverageCoin();
                    // read planInfo.priceTextShow
                    coinStorePricePriceTextShow = planInfo.priceTextShow();
                    // read planInfo.selected
                    planInfoSelected = planInfo.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One selected flag drives all three views, so the number, the price and the container
            // switch state together when the plan's selection changes.
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.coinStoreNum, planInfoSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinStoreNum, coinStoreNumGetAverageCoin);
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.coinStorePrice, planInfoSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinStorePrice, coinStorePricePriceTextShow);
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.coinStoreView, planInfoSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
