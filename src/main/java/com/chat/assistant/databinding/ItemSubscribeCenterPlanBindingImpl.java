/*
 * Concrete binding for the plan price card. Setting the plan bean marks bit 0x1 and requests a
 * rebind, while invalidateAll sets only bit 0x4. executeBindings copies the bean's selection flag
 * and five strings into the card under mask 0x5. Under bit 0x4 alone it applies fixed settings
 * that do not depend on the bean.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ItemSubscribeCenterPlanBindingImpl extends ItemSubscribeCenterPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // price_view is found by id into slot 7; the root, the inner container and the five text
        // views occupy slots 0 to 6 through their tags.
        sViewsWithIds.put(R.id.price_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemSubscribeCenterPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, matching indices 0 to 7 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeCenterPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 7 is
        // priceView, 3 average price, 5 original price, 2 period, 4 price and 6 tag.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the inner container whose selected state follows the bean; it has no
        // public field.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAveragePrice.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, so after construction only 0x4 is set,
                // and both the bean block and the fixed block run on the first pass.
                mDirtyFlags = 0x4L;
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
        // Ids other than the two handled here return false without touching any state.
        if (44 == variableId) {
            setPlanBean((com.chat.assistant.data.bean.PlanInfoBean) variable);
        }
        else if (56 == variableId) {
            setShowSkuBg((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanBean(@Nullable com.chat.assistant.data.bean.PlanInfoBean PlanBean) {
        this.mPlanBean = PlanBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setPlanBean.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowSkuBg(@Nullable Boolean ShowSkuBg) {
        this.mShowSkuBg = ShowSkuBg;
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
            // Clearing the flags under the lock lets a setter called mid-bind set a new bit and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // planBean.selected
        boolean planBeanSelected = false;
        // planBean
        com.chat.assistant.data.bean.PlanInfoBean planBean = mPlanBean;
        // planBean.averageTextShow
        java.lang.String planBeanAverageTextShow = null;
        // planBean.originPriceTextShow
        java.lang.String planBeanOriginPriceTextShow = null;
        // planBean.popularityTag
        java.lang.String planBeanPopularityTag = null;
        // planBean.effectivePeriod
        java.lang.String planBeanEffectivePeriod = null;
        // planBean.priceWithUnit
        java.lang.String planBeanPriceWithUnit = null;

        // 0x5 covers a bean change (0x1) and a full invalidate (0x4). With a null bean every
        // string stays null and selected stays false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (planBean != null) {
                    // read planBean.selected
                    planBeanSelected = planBean.isSelected();
                    // read planBean.averageTextShow
                    planBeanAverageTextShow = planBean.getAverageTextShow();
                    // read planBean.originPriceTextShow
                    planBeanOriginPriceTextShow = planBean.getOriginPriceTextShow();
                    // read planBean.popularityTag
                    planBeanPopularityTag = planBean.getPopularityTag();
                    // read planBean.effectivePeriod
                    planBeanEffectivePeriod = planBean.getEffectivePeriod();
                    // read planBean.priceWithUnit
                    planBeanPriceWithUnit = planBean.getPriceWithUnit();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Selection is applied to the inner container and, below, to the original-price text,
            // both from the same bean flag.
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.mboundView1, planBeanSelected);
            // tvAveragePrice receives priceWithUnit, while tvPrice receives averageTextShow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAveragePrice, planBeanPriceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, planBeanOriginPriceTextShow);
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.tvOriginPrice, planBeanSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, planBeanEffectivePeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, planBeanAverageTextShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, planBeanPopularityTag);
        }
        // Runs only on invalidateAll, not on setPlanBean. For example, flags of 0x1 give 0x1 & 0x4
        // = 0, so tvOriginPrice visibility and tvPrice's enabled state are set with false once and
        // then left alone.
        if ((dirtyFlags & 0x4L) != 0) {
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvOriginPrice, false);
            com.chat.assistant.base.bind.ViewBinding.viewEnable(this.tvPrice, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
