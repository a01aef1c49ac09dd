/*
 * Binds the home main screen's views to a view model, a click handler and two adapters, one for a
 * header list and one for a role list. Setters and observed changes raise bits in mDirtyFlags
 * under a lock and ask for a rebind. executeBindings snapshots and clears the bits and re-reads
 * only the view-model observables they cover. It then updates adapters, list contents, visibility
 * and the chat count text. Five observables are tied to local slots 0 to 4 through
 * updateRegistration, and onFieldChange maps each slot back to its dirty bit.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.assistant.R;
import com.chat.assistant.module.home.adapter.HomeMainHeaderAdapter;
import com.chat.assistant.module.home.adapter.HomeMainRoleListAdapter;
import com.chat.assistant.module.home.fragment.HomeMainFragment;
import com.chat.assistant.module.home.fragment.HomeMainViewModel;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top_view in slot 9 and iv_chat_count in slot 10 are found by id; this map has no id
        // entry for slots 0 to 8.
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.iv_chat_count, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The slot 3 text view is held here and updated only from chatCountNum.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView chatCountText;
    // dirty flags, see the flag mapping below the class
    private long mDirtyFlags = -1L;

    public FragmentHomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, matching indexes 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding can register, matching local ids 0 to 4
        // used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Tags are cleared on every view bound through this array; the views in slots 9 and 10 are
        // located by id and left as they are.
        this.chatSubscribeView.setTag(null);
        this.emptyText.setTag(null);
        this.homeHeaderRecyclerView.setTag(null);
        this.homeRoleRecyclerView.setTag(null);
        this.ivEmptyView.setTag(null);
        this.ivSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chatCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.chatCountText.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass that applies every binding, even with all variables still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, but every mask below contains 0x200, so a full rebind
                // runs; pending bits are replaced.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means at least one setter, observable change or invalidation has not
            // yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the setter passes to notifyPropertyChanged; unknown ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (48 == variableId) {
            setRoleAdapter((HomeMainRoleListAdapter) variable);
        }
        else if (33 == variableId) {
            setHomeMainVm((HomeMainViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((HomeMainFragment.ListenerHandler) variable);
        }
        else if (31 == variableId) {
            setHeaderAdapter((HomeMainHeaderAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoleAdapter(@Nullable HomeMainRoleListAdapter RoleAdapter) {
        // Bit 0x20 only reaches the 0x220 block, so the role adapter is swapped but roleList is
        // not resubmitted by this alone.
        this.mRoleAdapter = RoleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setHomeMainVm(@Nullable HomeMainViewModel HomeMainVm) {
        // Bit 0x40 lies in 0x25f and in all five masks 0x241 to 0x250, so every observable is
        // re-read and re-registered; adapters and the click handler are untouched.
        this.mHomeMainVm = HomeMainVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable HomeMainFragment.ListenerHandler Listener) {
        // Bit 0x80 reaches only the 0x280 block, which rewires both clickable views.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHeaderAdapter(@Nullable HomeMainHeaderAdapter HeaderAdapter) {
        // Bit 0x100 reaches only the 0x300 block; the header list is resubmitted only when
        // roleGroupList is dirty.
        this.mHeaderAdapter = HeaderAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 roleListVisibleState, 1 chatCountNum, 2
        // showChatCount, 3 roleList, 4 roleGroupList; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeMainVmRoleListVisibleState((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeMainVmChatCountNum((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeMainVmShowChatCount((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHomeMainVmRoleList((androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.RoleInfoBean>) object, fieldId);
            case 4 :
                return onChangeHomeMainVmRoleGroupList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleGroupBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeMainVmRoleListVisibleState(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> HomeMainVmRoleListVisibleState, int fieldId) {
        // Only fieldId 0, a change to the whole observable, raises the bit; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMainVmChatCountNum(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> HomeMainVmChatCountNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMainVmShowChatCount(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> HomeMainVmShowChatCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMainVmRoleList(androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.RoleInfoBean> HomeMainVmRoleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMainVmRoleGroupList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleGroupBean>> HomeMainVmRoleGroupList, int fieldId) {
        // Only the StateObservable is registered, not the list it holds, so this fires when the
        // observable reports a change, not when items inside the held list change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock so a change during the pass survives for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.module.home.adapter.HomeMainRoleListAdapter roleAdapter = mRoleAdapter;
        com.chat.assistant.module.home.fragment.HomeMainViewModel homeMainVm = mHomeMainVm;
        com.chat.assistant.module.home.fragment.HomeMainFragment.ListenerHandler listener = mListener;
        com.chat.assistant.module.home.adapter.HomeMainHeaderAdapter headerAdapter = mHeaderAdapter;
        // Defaults apply when the view model or an observable is null: visibility values become
        // false, the count text null and both lists null.
        androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.RoleInfoBean> homeMainVmRoleList = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> homeMainVmShowChatCount = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> homeMainVmRoleListVisibleState = null;
        java.lang.String homeMainVmChatCountNumGet = null;
        java.util.List<com.chat.assistant.data.bean.RoleGroupBean> homeMainVmRoleGroupListGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeMainVmShowChatCountGet = false;
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleGroupBean>> homeMainVmRoleGroupList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeMainVmRoleListVisibleStateGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeMainVmRoleListVisibleStateGetNot = false;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> homeMainVmChatCountNum = null;
        java.lang.Boolean homeMainVmShowChatCountGet = false;
        java.lang.Boolean homeMainVmRoleListVisibleStateGet = false;

        // 0x25f is 0x200 plus 0x40 plus the five observable bits 0x1 to 0x10; changes to only
        // adapters or the handler skip this section.
        if ((dirtyFlags & 0x25fL) != 0) {


            if ((dirtyFlags & 0x241L) != 0) {

                    if (homeMainVm != null) {
                        // read homeMainVm.roleListVisibleState
                        homeMainVmRoleListVisibleState = homeMainVm.roleListVisibleState;
                    }
                    // Runs even with a null observable so that one from a replaced view model is
                    // unregistered.
                    updateRegistration(0, homeMainVmRoleListVisibleState);


                    // A null Boolean from get() is turned into false by safeUnbox further down.
                    if (homeMainVmRoleListVisibleState != null) {
                        // read homeMainVm.roleListVisibleState.get()
                        homeMainVmRoleListVisibleStateGet = homeMainVmRoleListVisibleState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeMainVm.roleListVisibleState.get())
                    androidxDatabindingViewDataBindingSafeUnboxHomeMainVmRoleListVisibleStateGet = androidx.databinding.ViewDataBinding.safeUnbox(homeMainVmRoleListVisibleStateGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(homeMainVm.roleListVisibleState.get())
                    androidxDatabindingViewDataBindingSafeUnboxHomeMainVmRoleListVisibleStateGetNot = !androidxDatabindingViewDataBindingSafeUnboxHomeMainVmRoleListVisibleStateGet;
            }
            // Example: a chatCountNum change sets 0x2; of the five masks only 0x242 contains it,
            // so only this read and the setText call at the end rerun.
            if ((dirtyFlags & 0x242L) != 0) {

                    if (homeMainVm != null) {
                        // read homeMainVm.chatCountNum
                        homeMainVmChatCountNum = homeMainVm.chatCountNum;
                    }
                    updateRegistration(1, homeMainVmChatCountNum);


                    // With no view model or no observable the text stays null and null is passed
                    // to setText.
                    if (homeMainVmChatCountNum != null) {
                        // read homeMainVm.chatCountNum.get()
                        homeMainVmChatCountNumGet = homeMainVmChatCountNum.get();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (homeMainVm != null) {
                        // read homeMainVm.showChatCount
                        homeMainVmShowChatCount = homeMainVm.showChatCount;
                    }
                    updateRegistration(2, homeMainVmShowChatCount);


                    if (homeMainVmShowChatCount != null) {
                        // read homeMainVm.showChatCount.get()
                        homeMainVmShowChatCountGet = homeMainVmShowChatCount.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeMainVm.showChatCount.get())
                    androidxDatabindingViewDataBindingSafeUnboxHomeMainVmShowChatCountGet = androidx.databinding.ViewDataBinding.safeUnbox(homeMainVmShowChatCountGet);
            }
            // roleList is registered as the list itself and passed unwrapped, so changes reported
            // by the list mark slot 3 dirty.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (homeMainVm != null) {
                        // read homeMainVm.roleList
                        homeMainVmRoleList = homeMainVm.roleList;
                    }
                    updateRegistration(3, homeMainVmRoleList);
            }
            // roleGroupList is unwrapped with get(), and that held list is what the header
            // RecyclerView receives.
            if ((dirtyFlags & 0x250L) != 0) {

                    if (homeMainVm != null) {
                        // read homeMainVm.roleGroupList
                        homeMainVmRoleGroupList = homeMainVm.roleGroupList;
                    }
                    updateRegistration(4, homeMainVmRoleGroupList);


                    if (homeMainVmRoleGroupList != null) {
                        // read homeMainVm.roleGroupList.get()
                        homeMainVmRoleGroupListGet = homeMainVmRoleGroupList.get();
                    }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Runs for a new header adapter or a full rebind, and comes before submitList so the
            // adapter is in place first.
            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.homeHeaderRecyclerView, headerAdapter);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // Runs when roleGroupList or the view model changes, or on a full rebind.
            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.homeHeaderRecyclerView, homeMainVmRoleGroupListGet);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // Runs only for a new role adapter or a full rebind.
            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.homeRoleRecyclerView, roleAdapter);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // Placed after the role adapter block so a full rebind attaches the adapter before the
            // list.
            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.homeRoleRecyclerView, homeMainVmRoleList);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // A null or false showChatCount passes false here.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.chatSubscribeView, androidxDatabindingViewDataBindingSafeUnboxHomeMainVmShowChatCountGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // One handler serves both views and must tell the clicks apart by the view it
            // receives.
            this.chatSubscribeView.setOnClickListener(listener);
            this.ivSearch.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The empty-state views get the negation and the refresh layout the plain value, so
            // exactly one group gets true; roleListVisibleState holding false gives true, true,
            // false.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxHomeMainVmRoleListVisibleStateGetNot);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivEmptyView, androidxDatabindingViewDataBindingSafeUnboxHomeMainVmRoleListVisibleStateGetNot);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.smartRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxHomeMainVmRoleListVisibleStateGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // Runs when chatCountNum or the view model changes, or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatCountText, homeMainVmChatCountNumGet);
        }
    }
}
/*flag mapping
    flag 0 (0x1L): homeMainVm.roleListVisibleState
    flag 1 (0x2L): homeMainVm.chatCountNum
    flag 2 (0x4L): homeMainVm.showChatCount
    flag 3 (0x8L): homeMainVm.roleList
    flag 4 (0x10L): homeMainVm.roleGroupList
    flag 5 (0x20L): roleAdapter
    flag 6 (0x40L): homeMainVm
    flag 7 (0x80L): listener
    flag 8 (0x100L): headerAdapter
    flag 9 (0x200L): null
  flag mapping end*/
