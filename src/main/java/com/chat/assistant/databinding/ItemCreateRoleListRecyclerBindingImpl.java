/*
 * Keeps the root ConstraintLayout, a thumbnail image view and a name text view, and copies the
 * current RoleInfoBean into them. setRoleInfo stores the role, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the object lock. When either bit is set, it reads the role's thumbnail and name and writes them
 * to the views. Nothing inside the bean is observed, so edits to a role already set show only
 * after setRoleInfo or invalidateAll runs again.
 */
package com.chat.assistant.databinding;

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

import com.chat.assistant.base.bind.ViewBinding;
import com.chat.assistant.data.bean.RoleInfoBean;

public class ItemCreateRoleListRecyclerBindingImpl extends ItemCreateRoleListRecyclerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;
  @NonNull
  private final AppCompatTextView mboundView2;

  public ItemCreateRoleListRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has three slots, holding bound views 0 to 2 found in the layout; there are no
    // included layouts and no extra id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCreateRoleListRecyclerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the lookup tag on each bound view once the reference is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills the views even if setRoleInfo is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts only the id that setRoleInfo also reports through notifyPropertyChanged. Any other
    // id returns false and changes nothing.
    if (49 == variableId) {
      setRoleInfo((RoleInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRoleInfo(@Nullable RoleInfoBean RoleInfo) {
    this.mRoleInfo = RoleInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RoleInfoBean roleInfo = mRoleInfo;
    java.lang.String roleInfoRoleThumbnailImage = null;
    java.lang.String roleInfoName = null;

    // Mask 0x3 covers both the set-role bit and the invalidate bit. For example, after setRoleInfo
    // alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null role leaves both strings null, and those nulls are still passed to the adapters
        // below rather than skipped.
        if (roleInfo != null) {
            // read roleInfo.roleThumbnailImage()
            roleInfoRoleThumbnailImage = roleInfo.roleThumbnailImage();
            // read roleInfo.name
            roleInfoName = roleInfo.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The thumbnail string from roleThumbnailImage goes to the image view; 0x10, 0 and false
        // are handed to the adapter as given.
        ViewBinding.imageUrlCorner(this.mboundView1, roleInfoRoleThumbnailImage, 0x10, 0, false);
        TextViewBindingAdapter.setText(this.mboundView2, roleInfoName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable sub-fields are registered, so a field change never triggers a rebind here.
    return false;
  }
}
