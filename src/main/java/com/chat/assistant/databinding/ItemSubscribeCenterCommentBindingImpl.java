/*
 * Implements the comment item binding. setCommentBean stores the comment, raises bit 0x1 and
 * requests a rebind, and executeBindings reads the title and content from it into tvTitle and the
 * content text. Bit 0x2 is the full-refresh bit from invalidateAll, and either bit drives the same
 * refresh. The star rating view is only located, placed through the id table.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.data.bean.CommentBean;

public class ItemSubscribeCenterCommentBindingImpl extends ItemSubscribeCenterCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The rating bar has an id but no binding expression, so this entry places it in slot 3 of the
    // four slots mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comment_star, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public ItemSubscribeCenterCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSubscribeCenterCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes commentStar and slot 1 becomes tvTitle; slot 2 is the content text, kept here
    // as mboundView2.
    super(bindingComponent, root, 0, (com.willy.ratingbar.ScaleRatingBar) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed, since 0x2 alone matches mask 0x3 and refreshes both texts.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 14 matches the id setCommentBean passes to notifyPropertyChanged; any other id returns
    // false.
    if (14 == variableId) {
      setCommentBean((com.chat.assistant.data.bean.CommentBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentBean(@Nullable CommentBean CommentBean) {
    this.mCommentBean = CommentBean;
    synchronized (this) {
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
    // Taking the snapshot and clearing it under the setters' lock means a setter racing this pass
    // raises new bits and gets its own rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.chat.assistant.data.bean.CommentBean commentBean = mCommentBean;
    java.lang.String commentBeanCommentTitle = null;
    java.lang.String commentBeanCommentContent = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null comment leaves both strings null, so both texts are set to null rather than left
      // stale.
      if (commentBean != null) {
        // read commentBean.commentTitle
        commentBeanCommentTitle = commentBean.getCommentTitle();
        // read commentBean.commentContent
        commentBeanCommentContent = commentBean.getCommentContent();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
          commentBeanCommentContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle,
          commentBeanCommentTitle);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): commentBean
      flag 1 (0x2L): null
  flag mapping end*/
}
