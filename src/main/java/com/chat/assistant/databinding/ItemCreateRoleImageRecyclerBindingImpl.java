/*
 * Binds one background choice: the root's selected state follows imageBean.selected and the image
 * view loads imageBean.imageUrl. setImageBean and invalidateAll set bits in mDirtyFlags and call
 * requestRebind. executeBindings then clears the bits under the lock and applies both values
 * whenever any bit in 0x3 was set. Both views are held privately, so rows change only through
 * imageBean.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.base.bind.ViewBinding;
import com.chat.assistant.data.bean.RoleBackImageInfoBean;

/**
 * Loads imageBean.imageUrl with rounded corners and marks the root selected while
 * imageBean.selected is set, so its selector background frames the chosen image.
 */
public class ItemCreateRoleImageRecyclerBindingImpl extends ItemCreateRoleImageRecyclerBinding  {

    /**
     * Neither included layouts nor id-only views exist, so mapBindings collects only the tagged
     * root and image view.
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
    @NonNull
    private final AppCompatImageView mboundView1;

    public ItemCreateRoleImageRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root, whose selected state is set, and index 1 is the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCreateRoleImageRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, so the next pass reapplies url and selection even when
                // imageBean has not changed.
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
        // 37 is the same variable id that setImageBean reports. Any other id returns false.
        if (37 == variableId) {
            setImageBean((RoleBackImageInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageBean(@Nullable RoleBackImageInfoBean ImageBean) {
        this.mImageBean = ImageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are watched, so changing selected on the bean alone does not redraw
        // the row. setImageBean or invalidateAll must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setImageBean during the pass sets a flag again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        RoleBackImageInfoBean imageBean = mImageBean;
        String imageBeanImageUrl = null;
        // These defaults apply for a null bean: no url and not selected, so a reused row loses an
        // earlier selection.
        boolean imageBeanSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (imageBean != null) {
                    // read imageBean.imageUrl
                    imageBeanImageUrl = imageBean.getImageUrl();
                    // read imageBean.selected
                    imageBeanSelected = imageBean.getSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass where any flag in 0x3 is set, for example after
            // invalidateAll (0x2 & 0x3 = 0x2).
            ViewBinding.viewSelected(this.mboundView0, imageBeanSelected);
            // The url, possibly null, goes to the project loader with the same fixed arguments for
            // every row.
            ViewBinding.imageUrlCorner(this.mboundView1, imageBeanImageUrl, 8, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageBean
        flag 1 (0x2L): null
    flag mapping end*/
}
