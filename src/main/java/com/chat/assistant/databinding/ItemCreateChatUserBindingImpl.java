/*
 * Binds the user message row: it keeps the root ConstraintLayout and tvMessage, records which
 * inputs changed in mDirtyFlags, and on executeBindings writes chatInfo.message into tvMessage.
 * setChatInfo and invalidateAll only set flags and call requestRebind, which schedules
 * executeBindings. The flags are read and cleared under the object's lock, so a change made while
 * a pass is running is not lost.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chat.assistant.data.bean.CreateChatInfoBean;

/**
 * Binds a CreateChatInfoBean's message into the user's message view; chatInfo is the only
 * variable.
 */
public class ItemCreateChatUserBindingImpl extends ItemCreateChatUserBinding  {

    /**
     * Neither included layouts nor id-only views exist, so mapBindings collects only the tagged
     * root and text view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCreateChatUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects two bound views: index 0 is the root and index 1 is the message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCreateChatUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. executeBindings' mask 0x3 still covers it, so the next pass
                // rewrites the text even when chatInfo has not changed.
                mDirtyFlags = 0x2L;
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
        // 5 is the same variable id that setChatInfo reports. Any other id returns false, so
        // callers can tell the variable does not belong to this layout.
        if (5 == variableId) {
            setChatInfo((CreateChatInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatInfo(@Nullable CreateChatInfoBean ChatInfo) {
        this.mChatInfo = ChatInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setChatInfo during the pass sets a flag again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        CreateChatInfoBean chatInfo = mChatInfo;
        String chatInfoMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With chatInfo null, chatInfoMessage stays null and the text is set to null,
                // which removes a previous message from a reused row.
                if (chatInfo != null) {
                    // read chatInfo.message
                    chatInfoMessage = chatInfo.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvMessage, chatInfoMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
