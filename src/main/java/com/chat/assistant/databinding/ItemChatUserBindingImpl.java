/*
 * Binds a chat-message bean to a row whose root is a RelativeLayout, copying the bean's user input
 * text into messageText. The constructor maps the inflated views into a three-slot array, clears
 * their tags, marks everything dirty and asks for a rebind. setChatInfo stores the bean, sets bit
 * 0x1 and asks for a rebind. executeBindings later copies the dirty bits and clears them under the
 * object lock, then writes the text when either bit of 0x3 is set. Bit 0x2 stands for a full
 * invalidation.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.assistant.R;

public class ItemChatUserBindingImpl extends ItemChatUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The user_input_text view is found by id and lands in slot 2, which the constructor
        // passes to the superclass as a ConstraintLayout.
        sViewsWithIds.put(R.id.user_input_text, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChatUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a three-slot array: slot 0 is the root, 1 is
        // the message text and 2 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // The 0x2 bit makes the first executeBindings write the text even if no bean has been set;
        // messageText then gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but one bit is enough because every binding in
                // executeBindings tests the whole 0x3 mask.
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
        // Only variable id 5 is accepted; any other id returns false and changes nothing, and an
        // object of the wrong type fails the cast.
        if (5 == variableId) {
            setChatInfo((com.chat.assistant.data.bean.ChatInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatInfo(@Nullable com.chat.assistant.data.bean.ChatInfoBean ChatInfo) {
        this.mChatInfo = ChatInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are told first, then a rebind is scheduled so the view picks up
        // the new bean.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero local observed fields, so no field change ever forces a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the bits under one lock means a setter that runs during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.data.bean.ChatInfoBean chatInfo = mChatInfo;
        android.text.SpannableStringBuilder messageTextChatInfoUserInputInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the text stays null, so the TextView is cleared rather than
                // keeping the previous row's message.
                if (chatInfo != null) {
                    // read chatInfo.userInputInfo
                    messageTextChatInfoUserInputInfo = chatInfo.getUserInputInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextChatInfoUserInputInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
