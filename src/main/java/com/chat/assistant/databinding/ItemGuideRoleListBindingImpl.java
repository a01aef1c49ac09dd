/*
 * Fills a swipeable role card under a SwipeTouchLayout root. The role's thumbnail URL goes to an
 * image view, its name to one text view and its description to tvRoleDes. Dirty bits track two
 * causes: 0x1 for setRoleInfo and 0x2 for invalidateAll. executeBindings clears them under the
 * lock before reading the role. Because nothing inside the bean is observed, edits to a role
 * already set reach the views only when setRoleInfo or invalidateAll runs again.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chat.assistant.base.bind.ViewBinding;
import com.chat.assistant.data.bean.RoleInfoBean;
import com.lin.cardlib.SwipeTouchLayout;

public class ItemGuideRoleListBindingImpl extends ItemGuideRoleListBinding {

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
  private final SwipeTouchLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;
  @NonNull
  private final AppCompatTextView mboundView2;

  public ItemGuideRoleListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has four slots: root, image, name text and description text. All are found through
    // the layout's binding markers, since there is no id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGuideRoleListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 goes to the base class as tvRoleDes, while slots 0 to 2 stay private below.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    this.mboundView0 = (SwipeTouchLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvRoleDes.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings writes all three views even if no role is set.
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
    // Uses the same id that setRoleInfo passes to notifyPropertyChanged. Other ids report false,
    // so a caller can tell the variable was not taken.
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
    // Listeners on this binding hear of the change before the rebind is scheduled.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing in one locked step means a setRoleInfo made during the pass sets a fresh
    // bit that survives for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RoleInfoBean roleInfo = mRoleInfo;
    java.lang.String roleInfoDesc = null;
    java.lang.String roleInfoThumbnailUrl = null;
    java.lang.String roleInfoName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null role, all three strings stay null and are still handed to the adapters, not
        // skipped.
        if (roleInfo != null) {
            // read roleInfo.desc
            roleInfoDesc = roleInfo.getDesc();
            // read roleInfo.thumbnailUrl
            roleInfoThumbnailUrl = roleInfo.getThumbnailUrl();
            // read roleInfo.name
            roleInfoName = roleInfo.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Uses getThumbnailUrl here, while the create-role item reads roleThumbnailImage; the
        // other arguments are passed as given.
        ViewBinding.imageUrlCorner(this.mboundView1, roleInfoThumbnailUrl, 0x10, 0, false);
        TextViewBindingAdapter.setText(this.mboundView2, roleInfoName);
        TextViewBindingAdapter.setText(this.tvRoleDes, roleInfoDesc);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
