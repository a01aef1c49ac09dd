/*
 * Fills the role list item from a RoleInfoBean. It sets the cover image, the name, a text view
 * shown by roleIsPro, an image view selected by ttsComplete and the visibility of roleTtsView.
 * setRoleInfo and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object lock, reads the bean once and writes all five
 * views.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ItemHomeMainRoleListBindingImpl extends ItemHomeMainRoleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts four id-mapped views in array slots 6 to 9, after slots 0 to 5 used by the root and
        // the tagged views. This lets mapBindings place roleTagView, ivTtsPlay, ivTtsPlaying and
        // shapeBlurView, none of which receives a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.role_tag_view, 6);
        sViewsWithIds.put(R.id.iv_tts_play, 7);
        sViewsWithIds.put(R.id.iv_tts_playing, 8);
        sViewsWithIds.put(R.id.shape_blur_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ItemHomeMainRoleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 5 come from tags, and 6 to 9 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeMainRoleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the tags and the id table: index 1 is the cover, 2 the name, 3
        // roleTtsView, and 6 to 9 the id-mapped views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.chat.assistant.view.flow.TagFlowLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (net.center.blurview.ShapeBlurView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivRoleCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 4 and 5 have no public field; they are kept privately only for the selected and
        // visibility bindings below.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.roleTtsView.setTag(null);
        this.tvRoleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings treats it the same as a new bean.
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
        // Accepts only variable id 49, the id setRoleInfo passes to notifyPropertyChanged; any
        // other id returns false.
        if (49 == variableId) {
            setRoleInfo((com.chat.assistant.data.bean.RoleInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoleInfo(@Nullable com.chat.assistant.data.bean.RoleInfoBean RoleInfo) {
        this.mRoleInfo = RoleInfo;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing in one locked step keeps any bit set by a concurrent
            // setRoleInfo for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean roleInfoIsPro = false;
        java.lang.String roleInfoName = null;
        java.lang.String roleInfoRoleThumbnailImage = null;
        boolean boundVoice = false;
        java.lang.String boundVoiceGetFirstReplyVoice = null;
        com.chat.assistant.data.bean.RoleInfoBean roleInfo = mRoleInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every value at its default, false flags and null strings, and
                // the helpers still apply them to the views.
                if (roleInfo != null) {
                    // read roleInfo.roleIsPro()
                    roleInfoIsPro = roleInfo.roleIsPro();
                    // read roleInfo.name
                    roleInfoName = roleInfo.getName();
                    // read roleInfo.roleThumbnailImage()
                    roleInfoRoleThumbnailImage = roleInfo.roleThumbnailImage();
                    // read roleInfo.firstReplyVoice
                    boundVoiceGetFirstReplyVoice = roleInfo.getFirstReplyVoice();
                    // read roleInfo.ttsComplete
                    boundVoice = roleInfo.getTtsComplete();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are rewritten whenever either dirty bit is set; no single field is
            // updated alone.
            com.chat.assistant.base.bind.ViewBinding.imageUrlCorner(this.ivRoleCover, roleInfoRoleThumbnailImage, 16, 0, false);
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.mboundView4, boundVoice);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView5, roleInfoIsPro);
            // roleTtsView's visibility is passed the first reply voice string itself rather than a
            // boolean, so a String overload of viewVisibility handles it.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.roleTtsView, boundVoiceGetFirstReplyVoice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, roleInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roleInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
