/*
 * Binds a story view model to a scroll view that holds one text view and one image view. The text
 * shows the story content of the model's current role info, and the image is driven by the model's
 * show-empty flag. A 64-bit dirty mask records what has changed: setters and observable callbacks
 * set bits and ask for a rebind. executeBindings takes and clears the mask under the object's
 * lock, then refreshes only the views whose bits are set. The model's two observables are
 * registered as local fields 0 and 1, so their changes come back through onFieldChange.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRoleStoryBindingImpl extends FragmentRoleStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings fills the three view slots from the views' binding tags
        // alone, with no included layouts and no id lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public FragmentRoleStoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 is the root scroll view, 1 is the text view and 2 is
        // the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRoleStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, roleInfo (id 0) and showEmpty (id 1), that
        // updateRegistration uses below.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each bound view's tag is cleared once it has been mapped, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate flag so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and both read masks include it (0xd and 0xe). So a full
                // invalidate refreshes the text and the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the id this binding uses for the story model, and it is the same id passed to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (59 == variableId) {
            setStoryVm((com.chat.assistant.module.detail.fragment.viewModel.StoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryVm(@Nullable com.chat.assistant.module.detail.fragment.viewModel.StoryViewModel StoryVm) {
        this.mStoryVm = StoryVm;
        synchronized(this) {
            // Flag 2 is in both 0xd and 0xe. Replacing the model therefore rereads both
            // observables and moves both registrations to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls in executeBindings: 0 is roleInfo
        // and 1 is showEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryVmRoleInfo((com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean>) object, fieldId);
            case 1 :
                return onChangeStoryVmShowEmpty((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryVmRoleInfo(com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean> StoryVmRoleInfo, int fieldId) {
        // Only field id 0 counts as a change here. Any other id returns false and leaves the mask
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Flag 0 falls only under mask 0xd, so a roleInfo change refreshes the text and
                // leaves the image alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    private boolean onChangeStoryVmShowEmpty(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> StoryVmShowEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Flag 1 falls only under mask 0xe, so a showEmpty change touches only the image.
                mDirtyFlags |= 0x2L;
            }
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A change that arrives while views
            // are being set then sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyVmRoleInfoStoryContent = null;
        boolean getStoryVmShowEmptyValue = false;
        com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean> storyVmRoleInfo = null;
        com.chat.assistant.data.bean.RoleInfoBean getStoryVmRoleInfoValue = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> storyVmShowEmpty = null;
        com.chat.assistant.module.detail.fragment.viewModel.StoryViewModel storyVm = mStoryVm;
        java.lang.Boolean getStoryVmShowEmptyValue1 = null;
        // These defaults apply when the model or an observable is null, so the views get null text
        // and false.
        getStoryVmShowEmptyValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3. For example, after setStoryVm the mask is 0x4, and 0x4
            // & 0xd = 0x4, which is nonzero, so roleInfo is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (storyVm != null) {
                    // read storyVm.roleInfo
                    storyVmRoleInfo = storyVm.roleInfo;
                }
                // This runs even when the model is null. A null observable drops the listener left
                // over from an earlier model.
                updateRegistration(0, storyVmRoleInfo);


                if (storyVmRoleInfo != null) {
                    // read storyVm.roleInfo.get()
                    getStoryVmRoleInfoValue = storyVmRoleInfo.get();
                }


                // If any link in model, roleInfo or its value is null, the content stays null and
                // the text view is cleared.
                if (getStoryVmRoleInfoValue != null) {
                    // read storyVm.roleInfo.get().storyContent
                    storyVmRoleInfoStoryContent = getStoryVmRoleInfoValue.getStoryContent();
                }
            }
            // 0xe covers flags 1, 2 and 3. A mask of 0x1 gives 0x1 & 0xe = 0, so a roleInfo-only
            // change skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (storyVm != null) {
                        // read storyVm.showEmpty
                        storyVmShowEmpty = storyVm.showEmpty;
                    }
                    updateRegistration(1, storyVmShowEmpty);


                    if (storyVmShowEmpty != null) {
                        // read storyVm.showEmpty.get()
                        getStoryVmShowEmptyValue1 = storyVmShowEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(storyVm.showEmpty.get())
                    getStoryVmShowEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(getStoryVmShowEmptyValue1);
            }
        }
        // The view updates use the same masks as the reads, so each view is set only when the
        // values it depends on were read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storyVmRoleInfoStoryContent);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView2, getStoryVmShowEmptyValue);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyVm.roleInfo
        flag 1 (0x2L): storyVm.showEmpty
        flag 2 (0x4L): storyVm
        flag 3 (0x8L): null
    flag mapping end*/
}
