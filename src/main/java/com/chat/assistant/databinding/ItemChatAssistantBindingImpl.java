/*
 * Concrete binding for the assistant message item. It maps ten views, six by id and four by tag,
 * and binds one chat info value. When the chat info is set, a dirty bit is set and a rebind
 * requested. executeBindings then reads the report flag and the coloured content once, applies the
 * flag to the like and unlike icons, and puts the content into the message text. No observables
 * are registered, so later changes inside the chat info are shown only after it is set again or
 * the binding is invalidated.
 */
package com.chat.assistant.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ItemChatAssistantBindingImpl extends ItemChatAssistantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are found by id. Slots 0 to 3 (the root, message text, like and unlike
        // icons) carry binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_view, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
        sViewsWithIds.put(R.id.iv_chat_info_refresh, 6);
        sViewsWithIds.put(R.id.iv_chat_info_edit, 7);
        sViewsWithIds.put(R.id.iv_play_tts, 8);
        sViewsWithIds.put(R.id.iv_play_tts_playing, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatAssistantBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's parameter order. For example, bindings[5] is
        // the bottom view, bindings[2] is the like icon and bindings[1] is the message text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the tag-bound views have their tags cleared. Views found by id carry no binding
        // tag.
        this.ivChatInfoLike.setTag(null);
        this.ivChatInfoUnlike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the full-invalidate flag, and it is covered by the 0x3 mask in
                // executeBindings.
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
        // 5 is the id for chat info, the same id that is passed to notifyPropertyChanged in
        // setChatInfo.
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
            // Flag 0 is enough to pass the 0x3 check, so a new chat info refreshes all three bound
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means a concurrent setChatInfo cannot swap the value halfway
        // through this pass.
        com.chat.assistant.data.bean.ChatInfoBean chatInfo = mChatInfo;
        SpannableStringBuilder chatInfoInfoContentWithColor = null;
        // If chatInfo is null, these defaults stay in place, so both icons get false and the
        // message text is cleared.
        boolean chatInfoShowReport = false;

        // 0x3 covers flag 0 (new chat info) and flag 1 (full invalidate). Either one triggers the
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chatInfo != null) {
                    // read chatInfo.showReport
                    chatInfoShowReport = chatInfo.getShowReport();
                    // read chatInfo.infoContentWithColor()
                    chatInfoInfoContentWithColor = chatInfo.infoContentWithColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The like and unlike icons both take the same showReport value, so they always change
            // together.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivChatInfoLike, chatInfoShowReport);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivChatInfoUnlike, chatInfoShowReport);
            // The spannable keeps whatever colour spans infoContentWithColor builds, instead of
            // passing plain text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, chatInfoInfoContentWithColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
