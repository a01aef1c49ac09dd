/*
 * Fills a chat-record row. It loads the avatar as a circle from the record's thumbnail URL, sets
 * the name, last message and last time as text, and sets the bottom view's visibility from a
 * Boolean. The two setters each set one dirty bit and schedule a rebind. executeBindings refreshes
 * the text and avatar only when the record or a full refresh is pending, and the bottom view only
 * when the Boolean or a full refresh is. Views that have ids but no expressions are found through
 * a static id table and are never redrawn here.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ItemChatRecordBindingImpl extends ItemChatRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.top_image_view, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
    }
    /**
     * The root layout is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example, the name
        // text comes from slot 2 and the last-time text from slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.chat.assistant.view.swipe.SwipeMenuLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Only slots 0 to 5 carry tags to clear; the views found by id in slots 6 to 9 are left
        // alone.
        this.avatarImageView.setTag(null);
        this.bottomView.setTag(null);
        this.lastChatContentTextView.setTag(null);
        this.lastChatTimeTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is in both masks, 0x5 and 0x6, so this one value
                // refreshes every view.
                mDirtyFlags = 0x4L;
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
        // 3 and 8 match the ids the setters notify. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (3 == variableId) {
            setBottomShow((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setChatRecord((com.chat.assistant.data.bean.ChatRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomShow(@Nullable java.lang.Boolean BottomShow) {
        this.mBottomShow = BottomShow;
        synchronized(this) {
            // Bit 0x1 drives only the bottom view's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setChatRecord(@Nullable com.chat.assistant.data.bean.ChatRecordBean ChatRecord) {
        this.mChatRecord = ChatRecord;
        synchronized(this) {
            // Bit 0x2 redraws the avatar and all three texts and leaves the bottom view as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setters running during the bind mark bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bottomShow = mBottomShow;
        java.lang.String chatRecordThumbnailUrl = null;
        java.lang.String chatRecordInfoContent = null;
        boolean javaLangBooleanFalse = false;
        java.lang.String chatRecordName = null;
        com.chat.assistant.data.bean.ChatRecordBean chatRecord = mChatRecord;
        java.lang.String chatRecordLastTime = null;

        // A null bottomShow unboxes to false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(bottomShow)
            javaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(bottomShow);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // Each getter is read only for a non-null record; a null record leaves all four
            // strings null, and they are passed on as null.
            if ((dirtyFlags & 0x6L) != 0) {
                if (chatRecord != null) {
                    // read chatRecord.thumbnailUrl
                    chatRecordThumbnailUrl = chatRecord.getThumbnailUrl();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (chatRecord != null) {
                    // read chatRecord.infoContent
                    chatRecordInfoContent = chatRecord.getInfoContent();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (chatRecord != null) {
                    // read chatRecord.name
                    chatRecordName = chatRecord.getName();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (chatRecord != null) {
                    // read chatRecord.lastTime
                    chatRecordLastTime = chatRecord.getLastTime();
                }
            }
        }
        // Example: setChatRecord alone leaves the flags at 0x2. Since 0x2 & 0x6 is nonzero the
        // avatar and texts update, while 0x2 & 0x5 is zero, so the bottom view keeps its
        // visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.imageUrlCircle(this.avatarImageView, chatRecordThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastChatContentTextView, chatRecordInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastChatTimeTextView, chatRecordLastTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, chatRecordName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.bottomView, javaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
