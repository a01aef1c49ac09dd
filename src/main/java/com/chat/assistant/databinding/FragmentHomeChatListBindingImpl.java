/*
 * Binds the home chat-list screen's views to a view model, a click handler and a record adapter.
 * Each setter and each observed change raises a bit in mDirtyFlags under a lock and then asks for
 * a rebind. executeBindings takes and clears those bits, re-reads only what they cover, and pushes
 * the results into views. Login and chat visibility come from two Boolean observables, and the
 * record list from an observable list. updateRegistration ties each observable to slot 0, 1 or 2,
 * which onFieldChange turns back into a dirty bit.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.assistant.R;
import com.chat.assistant.module.home.adapter.ChatRecordAdapter;
import com.chat.assistant.module.home.fragment.HomeChatListFragment;
import com.chat.assistant.module.home.fragment.HomeChatListViewModel;

public class FragmentHomeChatListBindingImpl extends FragmentHomeChatListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts top_view in slot 7 of the bindings array so mapBindings can find it by id; this map
        // has no id entry for slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags, see the flag mapping below the class
    private long mDirtyFlags = -1L;

    /**
     * Asks for 8 slots, matching indexes 0 to 7 read below, and passes the filled array to the
     * private constructor.
     */
    public FragmentHomeChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can register, matching local ids 0, 1
        // and 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Each bound view's tag is reset to null once mapBindings has located it; top_view in slot
        // 7 is looked up by id and is not touched here.
        this.chatsRecyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.ivEmptyView.setTag(null);
        this.ivSearch.setTag(null);
        this.loginText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies every binding, even
        // before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask in executeBindings contains 0x40, so all
                // blocks run; any bits already pending are overwritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter, an observable change or invalidateAll, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the same values the setters pass to notifyPropertyChanged; an unknown id returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException.
        if (32 == variableId) {
            setHomeChatListVm((HomeChatListViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((HomeChatListFragment.ListenerHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((ChatRecordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeChatListVm(@Nullable HomeChatListViewModel HomeChatListVm) {
        // The field is written before the bit is raised so the requested rebind reads the new
        // model; bit 0x8 lies in masks 0x4f, 0x49, 0x4a and 0x4c, so all three observables are
        // re-read.
        this.mHomeChatListVm = HomeChatListVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable HomeChatListFragment.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 reaches only the 0x50 block, which rewires the click handler.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ChatRecordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 reaches only the 0x60 block, which swaps the adapter; the record list is
            // not resubmitted by this alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for loginVisibleState, 1 for
        // chatsVisibleState, 2 for chatsRecords; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeChatListVmLoginVisibleState((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeChatListVmChatsVisibleState((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHomeChatListVmChatsRecords((androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.ChatRecordBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeChatListVmLoginVisibleState(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> HomeChatListVmLoginVisibleState, int fieldId) {
        // Only fieldId 0 counts as a change to the whole observable; any other field id returns
        // false and raises no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeChatListVmChatsVisibleState(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> HomeChatListVmChatsVisibleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeChatListVmChatsRecords(androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.ChatRecordBean> HomeChatListVmChatsRecords, int fieldId) {
        // A list change reported with fieldId 0 raises bit 0x4, which leads to a fresh submitList
        // in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are updating
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.module.home.fragment.HomeChatListViewModel homeChatListVm = mHomeChatListVm;
        com.chat.assistant.module.home.fragment.HomeChatListFragment.ListenerHandler listener = mListener;
        com.chat.assistant.module.home.adapter.ChatRecordAdapter adapter = mAdapter;
        // These defaults stand when the view model or an observable is null, leaving both
        // visibility values false and the record list null.
        java.lang.Boolean homeChatListVmChatsVisibleStateGet = false;
        androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.ChatRecordBean> homeChatListVmChatsRecords = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> homeChatListVmLoginVisibleState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeChatListVmChatsVisibleStateGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeChatListVmChatsVisibleStateGetNot = false;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> homeChatListVmChatsVisibleState = null;
        java.lang.Boolean homeChatListVmLoginVisibleStateGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeChatListVmLoginVisibleStateGet = false;

        // 0x4f combines the view-model bits 0x1, 0x2, 0x4, 0x8 and 0x40; a change to only the
        // listener or adapter skips this whole section.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (homeChatListVm != null) {
                        // read homeChatListVm.loginVisibleState
                        homeChatListVmLoginVisibleState = homeChatListVm.loginVisibleState;
                    }
                    // Runs even with a null observable, so an observable from an earlier view
                    // model stops reporting changes to this binding.
                    updateRegistration(0, homeChatListVmLoginVisibleState);


                    // safeUnbox later turns a null Boolean into false, so loginText receives false
                    // when the state holds no value.
                    if (homeChatListVmLoginVisibleState != null) {
                        // read homeChatListVm.loginVisibleState.get()
                        homeChatListVmLoginVisibleStateGet = homeChatListVmLoginVisibleState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeChatListVm.loginVisibleState.get())
                    androidxDatabindingViewDataBindingSafeUnboxHomeChatListVmLoginVisibleStateGet = androidx.databinding.ViewDataBinding.safeUnbox(homeChatListVmLoginVisibleStateGet);
            }
            // Example: a chatsVisibleState change sets 0x2; 0x2 & 0x4a is nonzero while 0x2 & 0x49
            // and 0x2 & 0x4c are zero, so only this block and its visibility calls rerun.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (homeChatListVm != null) {
                        // read homeChatListVm.chatsVisibleState
                        homeChatListVmChatsVisibleState = homeChatListVm.chatsVisibleState;
                    }
                    updateRegistration(1, homeChatListVmChatsVisibleState);


                    if (homeChatListVmChatsVisibleState != null) {
                        // read homeChatListVm.chatsVisibleState.get()
                        homeChatListVmChatsVisibleStateGet = homeChatListVmChatsVisibleState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeChatListVm.chatsVisibleState.get())
                    androidxDatabindingViewDataBindingSafeUnboxHomeChatListVmChatsVisibleStateGet = androidx.databinding.ViewDataBinding.safeUnbox(homeChatListVmChatsVisibleStateGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(homeChatListVm.chatsVisibleState.get())
                    androidxDatabindingViewDataBindingSafeUnboxHomeChatListVmChatsVisibleStateGetNot = !androidxDatabindingViewDataBindingSafeUnboxHomeChatListVmChatsVisibleStateGet;
            }
            // The list is registered and passed on as is, not unwrapped, so changes reported by
            // the list itself mark it dirty.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (homeChatListVm != null) {
                        // read homeChatListVm.chatsRecords
                        homeChatListVmChatsRecords = homeChatListVm.chatsRecords;
                    }
                    updateRegistration(2, homeChatListVmChatsRecords);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // One handler serves both views, so it has to tell the clicks apart by the view it
            // receives.
            this.ivSearch.setOnClickListener(listener);
            this.loginText.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.chatsRecyclerView, adapter);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Comes after setAdapter, so on a full rebind the adapter is attached before the list
            // is submitted.
            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.chatsRecyclerView, homeChatListVmChatsRecords);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The empty-state views get the negation and the refresh layout the plain value, so
            // exactly one group gets true; chatsVisibleState holding true gives false, false,
            // true.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxHomeChatListVmChatsVisibleStateGetNot);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivEmptyView, androidxDatabindingViewDataBindingSafeUnboxHomeChatListVmChatsVisibleStateGetNot);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.smartRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxHomeChatListVmChatsVisibleStateGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.loginText, androidxDatabindingViewDataBindingSafeUnboxHomeChatListVmLoginVisibleStateGet);
        }
    }
}
/*flag mapping
    flag 0 (0x1L): homeChatListVm.loginVisibleState
    flag 1 (0x2L): homeChatListVm.chatsVisibleState
    flag 2 (0x4L): homeChatListVm.chatsRecords
    flag 3 (0x8L): homeChatListVm
    flag 4 (0x10L): listener
    flag 5 (0x20L): adapter
    flag 6 (0x40L): null
  flag mapping end*/
