/*
 * Binds a RoleGroupBean to a header row that has a text view and a line view. setGroupInfo and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and writes the bean's category name and selected state
 * into the views. Every read and write of mDirtyFlags is synchronized on this binding.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeMainHeaderBindingImpl extends ItemHomeMainHeaderBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeMainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root and the tagged child views; no ids or
        // included layouts are listed, since both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.lineView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupText.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first rebind fills the views even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout bit. Assigning it instead of OR-ing it drops any
                // pending bit 0x1, which loses nothing because executeBindings treats either bit
                // as a full refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, the same id setGroupInfo passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (24 == variableId) {
            setGroupInfo((com.chat.assistant.data.bean.RoleGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupInfo(@Nullable com.chat.assistant.data.bean.RoleGroupBean GroupInfo) {
        this.mGroupInfo = GroupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter running during this pass
            // leaves its bit set, and its own requestRebind leads to another pass.
            mDirtyFlags = 0;
        }
        boolean groupInfoSelected = false;
        com.chat.assistant.data.bean.RoleGroupBean groupInfo = mGroupInfo;
        java.lang.String groupInfoCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the selected flag stays false and the text stays null, and both
                // are still written to the views.
                if (groupInfo != null) {
                    // read groupInfo.selected
                    groupInfoSelected = groupInfo.isSelected();
                    // read groupInfo.categoryName
                    groupInfoCategoryName = groupInfo.getCategoryName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same selected flag drives the line view and the text view's selected state, so
            // the two always change together.
            com.chat.assistant.base.bind.ViewBinding.viewVisibleOrInvisible(this.lineView, groupInfoSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupText, groupInfoCategoryName);
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.tvGroupText, groupInfoSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
