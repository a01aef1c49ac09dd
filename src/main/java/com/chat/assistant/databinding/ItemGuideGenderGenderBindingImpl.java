/*
 * Writes a GenderInfoBean into the gender item, sending the selected flag to the root
 * ConstraintLayout and the gender text to tvGender. setInfoBean stores the bean and sets dirty bit
 * 0x1, while invalidateAll sets 0x2. executeBindings swaps the flags to zero under the lock before
 * reading the bean. Because of that order, a set made during a pass is kept for the next pass. The
 * icon is found by id and passed up to the base class, but no value is bound to it here.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chat.assistant.R;
import com.chat.assistant.base.bind.ViewBinding;
import com.chat.assistant.data.bean.GenderInfoBean;

public class ItemGuideGenderGenderBindingImpl extends ItemGuideGenderGenderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the icon is looked up by id and lands in slot 2; the root and the text view fill slots
    // 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_gender, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemGuideGenderGenderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGuideGenderGenderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes ivGender and slot 1 becomes tvGender, matching the id map above. The local
    // field count is 0 because nothing observable is tracked.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only tvGender has its tag cleared; ivGender is located through the id map instead.
    this.tvGender.setTag(null);
    setRootTag(root);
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
    // Uses the same id that setInfoBean passes to notifyPropertyChanged; other ids return false.
    if (39 == variableId) {
      setInfoBean((GenderInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfoBean(@Nullable GenderInfoBean InfoBean) {
    this.mInfoBean = InfoBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GenderInfoBean infoBean = mInfoBean;
    java.lang.String infoBeanGenderText = null;
    // Defaults to false, so a null bean passes false and a null string to the adapters.
    boolean infoBeanSelected = false;

    // Both causes fall under 0x3. For example, invalidateAll's 0x2 gives 0x2 & 0x3 = 2, which is
    // non-zero, so the first pass always writes the views.
    if ((dirtyFlags & 0x3L) != 0) {
        if (infoBean != null) {
            // read infoBean.genderText
            infoBeanGenderText = infoBean.getGenderText();
            // read infoBean.selected
            infoBeanSelected = infoBean.isSelected();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBinding.viewSelected(this.mboundView0, infoBeanSelected);
        TextViewBindingAdapter.setText(this.tvGender, infoBeanGenderText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, because no observable field is registered.
    return false;
  }
}
