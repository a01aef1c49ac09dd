/*
 * Binds a role-list screen's views to a view model, a click listener and a list adapter through
 * one dirty-flag word. Each setter and each observable change ORs in a bit and requests a rebind.
 * executeBindings later takes and clears the bits, re-reads only the inputs whose bits are set,
 * and pushes the values to the views. The flags are 0x1 role list, 0x2 no-role flag, 0x4 view
 * model, 0x8 listener, 0x10 adapter and 0x20 full refresh, and every mask in executeBindings
 * includes 0x20.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivityCreateRoleListBindingImpl extends ActivityCreateRoleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the top_view id to slot 7 of the bindings array, which reaches the base constructor
        // as its last view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateRoleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 8 slots (0 to 7) before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observables the view model exposes, registered in
        // executeBindings under local ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears each bound view's tag once its reference is held, so no view keeps the tag it had
        // when the array was collected.
        this.createView.setTag(null);
        this.emptyText.setTag(null);
        this.imageRecyclerView.setTag(null);
        this.ivClosePage.setTag(null);
        this.ivEmptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Without this, no pass runs until a setter or observable marks a bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones starting value with the one bit
                // that every update mask in executeBindings contains.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an input changed since the last executeBindings cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not handle, so the caller can tell the variable was not
        // applied.
        boolean variableSet = true;
        if (51 == variableId) {
            setRoleListVm((com.chat.assistant.module.create.CreateRoleListViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.create.CreateRoleListActivity.ListenerHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chat.assistant.module.create.adapter.CreateRoleListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoleListVm(@Nullable com.chat.assistant.module.create.CreateRoleListViewModel RoleListVm) {
        this.mRoleListVm = RoleListVm;
        synchronized(this) {
            // Marks both the role-list and no-role branches for re-reading, since masks 0x25 and
            // 0x26 both include 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setListener(@Nullable com.chat.assistant.module.create.CreateRoleListActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.chat.assistant.module.create.adapter.CreateRoleListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the role-list observable and 1 is the no-role observable, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRoleListVmRoleList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleInfoBean>>) object, fieldId);
            case 1 :
                return onChangeRoleListVmNoRoleList((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoleListVmRoleList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleInfoBean>> RoleListVmRoleList, int fieldId) {
        // Only field id 0 marks the bit; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // A true return lets the base class schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeRoleListVmNoRoleList(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> RoleListVmNoRoleList, int fieldId) {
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
            // Copies and zeroes the flags under the same lock the setters use. A change arriving
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.chat.assistant.data.bean.RoleInfoBean> roleListVmRoleListGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> roleListVmNoRoleList = null;
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleInfoBean>> roleListVmRoleList = null;
        boolean roleListViewModelNoRoleListGetBoolean = false;
        boolean roleListViewModelNoRoleListGetBooleanBooleanFalseRoleListViewModelNoRoleListGetBoolean = false;
        com.chat.assistant.module.create.CreateRoleListViewModel roleListVm = mRoleListVm;
        com.chat.assistant.module.create.CreateRoleListActivity.ListenerHandler listener = mListener;
        com.chat.assistant.module.create.adapter.CreateRoleListAdapter adapter = mAdapter;
        java.lang.Boolean roleListViewModelNoRoleListGet = null;

        // 0x27 covers the role list, the no-role flag, the view model and a full refresh. A
        // listener-only change (0x8) skips re-reading the view model.
        if ((dirtyFlags & 0x27L) != 0) {

                if ((dirtyFlags & 0x25L) != 0) {

                        if (roleListVm != null) {
                            // read roleListVm.roleList
                            roleListVmRoleList = roleListVm.getRoleList();
                        }
                        // Runs even when the view model or its observable is null, so the listener
                        // always tracks the current observable, or none.
                        updateRegistration(0, roleListVmRoleList);

                        if (roleListVmRoleList != null) {
                            // read roleListVm.roleList.get()
                            roleListVmRoleListGet = roleListVmRoleList.get();
                        }
                }

                if ((dirtyFlags & 0x26L) != 0) {

                        if (roleListVm != null) {
                            // read roleListVm.noRoleList
                            roleListVmNoRoleList = roleListVm.getNoRoleList();
                        }
                        updateRegistration(1, roleListVmNoRoleList);

                        // A null observable leaves the boxed value null.
                        if (roleListVmNoRoleList != null) {
                            // read roleListVm.noRoleList.get()
                            roleListViewModelNoRoleListGet = roleListVmNoRoleList.get();
                        }


                        // read roleListVm.noRoleList.get()
                        roleListViewModelNoRoleListGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(roleListViewModelNoRoleListGet);
                    // read !roleListVm.noRoleList.get()
                    roleListViewModelNoRoleListGetBooleanBooleanFalseRoleListViewModelNoRoleListGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!roleListViewModelNoRoleListGetBoolean);
                }
        }

        if ((dirtyFlags & 0x26L) != 0) {

            // For example, noRoleList holding TRUE passes true to the create button, empty text
            // and empty image, and false to the refresh layout.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.createView, roleListViewModelNoRoleListGetBoolean);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.emptyText, roleListViewModelNoRoleListGetBoolean);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivEmptyView, roleListViewModelNoRoleListGetBoolean);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.smartRefreshLayout, roleListViewModelNoRoleListGetBooleanBooleanFalseRoleListViewModelNoRoleListGetBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The same handler object receives clicks from both the create view and the close
            // button.
            this.createView.setOnClickListener(listener);
            this.ivClosePage.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs before submitList below. On a full refresh (0x20 hits both masks), the adapter
            // is attached before the list is handed to the RecyclerView.
            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.imageRecyclerView, adapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Passes null when the view model or its role-list observable is absent.
            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.imageRecyclerView, roleListVmRoleListGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roleListVm.roleList
        flag 1 (0x2L): roleListVm.noRoleList
        flag 2 (0x4L): roleListVm
        flag 3 (0x8L): listener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
