/*
 * Implements the guide comment binding by tracking changes in a dirty-flag word. setListener sets
 * bit 0x1 and requests a rebind, and invalidateAll sets the full-rebind bit 0x4. executeBindings
 * takes and clears the flags under the instance lock before applying them. The only view work is
 * installing the listener on tvNext; the view model is stored, but no binding reads it.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class FragmentGuideCommentBindingImpl extends FragmentGuideCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds places plain-id views in the bindings array: tv_title at slot 2 and
        // tv_title_tips at slot 3. Slot 0 holds the root and slot 1 holds tvNext.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_tips, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuideCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGuideCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags served only for mapping and are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll makes the first pass apply every binding even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the initial all-ones value with the single
                // full-rebind bit.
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
        // 40: listener, 25: guideCommentVm
        if (40 == variableId) {
            setListener((com.chat.assistant.module.guide.fragment.GuideCommentFragment.ListenerHandler) variable);
        }
        else if (25 == variableId) {
            setGuideCommentVm((com.chat.assistant.module.guide.fragment.vm.GuideCommentViewModel) variable);
        }
        else {
            // Ids this layout does not declare are ignored, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.chat.assistant.module.guide.fragment.GuideCommentFragment.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The flag is raised before the rebind is scheduled, so the pending pass sees it.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setGuideCommentVm(@Nullable com.chat.assistant.module.guide.fragment.vm.GuideCommentViewModel GuideCommentVm) {
        // Only stores the reference: no dirty bit is set and executeBindings never reads it.
        this.mGuideCommentVm = GuideCommentVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the lock means a setter that runs during the pass
            // raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.chat.assistant.module.guide.fragment.GuideCommentFragment.ListenerHandler listener = mListener;

        // 0x5 combines the listener bit 0x1 and the full-rebind bit 0x4. For example, after only
        // setListener the flags are 0x1, 0x1 & 0x5 is non-zero, and tvNext receives the listener,
        // even if it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvNext.setOnClickListener(listener);
        }
    }
    // dirty flag: 0x1L listener, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
