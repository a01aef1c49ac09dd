/*
 * Binds one picture entry of a chat list. It loads a rounded image from a ChatInfoBean, shows the
 * coin price text, and picks which lock indicator is visible from the bean's lock state and the
 * showAd flag. Each of the four setters stores its value, sets one dirty bit, notifies its
 * property id and schedules a rebind. executeBindings later takes all pending bits at once and
 * updates only the views whose inputs changed. Bit 0x10 marks a full refresh. Bits 0x20 to 0x100
 * are added inside executeBindings to record which branch of the lock-state choice applies.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatPictureBindingImpl extends ItemChatPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These views are bound by the layout but not exposed by the base class; they come from slots
     * 0, 3 and 4 of the array that mapBindings returns.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView coinsTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView lockAdImageView;

    public ItemChatPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 5 view slots; no id-only views or included
        // layouts exist here, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The layout marked bound views with tags so mapBindings could find them; each tag is
        // cleared once its view is held.
        this.ivLockCoin.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinsTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.coinsTextView.setTag(null);
        this.lockAdImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.lockAdImageView.setTag(null);
        this.pictureImageView.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll queues the first full
        // bind even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x10 is part of the masks 0x1d, 0x15,
                // 0x1c and 0x12, so this single bit makes every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. A value of the wrong
        // type for an id throws ClassCastException, and an unknown id returns false.
        if (55 == variableId) {
            setShowAd((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setPictureCoins((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setChatInfo((com.chat.assistant.data.bean.ChatInfoBean) variable);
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
        // The bit is set under the same lock that executeBindings uses to copy and clear the
        // flags, so a bind running at the same time cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        // This schedules the bind rather than running it, so several setters in a row lead to one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setPictureCoins(@Nullable java.lang.String PictureCoins) {
        this.mPictureCoins = PictureCoins;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setChatInfo(@Nullable com.chat.assistant.data.bean.ChatInfoBean ChatInfo) {
        this.mChatInfo = ChatInfo;
        synchronized(this) {
            // Bit 0x4 is in the lock-state, image and visibility masks but not in 0x12, so a new
            // bean does not rewrite the coin text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setImagePlaceHolder(@Nullable java.lang.Integer ImagePlaceHolder) {
        this.mImagePlaceHolder = ImagePlaceHolder;
        synchronized(this) {
            // Bit 0x8 re-runs the image load, and it is also in 0x1d because the image call takes
            // the lock state too.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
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
            // Copying and zeroing happen in one locked step, so a setter called while the views
            // update marks fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showAd = mShowAd;
        java.lang.String pictureCoins = mPictureCoins;
        com.chat.assistant.data.bean.ChatInfoBean chatInfo = mChatInfo;
        int androidxDatabindingViewDataBindingSafeUnboxImagePlaceHolder = 0;
        java.lang.Integer imagePlaceHolder = mImagePlaceHolder;
        java.lang.String chatInfoGetImageUrl = null;
        boolean chatInfoGetLockState = false;
        boolean showAdUnboxed = false;
        boolean showAdNegated = false;
        boolean lockAdImageViewVisible = false;
        boolean lockCoinVisible = false;

        // The lock state is read for both the visibility choice and the image call; a null bean
        // leaves it false.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (chatInfo != null) {
                    // read chatInfo.lockState
                    chatInfoGetLockState = chatInfo.getLockState();
                }
            if ((dirtyFlags & 0x15L) != 0) {
                // If locked, 0x40 and 0x100 are added, so showAd is read below. If unlocked, 0x20
                // and 0x80 are added; neither is tested, so showAd is skipped and both lock
                // indicators end up hidden.
                if (chatInfoGetLockState) {
                        dirtyFlags |= 0x140L;
                    }
                    else {
                        dirtyFlags |= 0xa0L;
                    }
                }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (chatInfo != null) {
                    // read chatInfo.imageUrl
                    chatInfoGetImageUrl = chatInfo.getImageUrl();
                }
            }
        }
        // A null placeholder unboxes to 0.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(imagePlaceHolder)
                androidxDatabindingViewDataBindingSafeUnboxImagePlaceHolder = androidx.databinding.ViewDataBinding.safeUnbox(imagePlaceHolder);
            }
        // Example after invalidateAll with a locked bean and showAd true: the flags go from 0x10
        // to 0x150, showAdUnboxed is true and showAdNegated is false, so the ad icon shows and the
        // coin icon and text hide. A null showAd unboxes to false and gives the reverse.
        if ((dirtyFlags & 0x140L) != 0) {
            // read showAd
            showAdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showAd);
            if ((dirtyFlags & 0x100L) != 0) {
            // read !showAd
            showAdNegated = !showAdUnboxed;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // a locked picture shows the ad icon when ads are on, otherwise the coin price
            lockAdImageViewVisible = chatInfoGetLockState ? showAdUnboxed : false;
            lockCoinVisible = chatInfoGetLockState ? showAdNegated : false;
        }
        // The coin text depends only on bit 0x2 and the full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsTextView, pictureCoins);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The coin icon and the price text always share one visibility flag.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivLockCoin, lockCoinVisible);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.coinsTextView, lockCoinVisible);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.lockAdImageView, lockAdImageViewVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null bean passes a null URL and a false lock state here.
            com.chat.assistant.base.bind.ViewBinding.imageUrlCorner(this.pictureImageView, chatInfoGetImageUrl, 0x10, androidxDatabindingViewDataBindingSafeUnboxImagePlaceHolder, chatInfoGetLockState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
