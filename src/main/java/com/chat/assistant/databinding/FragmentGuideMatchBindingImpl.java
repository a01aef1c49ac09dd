/*
 * Implements the guide match binding by tracking what changed in a bit mask and applying it in
 * executeBindings. Construction maps the layout's views into a seven-slot array, hands them to the
 * superclass, resets the tags of the bound views and invalidates everything. Setting the view
 * model or listener, or a change reported by the view model's roleInfo observable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the mask, loads the
 * role thumbnail URL into ivRoleCover and attaches the listener to tvChat, each only when one of
 * its bits is set.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.module.guide.fragment.vm.GuideMatchViewModel;

public class FragmentGuideMatchBindingImpl extends FragmentGuideMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views found by id. Slots 0, 1 and 2 (root, ivRoleCover,
     * tvChat) are left out of this map and are located by mapBindings another way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_match_title, 4);
        sViewsWithIds.put(R.id.iv_match_base, 5);
        sViewsWithIds.put(R.id.role_image_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuideMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root plus 1 to 6 for the views listed in the superclass
        // constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGuideMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, roleInfo, is watched under
        // local id 0. The indexes below must match the slot numbers, for example tv_title was put
        // at 3 and bindings[3] becomes tvTitle.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Resets the tags of the three slots not located through sViewsWithIds: ivRoleCover, the
        // root and tvChat.
        this.ivRoleCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChat.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit and narrows the mask to the
        // full-refresh bit 0x8, so the first executeBindings writes both the image and the click
        // listener.
        invalidateAll();
    }

    /**
     * Flag 3 (0x8) is matched by both masks in executeBindings (0xb and 0xc), so a full invalidate
     * reapplies every binding. The lock guards the mask against setters running at the same time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a variable by its numeric id: 27 for the view model and 40 for the listener. Any
     * other id is left unset and false is returned. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setGuideMatchVm((GuideMatchViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.guide.fragment.GuideMatchFragment.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 1 (0x2), which lies inside mask 0xb, so the next pass re-reads roleInfo from the
     * new model and moves the observer registration to it.
     */
    public void setGuideMatchVm(@Nullable GuideMatchViewModel GuideMatchVm) {
        this.mGuideMatchVm = GuideMatchVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Marks flag 2 (0x4), which only mask 0xc contains, so a listener change rebinds tvChat's
     * click handler without reloading the image.
     */
    public void setListener(@Nullable com.chat.assistant.module.guide.fragment.GuideMatchFragment.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Called for registered observables. Local id 0 is the roleInfo registration made in
     * executeBindings, and the return value tells whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuideMatchVmRoleInfo((com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0 (0x1) and reports true; a change of any other property id on
     * roleInfo is ignored and triggers no rebind.
     */
    private boolean onChangeGuideMatchVmRoleInfo(com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean> GuideMatchVmRoleInfo, int fieldId) {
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
        // Copies and zeros the mask under the lock, so a change arriving during this pass sets
        // fresh bits and is picked up by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.module.guide.fragment.vm.GuideMatchViewModel guideMatchVm = mGuideMatchVm;
        com.chat.assistant.module.guide.fragment.GuideMatchFragment.ListenerHandler listener = mListener;
        java.lang.String data = null;
        com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean> guideMatchVmRoleInfo = null;
        com.chat.assistant.data.bean.RoleInfoBean roleInfoGet = null;

        // 0xb covers roleInfo changed (0x1), new view model (0x2) and full refresh (0x8). With
        // only a listener change the mask is 0x4, 0x4 & 0xb is 0, and the image is left alone.
        if ((dirtyFlags & 0xbL) != 0) {

                if (guideMatchVm != null) {
                    // read guideMatchVm.roleInfo
                    guideMatchVmRoleInfo = guideMatchVm.roleInfo;
                }
                // Re-registers local field 0 on the current roleInfo, so a different or null view
                // model drops the old subscription. With a null view model this registers null and
                // data stays null.
                updateRegistration(0, guideMatchVmRoleInfo);


                if (guideMatchVmRoleInfo != null) {
                    // read guideMatchVm.roleInfo.get()
                    roleInfoGet = guideMatchVmRoleInfo.get();
                }


                if (roleInfoGet != null) {
                    // read guideMatchVm.roleInfo.get().thumbnailUrl
                    data = roleInfoGet.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The URL is passed through even when null, for example with a null view model or an
            // empty roleInfo. The values 16, 0 and false are fixed arguments on every bind.
            com.chat.assistant.base.bind.ViewBinding.imageUrlCorner(this.ivRoleCover, data, 16, 0, false);
        }
        // 0xc covers listener changed (0x4) and full refresh (0x8). After invalidateAll, 0x8 & 0xc
        // is 8, so the listener, even a null one, is set on tvChat.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvChat.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideMatchVm.roleInfo
        flag 1 (0x2L): guideMatchVm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
