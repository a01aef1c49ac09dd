/*
 * Connects the create-role screen's views to a CreateRoleViewModel, a ChatInfoAdapter and a
 * listener, and records what changed as bits in mDirtyFlags. Each setter and each
 * observable-change callback sets one bit and asks for a rebind. executeBindings then takes and
 * clears the mask under the object lock and applies only the affected values to the RecyclerView
 * and the clickable views. The view model's chatInfoList and scrollToBottom are observed through
 * registration slots 0 and 1, which are re-pointed whenever the view model itself is replaced.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivityCreateRoleBindingImpl extends ActivityCreateRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; views in slots 5 to 7 have no binding
        // expression but are still passed to the superclass as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.bottom_input_View, 6);
        sViewsWithIds.put(R.id.user_input, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            );
        // The tags used to locate these views during mapping are cleared now that the views are
        // held in fields.
        this.chatRecyclerView.setTag(null);
        this.ivChatReport.setTag(null);
        this.ivClosePage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask tested in executeBindings (0x27, 0x25, 0x26,
                // 0x28, 0x30), so this single bit makes the next pass reapply every binding; plain
                // assignment is enough because it already covers any pending bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts as all ones and is only zeroed inside executeBindings, so this
            // reports true until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 16: createRoleVm, 6: chatInfoAdapter, 40: listener
        if (16 == variableId) {
            setCreateRoleVm((com.chat.assistant.module.create.CreateRoleViewModel) variable);
        }
        else if (6 == variableId) {
            setChatInfoAdapter((com.chat.assistant.module.create.adapter.ChatInfoAdapter) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.create.CreateRoleActivity.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateRoleVm(@Nullable com.chat.assistant.module.create.CreateRoleViewModel CreateRoleVm) {
        // Bit 2 (0x4) lies in both 0x25 and 0x26, so the next pass re-reads and re-registers both
        // the list and the scroll flag from the new view model.
        this.mCreateRoleVm = CreateRoleVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setChatInfoAdapter(@Nullable com.chat.assistant.module.create.adapter.ChatInfoAdapter ChatInfoAdapter) {
        // Bit 3 (0x8) reaches only the 0x28 branch, so the adapter is re-attached without
        // resubmitting the list.
        this.mChatInfoAdapter = ChatInfoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.chat.assistant.module.create.CreateRoleActivity.ListenerHandler Listener) {
        // Bit 4 (0x10) reaches only the 0x30 branch, which installs the listener on the recycler
        // and on the three clickable views.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for chatInfoList and 1 for
        // scrollToBottom; returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateRoleVmChatInfoList((androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.CreateChatInfoBean>) object, fieldId);
            case 1 :
                return onChangeCreateRoleVmScrollToBottom((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateRoleVmChatInfoList(androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.CreateChatInfoBean> CreateRoleVmChatInfoList, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0 is set, so the next pass resubmits the list under mask 0x25
                    // without touching the adapter or the listener.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateRoleVmScrollToBottom(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> CreateRoleVmScrollToBottom, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 falls only in mask 0x26, so only the scroll-to-end binding runs again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> createRoleVmScrollToBottom = null;
        com.chat.assistant.module.create.CreateRoleViewModel createRoleVm = mCreateRoleVm;
        com.chat.assistant.module.create.adapter.ChatInfoAdapter chatInfoAdapter = mChatInfoAdapter;
        androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.CreateChatInfoBean> createRoleVmChatInfoList = null;
        java.lang.Boolean createRoleVmScrollToBottomGet = null;
        com.chat.assistant.module.create.CreateRoleActivity.ListenerHandler listener = mListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxCreateRoleVmScrollToBottomGet = false;

        // 0x27 combines bits 0, 1, 2 and 5, which are the changes that need a value read from the
        // view model.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                if (createRoleVm != null) {
                    // read createRoleVm.chatInfoList
                    createRoleVmChatInfoList = createRoleVm.getChatInfoList();
                }
                // This also runs when the list is null, moving slot 0 to whatever the current view
                // model provides.
                updateRegistration(0, createRoleVmChatInfoList);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (createRoleVm != null) {
                    // read createRoleVm.scrollToBottom
                    createRoleVmScrollToBottom = createRoleVm.getScrollToBottom();
                }
                updateRegistration(1, createRoleVmScrollToBottom);


                if (createRoleVmScrollToBottom != null) {
                    // read createRoleVm.scrollToBottom.get()
                    createRoleVmScrollToBottomGet = createRoleVmScrollToBottom.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(createRoleVm.scrollToBottom.get())
                androidxDatabindingViewDataBindingSafeUnboxCreateRoleVmScrollToBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(createRoleVmScrollToBottomGet);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.chatRecyclerView, chatInfoAdapter);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.needScrollToEnd(this.chatRecyclerView, androidxDatabindingViewDataBindingSafeUnboxCreateRoleVmScrollToBottomGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The single listener handles touches on the list and clicks on the report, close and
            // send views.
            com.chat.assistant.base.bind.RecyclerViewBinding.onTouchListener(this.chatRecyclerView, listener);
            this.ivChatReport.setOnClickListener(listener);
            this.ivClosePage.setOnClickListener(listener);
            this.sendView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Because this comes after setAdapter, on a full rebind (bit 5) the adapter attached
            // earlier in this pass is already in place when the list is submitted.
            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.chatRecyclerView, createRoleVmChatInfoList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createRoleVm.chatInfoList
        flag 1 (0x2L): createRoleVm.scrollToBottom
        flag 2 (0x4L): createRoleVm
        flag 3 (0x8L): chatInfoAdapter
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
}
