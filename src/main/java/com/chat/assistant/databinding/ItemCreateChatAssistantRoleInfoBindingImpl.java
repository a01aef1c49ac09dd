/*
 * Implements the binding for a role-info reply item with chatInfo as its only variable.
 * setChatInfo, or setVariable with id 5, stores the bean, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * lock. When either bit is set, it reads the role text and two flags from the bean and applies
 * them to the message text, both report icons and the coin image.
 */
package com.chat.assistant.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chat.assistant.R;
import com.chat.assistant.base.bind.ViewBinding;
import com.chat.assistant.data.bean.CreateChatInfoBean;

/**
 * Binds a role-info reply: getRoleInfoText() supplies the labelled role fields, showReport sets
 * the visibility of the like and unlike icons, and showCreateCoin shows the coin mark beside the
 * use-info button while using the role still costs coins.
 */
public class ItemCreateChatAssistantRoleInfoBindingImpl extends ItemCreateChatAssistantRoleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions, found by id after the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_view, 5);
        sViewsWithIds.put(R.id.iv_use_info, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Coin image at slot 4; it has no field in the base type, so this class keeps its own
     * reference in order to set its visibility.
     */
    @NonNull
    private final AppCompatImageView mboundView4;

    public ItemCreateChatAssistantRoleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 message text, 2 like, 3 unlike, 4 coin image, 5 report view, 6
        // use-info image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCreateChatAssistantRoleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 6, the use-info image, goes third
        // and slot 1, the message text, goes last.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.ivChatInfoLike.setTag(null);
        this.ivChatInfoUnlike.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit and drops a pending chatInfo bit, which loses
                // nothing because 0x2 alone passes the 0x3 mask.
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
        // Accepts only id 5, chatInfo; the cast throws ClassCastException if another type of
        // object arrives with that id.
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
            // If the constructor's pass has not run yet, the flags go from 0x2 to 0x3, and 0x3 &
            // 0x3 is nonzero, so the next pass reads the new bean.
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
        CreateChatInfoBean chatInfo = mChatInfo;
        // Defaults used when the bean is null: no text and false for all three visibility targets.
        SpannableStringBuilder chatInfoRoleInfoText = null;
        boolean chatInfoShowReport = false;
        boolean chatInfoShowCreateCoin = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (chatInfo != null) {
                    // read chatInfo.getRoleInfoText()
                    chatInfoRoleInfoText = chatInfo.getRoleInfoText();
                    // read chatInfo.showReport
                    chatInfoShowReport = chatInfo.getShowReport();
                    // read chatInfo.showCreateCoin
                    chatInfoShowCreateCoin = chatInfo.getShowCreateCoin();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBinding.viewVisibility(this.ivChatInfoLike, chatInfoShowReport);
            ViewBinding.viewVisibility(this.ivChatInfoUnlike, chatInfoShowReport);
            // The coin image follows showCreateCoin alone, independent of the two report icons.
            ViewBinding.viewVisibility(this.mboundView4, chatInfoShowCreateCoin);
            TextViewBindingAdapter.setText(this.tvMessage, chatInfoRoleInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
