/*
 * Implements the guide privacy binding, whose only active binding is tvNext's click listener. The
 * constructor maps five views into an array, resets the tags of the root and tvNext and
 * invalidates everything. setListener marks a dirty bit and requests a rebind, and executeBindings
 * applies the listener when that bit or the full-refresh bit is set. The view model is only stored
 * and no observable is watched, so onFieldChange never requests work.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.module.guide.fragment.vm.GuidePrivacyViewModel;

public class FragmentGuidePrivacyBindingImpl extends FragmentGuidePrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 are found by id. Slot 0 is the root and slot 1 is tvNext, the one view with a
     * binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_tips, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuidePrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, tvNext, tvTitle, tvTitleTips and the Lottie view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGuidePrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles no observable.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4, so the first pass applies the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 28 selects the view model and 40 the listener; other ids are not set and return false.
        if (28 == variableId) {
            setGuidePrivacyVm((GuidePrivacyViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.guide.fragment.GuidePrivacyFragment.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit, notification or rebind, since executeBindings
     * reads nothing from the view model.
     */
    public void setGuidePrivacyVm(@Nullable GuidePrivacyViewModel GuidePrivacyVm) {
        this.mGuidePrivacyVm = GuidePrivacyVm;
    }
    /**
     * Flag 1 (0x2) lies inside mask 0x6, so the next pass sets the new listener on tvNext.
     */
    public void setListener(@Nullable com.chat.assistant.module.guide.fragment.GuidePrivacyFragment.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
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
        com.chat.assistant.module.guide.fragment.GuidePrivacyFragment.ListenerHandler listener = mListener;

        // 0x6 is listener changed (0x2) or full refresh (0x4). For example, after invalidateAll
        // the mask is 0x4, 0x4 & 0x6 is 4, and the listener is applied even if null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvNext.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guidePrivacyVm
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
