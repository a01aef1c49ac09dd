/*
 * Binds the role detail screen's views to a view model and a click listener, updating only the
 * views whose inputs changed. The setters and the observable-change callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and uses masks to choose which values to re-read and which views to update. The role name
 * and the background image come from two observables on the view model, registered in slots 0 and
 * 1, and the listener goes to the back button. invalidateAll sets a full-rebind bit that every
 * mask includes, so the first pass updates every bound view.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivityRoleDetailBindingImpl extends ActivityRoleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work bits: 0x1 roleInfo changed, 0x2 roleBgUrl changed, 0x4 listener set, 0x8 view
     * model set, 0x10 full rebind. The field is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;

    static {
        // The id-only views take slots 4 to 9, after the bound views at 0 to 3, which is why
        // mapBindings is given 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.role_tag_flow, 6);
        sViewsWithIds.put(R.id.status_bar, 7);
        sViewsWithIds.put(R.id.page_tabs, 8);
        sViewsWithIds.put(R.id.info_view_pager, 9);
    }

    public ActivityRoleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityRoleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching cases 0 and 1 in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.chat.assistant.view.flow.TagFlowLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.ivPageBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRoleName.setTag(null);
        setRootTag(root);
        // Replaces the initial value with the full-rebind bit, so the first executeBindings runs
        // every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false and stores nothing, so the caller can tell the
        // variable was not taken.
        if (40 == variableId) {
            setListener((com.chat.assistant.module.detail.RoleDetailActivity.ListenerHandler) variable);
        }
        else if (19 == variableId) {
            setDetailVm((com.chat.assistant.module.detail.RoleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.chat.assistant.module.detail.RoleDetailActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        // The bit is set under the lock before requestRebind, so the scheduled pass sees it; 0x4
        // reaches only mask 0x14, the click-listener branch.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setDetailVm(@Nullable com.chat.assistant.module.detail.RoleDetailViewModel DetailVm) {
        this.mDetailVm = DetailVm;
        // 0x8 falls in masks 0x19 and 0x1a, so a new view model re-reads and re-registers both
        // observables but does not reassign the listener.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for roleInfo, 1 for roleBgUrl.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVmRoleInfo((com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean>) object, fieldId);
            case 1 :
                return onChangeDetailVmRoleBgUrl((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVmRoleInfo(com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean> DetailVmRoleInfo, int fieldId) {
        // Only fieldId 0, the whole-object change, sets the bit; any other property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmRoleBgUrl(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> DetailVmRoleBgUrl, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.module.detail.RoleDetailActivity.ListenerHandler listener = mListener;
        java.lang.String detailVmRoleInfoName = null;
        com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean> detailVmRoleInfo = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> detailVmRoleBgUrl = null;
        com.chat.assistant.module.detail.RoleDetailViewModel detailVm = mDetailVm;
        com.chat.assistant.data.bean.RoleInfoBean detailVmRoleInfoGet = null;
        java.lang.String detailVmRoleBgUrlGet = null;

        // 0x1b is the union of the two read masks. Example: after setDetailVm only 0x8 is set, so
        // 0x8 & 0x19 and 0x8 & 0x1a are nonzero and both values are re-read, while 0x8 & 0x14 is 0
        // and the listener is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read detailVm.roleInfo
                    detailVmRoleInfo = detailVm != null ? detailVm.roleInfo : null;
                    // Moves the slot-0 listener to the current observable, or drops it when the
                    // view model is null, so later changes arrive in onFieldChange.
                    updateRegistration(0, detailVmRoleInfo);
                    // read detailVm.roleInfo.get()
                    detailVmRoleInfoGet = detailVmRoleInfo != null ? detailVmRoleInfo.get() : null;
                if((dirtyFlags & 0x19L) != 0) {
                    // A null view model, observable or bean leaves the name null, and that null is
                    // still written to the text view.
                    if(detailVmRoleInfoGet != null) {
                        // read detailVm.roleInfo.get().name
                        detailVmRoleInfoName = detailVmRoleInfoGet.getName();
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read detailVm.roleBgUrl
                    detailVmRoleBgUrl = detailVm != null ? detailVm.roleBgUrl : null;
                    updateRegistration(1, detailVmRoleBgUrl);
                    // read detailVm.roleBgUrl.get()
                    detailVmRoleBgUrlGet = detailVmRoleBgUrl != null ? detailVmRoleBgUrl.get() : null;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivPageBack.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null URL is still passed to imageUrl when the view model or its value is missing.
            com.chat.assistant.base.bind.ViewBinding.imageUrl(this.mboundView1, detailVmRoleBgUrlGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, detailVmRoleInfoName);
        }
    }
}
