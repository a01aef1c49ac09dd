/*
 * Concrete binding for the comment card. The constructor maps the inflated views into an array,
 * keeps the root and the content text view privately, and schedules a first bind. setCommentBean
 * or setVariable records a change as a dirty bit and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and copies the bean's title and content into
 * the two text views. Bit 0x1 means the bean changed and bit 0x2 means everything was invalidated,
 * so the mask 0x3 fires on either.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ItemSubscribeCenterCommentPlanBBindingImpl extends ItemSubscribeCenterCommentPlanBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only comment_star is located by resource id, into slot 3; the root and both text views
        // fill slots 0 to 2 from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_star, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemSubscribeCenterCommentPlanBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering indices 0 to 3 as read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeCenterCommentPlanBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts reflect the bean, or are blanked if none is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags becomes
                // exactly 0x2 after construction.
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
        if (14 == variableId) {
            setCommentBean((com.chat.assistant.data.bean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentBean(@Nullable com.chat.assistant.data.bean.CommentBean CommentBean) {
        this.mCommentBean = CommentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Reading and zeroing the flags inside the lock means a setter running during this
            // pass sets a fresh bit and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // commentBean
        com.chat.assistant.data.bean.CommentBean commentBean = mCommentBean;
        // commentBean.commentTitle
        java.lang.String commentBeanCommentTitle = null;
        // commentBean.commentContent
        java.lang.String commentBeanCommentContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (commentBean != null) {
                commentBeanCommentTitle = commentBean.getCommentTitle();
                commentBeanCommentContent = commentBean.getCommentContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null, which clears the text views. For example,
            // after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and both views are set
            // even with no bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentBeanCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, commentBeanCommentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
