/*
 * Implements the guide gender binding with the five dirty bits listed in the flag mapping. Each
 * setter raises its bit, notifies the property and requests a rebind. A change in the view model's
 * observable gender list raises bit 0x1 through onFieldChange, using observed slot 0.
 * executeBindings takes and clears the bits under the instance lock and re-registers the current
 * list. It then sets the adapter, submits the list and sets the tvNext listener, each only when
 * its bits are dirty.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.base.bind.RecyclerViewBinding;
import com.chat.assistant.base.data.observer.StateObservable;
import com.chat.assistant.data.bean.GenderInfoBean;
import com.chat.assistant.module.guide.adapter.GuideGenderAdapter;
import com.chat.assistant.module.guide.fragment.GuideGenderFragment;
import com.chat.assistant.module.guide.fragment.vm.GuideGenderViewModel;

import java.util.List;

public class FragmentGuideGenderBindingImpl extends FragmentGuideGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots for plain-id views: tv_welcome at 3 and tv_gender_tips at 4. Slot 0 is the root, 1
        // is genderList and 2 is tvNext.
        sViewsWithIds.put(R.id.tv_welcome, 3);
        sViewsWithIds.put(R.id.tv_gender_tips, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuideGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGuideGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed gender list. The array indices do
        // not follow parameter order: tvGenderTips comes from slot 4.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // These tags served only for mapping and are cleared once the views are found.
        this.genderList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass run every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x10, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x10L;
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
        // 26: guideGenderVm, 40: listener, 23: genderAdapter
        if (26 == variableId) {
            setGuideGenderVm((com.chat.assistant.module.guide.fragment.vm.GuideGenderViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.guide.fragment.GuideGenderFragment.ListenerHandler) variable);
        }
        else if (23 == variableId) {
            setGenderAdapter((com.chat.assistant.module.guide.adapter.GuideGenderAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideGenderVm(@Nullable com.chat.assistant.module.guide.fragment.vm.GuideGenderViewModel GuideGenderVm) {
        this.mGuideGenderVm = GuideGenderVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setListener(@Nullable com.chat.assistant.module.guide.fragment.GuideGenderFragment.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setGenderAdapter(@Nullable com.chat.assistant.module.guide.adapter.GuideGenderAdapter GenderAdapter) {
        this.mGenderAdapter = GenderAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the genderList observable registered in executeBindings; any other
                // slot reports no change.
                return onChangeGuideGenderVmGenderList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.GenderInfoBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideGenderVmGenderList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.GenderInfoBean>> GuideGenderVmGenderList, int fieldId) {
        // fieldId 0 means every property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Raising 0x1 makes the next pass rerun the list branch masked by 0x13.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter or list change arriving during the
            // pass raises a fresh bit for the following pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GuideGenderViewModel guideGenderVm = mGuideGenderVm;
        GuideGenderFragment.ListenerHandler listener = mListener;
        GuideGenderAdapter genderAdapter = mGenderAdapter;
        List<GenderInfoBean> guideGenderVmGenderListGet = null;

        // 0x13 combines genderList 0x1, guideGenderVm 0x2 and full rebind 0x10. A new view model
        // must re-register observation of its list as well as reread it.
        if ((dirtyFlags & 0x13L) != 0) {
            StateObservable<List<GenderInfoBean>> guideGenderVmGenderList = null;
            if (guideGenderVm != null) {
                guideGenderVmGenderList = guideGenderVm.genderList;
            }
            // Points slot 0 at the current observable, replacing any earlier registration. With a
            // null view model this passes null, the list value stays null, and submitList receives
            // null.
            updateRegistration(0, guideGenderVmGenderList);
            if (guideGenderVmGenderList != null) {
                guideGenderVmGenderListGet = guideGenderVmGenderList.get();
            }
        }
        // 0x18 is genderAdapter 0x8 plus full rebind. For example, after only setGenderAdapter the
        // flags are 0x8; 0x8 & 0x13 and 0x8 & 0x14 are both zero, so only this adapter call runs.
        if ((dirtyFlags & 0x18L) != 0) {
            // On a full rebind this runs before submitList, so the adapter is in place before the
            // list is handed over.
            RecyclerViewBinding.setAdapter(this.genderList, genderAdapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            RecyclerViewBinding.submitList(this.genderList, guideGenderVmGenderListGet);
        }
        // 0x14 is listener 0x4 plus full rebind; the listener set on tvNext may be null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvNext.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: guideGenderVm.genderList
        0x2L: guideGenderVm
        0x4L: listener
        0x8L: genderAdapter
        0x10L: full rebind
    flag mapping end*/
}
