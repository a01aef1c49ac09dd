/*
 * Keeps the guide type-selection title in step with the view model's select-type-size observable
 * and puts the fragment's listener on the next button. Setting the listener or view model ORs a
 * bit into mDirtyFlags and requests a rebind. A change in the watched observable does the same
 * through onFieldChange. executeBindings reads and clears the flags, re-reads and re-registers the
 * observable when the view model, the observable or the catch-all bit changed, and then applies
 * only the view updates whose masks match.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class FragmentGuideSelectTypeBindingImpl extends FragmentGuideSelectTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views are located by id and placed at slots 3 and 4, matching the bindings[3] and
        // bindings[4] casts below. The constructor takes the rest from slots 0 to 2.
        sViewsWithIds.put(R.id.tv_title_tips, 3);
        sViewsWithIds.put(R.id.type_flow_layout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuideSelectTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGuideSelectTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, matching the single case in onFieldChange and the
        // updateRegistration(0, …) call in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.chat.assistant.view.flow.TagFlowLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root, tvNext and tvTitle. tvTitleTips and typeFlowLayout
        // were located through sViewsWithIds.
        this.tvNext.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested in executeBindings (0xd and 0xa) contain 0x8, so this one bit
                // forces a full refresh.
                mDirtyFlags = 0x8L;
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
        // Id 40 selects the listener here, as it does in the role-list binding. Unmatched ids
        // return false with no change of state.
        if (40 == variableId) {
            setListener((com.chat.assistant.module.guide.fragment.GuideSelectTypeFragment.ListenerHandler) variable);
        }
        else if (53 == variableId) {
            setSelectTypeVm((com.chat.assistant.module.guide.fragment.vm.GuideSelectTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.chat.assistant.module.guide.fragment.GuideSelectTypeFragment.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setSelectTypeVm(@Nullable com.chat.assistant.module.guide.fragment.vm.GuideSelectTypeViewModel SelectTypeVm) {
        this.mSelectTypeVm = SelectTypeVm;
        synchronized(this) {
            // 0x4 is part of the 0xd mask, so a new view model makes the next pass fetch its
            // observable again, re-register it and update the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectTypeVmSelectTypeSize((com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectTypeVmSelectTypeSize(com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableStringBuilder> SelectTypeVmSelectTypeSize, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value. Anything else returns false and
        // schedules nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.module.guide.fragment.GuideSelectTypeFragment.ListenerHandler listener = mListener;
        com.chat.assistant.module.guide.fragment.vm.GuideSelectTypeViewModel selectTypeVm = mSelectTypeVm;
        android.text.SpannableStringBuilder selectTypeVmSelectTypeSizeGetT = null;
        com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableStringBuilder> selectTypeVmSelectTypeSize = null;

        // 0xd is catch-all (0x8), view model (0x4) and observed value (0x1). With a null view
        // model the observable stays null, slot 0 is registered with null, and the title text is
        // set to null.
        if ((dirtyFlags & 0xdL) != 0) {


            if (selectTypeVm != null) {
                // read selectTypeVm.getSelectTypeSize()
                selectTypeVmSelectTypeSize = selectTypeVm.getSelectTypeSize();
            }
            updateRegistration(0, selectTypeVmSelectTypeSize);


            if (selectTypeVmSelectTypeSize != null) {
                // read selectTypeVm.getSelectTypeSize().get()
                selectTypeVmSelectTypeSizeGetT = selectTypeVmSelectTypeSize.get();
            }
        }

        // 0xa is catch-all plus listener, so the click handler is reattached only when the
        // listener changes or everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvNext.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reuses the 0xd mask, so the text set here is always the value read in the block
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, selectTypeVmSelectTypeSizeGetT);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectTypeVm.getSelectTypeSize()
        flag 1 (0x2L): listener
        flag 2 (0x4L): selectTypeVm
        flag 3 (0x8L): null
    flag mapping end*/
}
