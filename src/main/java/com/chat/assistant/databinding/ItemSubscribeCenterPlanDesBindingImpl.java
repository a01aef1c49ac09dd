/*
 * Concrete binding for the plan description row. setDesBean or setVariable marks bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. On either bit, executeBindings reads the
 * bean's visibility flags, coin count and coloured description and pushes them into the row. The
 * coin container and the description text are driven by the same showCoin flag and always receive
 * opposite values.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ItemSubscribeCenterPlanDesBindingImpl extends ItemSubscribeCenterPlanDesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id into slots 4 to 8; the root, description, coin container and
        // coin count come from their tags in slots 0 to 3.
        sViewsWithIds.put(R.id.tv_get, 4);
        sViewsWithIds.put(R.id.line_1, 5);
        sViewsWithIds.put(R.id.line_2, 6);
        sViewsWithIds.put(R.id.iv_check, 7);
        sViewsWithIds.put(R.id.iv_no, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ItemSubscribeCenterPlanDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeCenterPlanDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: 7 is the check icon, 8 the no icon, 5 and 6 the
        // guidelines, 3 the coin count, 1 the description and 4 the get text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.chat.assistant.view.gradient.GradientTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCoinNum.setTag(null);
        this.tvDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, leaving only 0x2, so the first pass binds
                // even with no bean.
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
        // Any other id returns false and changes nothing.
        if (18 == variableId) {
            setDesBean((com.chat.assistant.data.bean.PlanDesInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesBean(@Nullable com.chat.assistant.data.bean.PlanDesInfoBean DesBean) {
        this.mDesBean = DesBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Flags are read and reset under the lock, so a concurrent setDesBean sets a fresh bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // desBean.showItem()
        boolean desBeanShowItem = false;
        // desBean.showCoin()
        boolean desBeanShowCoin = false;
        // !desBean.showCoin()
        boolean desBeanShowCoinInverse = false;
        // desBean
        com.chat.assistant.data.bean.PlanDesInfoBean desBean = mDesBean;
        // desBean.getPlanDesWithColor()
        java.lang.CharSequence desBeanGetPlanDesWithColor = null;
        // desBean.getPlanCoins()
        java.lang.String desBeanGetPlanCoins = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, all three flags stay false and both texts stay null.
            if (desBean != null) {
                desBeanShowItem = desBean.showItem();
                desBeanGetPlanDesWithColor = desBean.getPlanDesWithColor();
                desBeanGetPlanCoins = desBean.getPlanCoins();
                desBeanShowCoin = desBean.showCoin();
            }
            // the description is shown only when the coin row is hidden
            desBeanShowCoinInverse = !desBeanShowCoin;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole row's visibility follows showItem. For example, a null bean passes false
            // here, false to the coin container and true to the description, whose text is null.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView0, desBeanShowItem);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView2, desBeanShowCoin);
            // The coin count goes into the gradient text view as a plain String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinNum, desBeanGetPlanCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, desBeanGetPlanDesWithColor);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvDes, desBeanShowCoinInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
