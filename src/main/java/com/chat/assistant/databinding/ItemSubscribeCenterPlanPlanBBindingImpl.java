/*
 * Pushes a PlanInfoBean and a showTag flag into a plan card's text views, one container and the
 * tag. mDirtyFlags uses 0x1 for planBean, 0x2 for showTag and 0x4 for invalidateAll.
 * executeBindings also ORs in 0x8, 0x10, 0x20 and 0x40 on its local copy to record which showTag
 * branch was taken. Bean-derived texts and the selected state refresh under mask 0x5, and the
 * average-price visibilities under 0x7. Those visibilities depend on both showTag and
 * planBean.userSale(): the centre average price shows when the tag is hidden, the bottom one when
 * it is shown, and both only when userSale is false.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSubscribeCenterPlanPlanBBindingImpl extends ItemSubscribeCenterPlanPlanBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views to map, every slot of the bindings array comes from the layout's bound
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemSubscribeCenterPlanPlanBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root and inner container at 0 and 1, and the seven text views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeCenterPlanPlanBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the abstract constructor's parameters: bottom 6, centre 5, left
        // origin 4, left 3, period 2, right 7, tag 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBottomAveragePrice.setTag(null);
        this.tvCenterAveragePrice.setTag(null);
        this.tvLeftOriginPrice.setTag(null);
        this.tvLeftPrice.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvRightPrice.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the visibilities are applied even before either setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside masks 0x5, 0x6 and 0x7, so one invalidate refreshes every view.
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
        // 44 is planBean. The next branch takes 57, which is showTag, and any other id reports
        // false.
        if (44 == variableId) {
            setPlanBean((com.chat.assistant.data.bean.PlanInfoBean) variable);
        }
        else if (57 == variableId) {
            setShowTag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlanBean(@Nullable com.chat.assistant.data.bean.PlanInfoBean PlanBean) {
        // The field is stored before the bit is set, so the pass triggered next sees the new
        // value.
        this.mPlanBean = PlanBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setShowTag(@Nullable java.lang.Boolean ShowTag) {
        this.mShowTag = ShowTag;
        synchronized(this) {
            // Only bit 0x2 is set, so the bean-text block under 0x5 is skipped when only showTag
            // changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and reset under the lock. Changes made during the pass land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // planBean
        com.chat.assistant.data.bean.PlanInfoBean planBean = mPlanBean;
        // showTag
        java.lang.Boolean showTag = mShowTag;
        // planBean.getPopularityTag()
        java.lang.String planBeanGetPopularityTag = null;
        // planBean.isSelected()
        boolean planBeanIsSelected = false;
        // planBean.userSale()
        boolean planBeanUserSale = false;
        // !planBeanUserSale
        boolean planBeanUserSale1 = false;
        // planBean.getAverageTextShow()
        java.lang.String planBeanGetAverageTextShow = null;
        // planBean.getOriginPriceWithUnit()
        java.lang.String planBeanGetOriginPriceWithUnit = null;
        // planBean.getEffectivePeriod()
        java.lang.String planBeanGetEffectivePeriod = null;
        // planBean.getPriceWithUnitDiffFont()
        android.text.SpannableString planBeanGetPriceWithUnitDiffFont = null;
        // safeUnbox(showTag)
        boolean showTagBoolean = false;
        // !showTagBoolean
        boolean showTagBoolean1 = false;
        // !showTagBoolean && !planBeanUserSale
        boolean tvCenterAveragePriceVisible = false;
        // showTagBoolean && !planBeanUserSale
        boolean tvBottomAveragePriceVisible = false;

        // Bean changed or full invalidate. With a null bean every value keeps its default, so
        // userSale is false and planBeanUserSale1 becomes true.
        if ((dirtyFlags & 0x5L) != 0) {
                if (planBean != null) {
                    // read planBean.getPopularityTag()
                    planBeanGetPopularityTag = planBean.getPopularityTag();
                    // read planBean.isSelected()
                    planBeanIsSelected = planBean.isSelected();
                    // read planBean.userSale()
                    planBeanUserSale = planBean.userSale();
                    // read planBean.getAverageTextShow()
                    planBeanGetAverageTextShow = planBean.getAverageTextShow();
                    // read planBean.getOriginPriceWithUnit()
                    planBeanGetOriginPriceWithUnit = planBean.getOriginPriceWithUnit();
                    // read planBean.getEffectivePeriod()
                    planBeanGetEffectivePeriod = planBean.getEffectivePeriod();
                    // read planBean.getPriceWithUnitDiffFont()
                    planBeanGetPriceWithUnitDiffFont = planBean.getPriceWithUnitDiffFont();
                }

                // !planBeanUserSale
                planBeanUserSale1 = !planBeanUserSale;
        }
        // safeUnbox turns a null showTag into false. For example, showTag null gives
        // showTagBoolean false, so 0x20 and then 0x10 are added to the local flags.
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox(showTag)
            showTagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showTag);
            // Exactly one of 0x40 (tag shown) or 0x10 (tag hidden) is set whenever this block
            // runs, and the re-read below depends on that.
            if((dirtyFlags & 0x7L) != 0) {
                if(showTagBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // !showTagBoolean
                showTagBoolean1 = !showTagBoolean;
            // The 0x10 and 0x8 bits encode !showTagBoolean, mirroring 0x20 and 0x40 above.
            if((dirtyFlags & 0x7L) != 0) {
                if(showTagBoolean1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
                // Re-reads userSale when only showTag changed. In that case the 0x5 block was
                // skipped, and planBeanUserSale1 would otherwise stay false and hide both average
                // prices.
                if (planBean != null) {
                    // read planBean.userSale()
                    planBeanUserSale = planBean.userSale();
                }

                // !planBeanUserSale
                planBeanUserSale1 = !planBeanUserSale;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Centre visibility is !showTag && !userSale, and bottom visibility is showTag &&
                // !userSale. For example, showTag true and userSale false give centre false and
                // bottom true.
                tvCenterAveragePriceVisible = ((showTagBoolean1) ? (planBeanUserSale1) : (false));
                tvBottomAveragePriceVisible = ((showTagBoolean) ? (planBeanUserSale1) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The selected state goes to the inner container mboundView1, not to the root.
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.mboundView1, planBeanIsSelected);
            // Both average-price views get the same text, and only their visibility differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomAveragePrice, planBeanGetAverageTextShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenterAveragePrice, planBeanGetAverageTextShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftOriginPrice, planBeanGetOriginPriceWithUnit);
            // The origin price and the right price follow userSale, and the left price follows its
            // negation, so the same price spannable appears on one side only.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvLeftOriginPrice, planBeanUserSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftPrice, planBeanGetPriceWithUnitDiffFont);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvLeftPrice, planBeanUserSale1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, planBeanGetEffectivePeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightPrice, planBeanGetPriceWithUnitDiffFont);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvRightPrice, planBeanUserSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, planBeanGetPopularityTag);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Set under 0x7 rather than 0x5, because these values change when either variable
            // changes.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvBottomAveragePrice, tvBottomAveragePriceVisible);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvCenterAveragePrice, tvCenterAveragePriceVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers the showTag bit and invalidate but not planBean, since tag visibility
            // ignores the bean.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvTag, showTagBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
