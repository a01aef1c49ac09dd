/*
 * Maps the views of the inflated plan description layout and keeps one text view in step with the
 * bound PlanDesInfoBean. State lives in the mDirtyFlags bitmask: setDesBean sets bit 0x1,
 * invalidateAll sets 0x2, and requestRebind later triggers executeBindings. executeBindings takes
 * and clears the flags under the lock, then writes desBean.getPlanDesWithColorPlanB() into the
 * text view. The constructor calls invalidateAll so that the first pass always runs, even if no
 * bean is ever set.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ItemSubscribeCenterPlanDesPlanBBindingImpl extends ItemSubscribeCenterPlanDesPlanBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but are not bound views are placed at fixed slots of the bindings array.
     * iv_check goes to slot 2, after the root at 0 and the text view at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemSubscribeCenterPlanDesPlanBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeCenterPlanDesPlanBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the mapped views are cleared once they have been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Without this call mDirtyFlags would keep its all-ones initial value and no rebind would
        // be requested until setDesBean ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Setting 0x2 alone is enough, because executeBindings
                // tests the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for desBean. Any other id returns false, so the caller knows the
        // variable was not accepted.
        if (18 == variableId) {
            setDesBean((com.chat.assistant.data.bean.PlanDesInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDesBean(@Nullable com.chat.assistant.data.bean.PlanDesInfoBean DesBean) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // bean.
        this.mDesBean = DesBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 18 are told first, and then an update pass is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // desBean
        com.chat.assistant.data.bean.PlanDesInfoBean desBean = mDesBean;
        // desBean != null
        boolean desBeanJavaLangObjectNull = false;
        // desBean.getPlanDesWithColorPlanB()
        android.text.SpannableString desBeanGetPlanDesWithColorPlanB = null;

        // 0x3 is the union of the desBean bit and the invalidate bit. For example, after
        // setDesBean on clean flags, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the text is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            desBeanJavaLangObjectNull = (desBean) != (null);
            // For a null bean the SpannableString stays null.
            if (desBeanJavaLangObjectNull) {
                desBeanGetPlanDesWithColorPlanB = desBean.getPlanDesWithColorPlanB();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask, so a null bean clears the text view's content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, desBeanGetPlanDesWithColorPlanB);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desBean
        flag 1 (0x2L): null
    */

}
