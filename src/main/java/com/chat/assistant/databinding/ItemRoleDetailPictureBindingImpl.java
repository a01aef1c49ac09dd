/*
 * Binds a role picture item, feeding a picture URL, a lock state, a coin label and two lock
 * indicators from four bindable variables into the inflated views. Each setter stores its value,
 * ORs its bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * snapshots and clears the bits and refreshes only the views whose inputs changed. Bits 0x1, 0x2,
 * 0x4 and 0x8 track showAd, pictureCoins, infoBean and imagePlaceHolder, 0x10 forces a full
 * refresh, and 0x20 to 0x100 are set only in a local copy during one pass.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRoleDetailPictureBindingImpl extends ItemRoleDetailPictureBinding  {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no id lookup table when
     * it fills the five view slots.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public ItemRoleDetailPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRoleDetailPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes ivLockCoin and slot 1 becomes pictureImageView; the local field count of
        // 0 means nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivLockCoin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.pictureImageView.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed, because 0x10 alone matches every mask in
                // executeBindings (0x1d, 0x1c, 0x15 and 0x12), so all views refresh.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails with
        // ClassCastException.
        if (55 == variableId) {
            setShowAd((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setPictureCoins((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setInfoBean((com.chat.assistant.data.bean.RolePictureInfoBean) variable);
        }
        else if (38 == variableId) {
            setImagePlaceHolder((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAd(@Nullable java.lang.Boolean ShowAd) {
        this.mShowAd = ShowAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setPictureCoins(@Nullable java.lang.String PictureCoins) {
        this.mPictureCoins = PictureCoins;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x12, so a new coin string rewrites just the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setInfoBean(@Nullable com.chat.assistant.data.bean.RolePictureInfoBean InfoBean) {
        this.mInfoBean = InfoBean;
        synchronized(this) {
            // Bit 0x4 is in every mask but 0x12, so a new infoBean rereads the url and the lock
            // state, recomputes visibility and reloads the picture.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setImagePlaceHolder(@Nullable java.lang.Integer ImagePlaceHolder) {
        this.mImagePlaceHolder = ImagePlaceHolder;
        synchronized(this) {
            // Bit 0x8 is in 0x1c and 0x1d, so a new placeholder reloads the picture and also
            // rereads isLock, which imageUrlCorner takes as well.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the setters' lock means a setter running during this pass
            // sets fresh bits and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showAd = mShowAd;
        java.lang.String pictureCoins = mPictureCoins;
        com.chat.assistant.data.bean.RolePictureInfoBean infoBean = mInfoBean;
        java.lang.Integer imagePlaceHolder = mImagePlaceHolder;
        java.lang.String infoBeanUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowAd = false;
        boolean infoBeanIsLock = false;
        int androidxDatabindingViewDataBindingSafeUnboxImagePlaceHolder = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowAdInfoBeanIsLock = false;
        boolean infoBeanIsLockShowAd = false;

        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x1cL) != 0) {

                // A null infoBean leaves the url null and the lock state false.
                if (infoBean != null) {
                    // read infoBean.url
                    infoBeanUrl = infoBean.getUrl();
                }
            }

            if (infoBean != null) {
                // read infoBean.isLock
                infoBeanIsLock = infoBean.isLock();
            }
            // Derived bits go into the local copy only. A locked item sets 0x40 and 0x100, which
            // lets showAd be unboxed below. An unlocked item sets 0x20 and 0x80 and skips showAd,
            // since both results will be false anyway.
            if((dirtyFlags & 0x15L) != 0) {
                if(infoBeanIsLock) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read safeUnbox(imagePlaceHolder)
                androidxDatabindingViewDataBindingSafeUnboxImagePlaceHolder = androidx.databinding.ViewDataBinding.safeUnbox(imagePlaceHolder);
        }
        // Reached only through 0x140; a null showAd unboxes to false.
        if ((dirtyFlags & 0x140L) != 0) {
                // read safeUnbox(showAd)
                androidxDatabindingViewDataBindingSafeUnboxShowAd = androidx.databinding.ViewDataBinding.safeUnbox(showAd);
        }

        // Example: a locked item with showAd true gives false for the first flag and true for the
        // second. A locked item with showAd false or null gives true then false. An unlocked item
        // gives false for both.
        if ((dirtyFlags & 0x15L) != 0) {

                // read (!showAd) && (infoBean.isLock())
                infoBeanIsLockShowAd = (infoBeanIsLock) && (!androidxDatabindingViewDataBindingSafeUnboxShowAd);
                // read showAd && infoBean.isLock()
                androidxDatabindingViewDataBindingSafeUnboxShowAdInfoBeanIsLock = (infoBeanIsLock) && (androidxDatabindingViewDataBindingSafeUnboxShowAd);
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // ivLockCoin and the coin text get the same flag, and on a locked item mboundView4
            // always gets the opposite one.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivLockCoin, infoBeanIsLockShowAd);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView3, infoBeanIsLockShowAd);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxShowAdInfoBeanIsLock);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pictureCoins);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses a fixed 16, the unboxed placeholder (0 when null) and the lock state, so a
            // change in the lock state also redoes this call.
            com.chat.assistant.base.bind.ViewBinding.imageUrlCorner(this.pictureImageView, infoBeanUrl, 16, androidxDatabindingViewDataBindingSafeUnboxImagePlaceHolder, infoBeanIsLock);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
