/*
 * Binds the guide role-list screen's views to a GuideRoleListViewModel, a click listener and a
 * GuideRoleInfoAdapter. Each setter ORs a bit into mDirtyFlags and requests a rebind. The view
 * model's role list and showNext value are watched through two observable slots, and their change
 * callbacks set their own bits. executeBindings reads and clears the flags in one locked step,
 * then updates only the views whose inputs changed: it puts the listener on three views, toggles
 * their visibility from showNext, and hands the adapter and list to the RecyclerView.
 * invalidateAll sets a catch-all bit so the next pass refreshes everything.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class FragmentGuideRoleListBindingImpl extends FragmentGuideRoleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_title is located by resource id, and it is stored at slot 5 of the array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuideRoleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (0 to 5) are requested because the private constructor reads bindings[0]
        // through bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGuideRoleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. It must match the two cases in onFieldChange
        // and the slot numbers 0 and 1 used by updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Tags are cleared on every bound view except tvTitle, which was located through
        // sViewsWithIds.
        this.likeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roleListView.setTag(null);
        this.tvNext.setTag(null);
        this.unlikeView.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here replaces the all-ones starting value of mDirtyFlags with the
        // single 0x20 bit, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0x27,
                // 0x25, 0x26, 0x28, 0x30) contains 0x20, so any other bits would be redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one set by a field change since the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave all fields and flags untouched. Each matched id is
        // the same one its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (29 == variableId) {
            setGuideRoleListVm((com.chat.assistant.module.guide.fragment.vm.GuideRoleListViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.guide.fragment.GuideRoleListFragment.ListenerHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chat.assistant.module.guide.adapter.GuideRoleInfoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideRoleListVm(@Nullable com.chat.assistant.module.guide.fragment.vm.GuideRoleListViewModel GuideRoleListVm) {
        this.mGuideRoleListVm = GuideRoleListVm;
        synchronized(this) {
            // Bit 0x4 is in both the 0x25 and 0x26 masks, so a new view model makes the next pass
            // re-read and re-register both roleList and showNext and refresh the list and the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setListener(@Nullable com.chat.assistant.module.guide.fragment.GuideRoleListFragment.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.chat.assistant.module.guide.adapter.GuideRoleInfoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: slot 0 holds the role list
        // and slot 1 the showNext observable. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideRoleListVmRoleList((androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.RoleInfoBean>) object, fieldId);
            case 1 :
                return onChangeGuideRoleListVmShowNext((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideRoleListVmRoleList(androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.RoleInfoBean> GuideRoleListVmRoleList, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true. Any other id returns false, so
        // nothing is rebound on its account.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideRoleListVmShowNext(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> GuideRoleListVmShowNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a change that arrives while
            // views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.module.guide.fragment.vm.GuideRoleListViewModel guideRoleListVm = mGuideRoleListVm;
        com.chat.assistant.module.guide.fragment.GuideRoleListFragment.ListenerHandler listener = mListener;
        androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.RoleInfoBean> guideRoleListVmRoleList = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> guideRoleListVmShowNext = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxGuideRoleListVmShowNextGetValue = false;
        com.chat.assistant.module.guide.adapter.GuideRoleInfoAdapter adapter = mAdapter;
        java.lang.Boolean guideRoleListVmShowNextGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxGuideRoleListVmShowNextGetValueBoolean = false;

        // 0x27 combines the catch-all, view-model, showNext and roleList bits. The two inner
        // checks split it, so a showNext change (0x2) alone does not re-read the list, and a list
        // change (0x1) alone does not re-read showNext.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    // read guideRoleListVm != null ? guideRoleListVm.roleList : null
                    guideRoleListVmRoleList = (guideRoleListVm != null) ? guideRoleListVm.roleList : null;
                    // Points slot 0 at whichever list is current. When the view model is null, the
                    // list is null and the slot is registered with null.
                    updateRegistration(0, guideRoleListVmRoleList);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    // read guideRoleListVm != null ? guideRoleListVm.showNext : null
                    guideRoleListVmShowNext = (guideRoleListVm != null) ? guideRoleListVm.showNext : null;
                    updateRegistration(1, guideRoleListVmShowNext);


                    if (guideRoleListVmShowNext != null) {
                        // read guideRoleListVm.showNext.get()
                        guideRoleListVmShowNextGetValue1 = guideRoleListVmShowNext.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(guideRoleListVm.showNext.get())
                    androidxDatabindingViewDataBindingSafeUnboxGuideRoleListVmShowNextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(guideRoleListVmShowNextGetValue1);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(guideRoleListVm.showNext.get())
                    androidxDatabindingViewDataBindingSafeUnboxGuideRoleListVmShowNextGetValueBoolean = !androidxDatabindingViewDataBindingSafeUnboxGuideRoleListVmShowNextGetValue;
            }
        }

        // 0x28 is catch-all plus listener. The same handler goes to all three clickable views, and
        // a null listener is passed through as null.
        if ((dirtyFlags & 0x28L) != 0) {

            this.likeView.setOnClickListener(listener);
            this.tvNext.setOnClickListener(listener);
            this.unlikeView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.likeView, androidxDatabindingViewDataBindingSafeUnboxGuideRoleListVmShowNextGetValueBoolean);
            // tvNext gets the unboxed value while likeView and unlikeView get its negation, so the
            // two groups are always driven in opposite states.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvNext, androidxDatabindingViewDataBindingSafeUnboxGuideRoleListVmShowNextGetValue);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.unlikeView, androidxDatabindingViewDataBindingSafeUnboxGuideRoleListVmShowNextGetValueBoolean);
        }
        // On a full refresh (0x20), the adapter is set here before the list is submitted below, so
        // within one pass the two steps always run in that order.
        if ((dirtyFlags & 0x30L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.roleListView, adapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Uses the same 0x25 mask as the read above, so the list passed here is the one just
            // read, or null when the view model is null.
            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.roleListView, guideRoleListVmRoleList);
        }
    }
    /**
     * The all-ones start is overwritten by invalidateAll in the constructor before any binding
     * pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideRoleListVm.roleList
        flag 1 (0x2L): guideRoleListVm.showNext
        flag 2 (0x4L): guideRoleListVm
        flag 3 (0x8L): listener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
