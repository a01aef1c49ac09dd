/*
 * Implements the search result binding. setRoleInfo stores the role, raises bit 0x1 and requests a
 * rebind; executeBindings later reads the thumbnail URL, name and pro status from it and pushes
 * them into the image, the name text and a visibility flag. Bit 0x2 is the full-refresh bit set by
 * invalidateAll, and both bits trigger the same single refresh path. The tag flow view is only
 * located here, never bound to data.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.data.bean.RoleInfoBean;

public class ItemSearchResultLayoutBindingImpl extends ItemSearchResultLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The tag flow view has an id but no binding expression, so this table puts it into slot 4 of
    // the array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.role_tag_view, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public ItemSearchResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSearchResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4, filled through the id table, becomes roleTagView; the 0 local fields leave
    // onFieldChange nothing to observe.
    super(bindingComponent, root, 0, (com.chat.assistant.view.flow.TagFlowLayout) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // 49 is the id setRoleInfo reports to notifyPropertyChanged. Any other id returns false, and a
    // value that is not a RoleInfoBean fails with ClassCastException.
    if (49 == variableId) {
      setRoleInfo((com.chat.assistant.data.bean.RoleInfoBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoleInfo(@Nullable RoleInfoBean RoleInfo) {
    this.mRoleInfo = RoleInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.chat.assistant.data.bean.RoleInfoBean roleInfo = mRoleInfo;
    java.lang.String thumbnailUrl = null;
    boolean roleInfoRoleIsPro = false;
    java.lang.String roleInfoName = null;

    // Mask 0x3 matches either bit, so a new roleInfo and a full refresh both reread all three
    // values. A null roleInfo leaves a null URL, a null name and false.
    if ((dirtyFlags & 0x3L) != 0) {

      if (roleInfo != null) {
        // read roleInfo.thumbnailUrl
        thumbnailUrl = roleInfo.getThumbnailUrl();
        // read roleInfo.roleIsPro
        roleInfoRoleIsPro = roleInfo.roleIsPro();
        // read roleInfo.name
        roleInfoName = roleInfo.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The thumbnail always gets a fixed 12, placeholder 0 and false for its last argument,
      // whatever the role.
      com.chat.assistant.base.bind.ViewBinding.imageUrlCorner(this.mboundView1, thumbnailUrl, 12, 0,
          false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, roleInfoName);
      com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView3, roleInfoRoleIsPro);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): roleInfo
      flag 1 (0x2L): null
  flag mapping end*/
}
