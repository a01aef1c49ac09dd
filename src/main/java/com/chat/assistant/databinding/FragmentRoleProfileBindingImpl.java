/*
 * Fills a role's details into text views and shows or hides each row depending on whether its
 * value has content. It watches two observables on the view model, roleInfo in slot 0 and showHide
 * in slot 1. Their change events and the two setters become bits in mDirtyFlags, written under the
 * object lock. executeBindings then takes and clears those bits, reads only the inputs behind them
 * and updates the views group by group, so toggling showHide, for example, leaves all role text
 * alone. The listener is attached directly as the arrow's click handler.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRoleProfileBindingImpl extends FragmentRoleProfileBinding  {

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
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public FragmentRoleProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 15 views. Indices 9, 14, 10, 3, 7, 1 and 5 feed the public fields of
        // the base class, and the rest go into the private mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRoleProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots used by updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Setting each bound view's tag to null clears the marker that mapBindings used to find
        // it.
        this.hideView.setTag(null);
        this.ivHideArrow.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.relationshipView.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCons.setTag(null);
        this.tvCreator.setTag(null);
        this.tvGender.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x10, so the first pass runs
        // every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask (0x17, 0x15, 0x16, 0x18), so a full invalidate redoes
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, the full-refresh bit included, means the views still lag behind their
        // inputs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than these two is rejected with false and changes nothing.
        boolean variableSet = true;
        // 46: profileVm, 40: listener
        if (46 == variableId) {
            setProfileVm((com.chat.assistant.module.detail.fragment.viewModel.ProfileViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.detail.fragment.RoleProfileFragment.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileVm(@Nullable com.chat.assistant.module.detail.fragment.viewModel.ProfileViewModel ProfileVm) {
        this.mProfileVm = ProfileVm;
        synchronized(this) {
            // A new view model (0x4) falls inside masks 0x15 and 0x16, so both roleInfo and
            // showHide are reread and re-registered. The click listener is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.chat.assistant.module.detail.fragment.RoleProfileFragment.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 meets only mask 0x18, so setting a listener re-runs setOnClickListener and
            // nothing else. For example, 0x8 & 0x17 is 0, so the view model is never read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true asks
        // ViewDataBinding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileVmRoleInfo((com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean>) object, fieldId);
            case 1 :
                return onChangeProfileVmShowHide((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileVmRoleInfo(com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean> ProfileVmRoleInfo, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVmShowHide(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> ProfileVmShowHide, int fieldId) {
        // Only whole-value events (id 0) mark bit 0x2; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean profileVmShowHideGetJavaLangBooleanFalse = null;
        boolean profileVmRoleInfoGetRelationshipIsEmpty = false;
        boolean profileVmRoleInfoGetCreatorIsEmpty = false;
        boolean constellationProfileVmRoleInfoIsEmpty = false;
        boolean profileVmRoleInfoGetTraitsContentIsEmpty = false;
        boolean profileVmRoleInfoGetGenderIsEmpty = false;
        boolean profileVmShowHideGet = false;
        java.lang.String profileVmRoleInfoGetCreatorInfo = null;
        java.lang.String profileVmRoleInfoGetConstellation = null;
        java.lang.String profileVmRoleInfoGetGender = null;
        com.chat.assistant.module.detail.fragment.viewModel.ProfileViewModel profileVm = mProfileVm;
        java.lang.String profileVmRoleInfoGetCreator = null;
        java.lang.String profileVmRoleInfoGetBirthday = null;
        com.chat.assistant.data.bean.RoleInfoBean profileVmRoleInfoGet = null;
        boolean profileVmRoleInfoGetBirthdayIsEmpty = false;
        java.lang.String profileVmRoleInfoGetTraitsContent = null;
        java.lang.String profileVmRoleInfoGetRelationshipContent = null;
        com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.RoleInfoBean> profileVmRoleInfo = null;
        com.chat.assistant.module.detail.fragment.RoleProfileFragment.ListenerHandler listener = mListener;
        java.lang.String profileVmRoleInfoGetRelationship = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> profileVmShowHide = null;

        // 0x17 covers every bit except the listener's 0x8, so a change to the listener alone reads
        // nothing from the view model.
        if ((dirtyFlags & 0x17L) != 0) {


            // Bit 0x1, 0x4 or 0x10 means a roleInfo event, a new view model or a full refresh. A
            // showHide event alone (0x2) skips this block.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (profileVm != null) {
                        // read profileVm.roleInfo
                        profileVmRoleInfo = profileVm.roleInfo;
                    }
                    // Tracks the current roleInfo observable, or none when there is no view model,
                    // so events from a replaced view model no longer mark this binding.
                    updateRegistration(0, profileVmRoleInfo);


                    // With no view model or no role value, profileVmRoleInfoGet stays null, every
                    // string below stays null, and every visibility flag ends up false.
                    if (profileVmRoleInfo != null) {
                        // read profileVm.roleInfo.get()
                        profileVmRoleInfoGet = profileVmRoleInfo.get();
                    }


                    // Each string read here first sets its flag through TextUtils.isEmpty, which
                    // is true for null or zero length, and the flag is then inverted. Despite the
                    // IsEmpty names, each flag is true when the text has content. For example, a
                    // birthday of "abc" gives isEmpty false, which inverts to true. An empty
                    // birthday ends up false.
                    if (profileVmRoleInfoGet != null) {
                        // read profileVm.roleInfo.get().traitsContent
                        profileVmRoleInfoGetTraitsContent = profileVmRoleInfoGet.getTraitsContent();
                        // read profileVm.roleInfo.get().constellation
                        profileVmRoleInfoGetConstellation = profileVmRoleInfoGet.getConstellation();
                        // read profileVm.roleInfo.get().relationshipContent
                        profileVmRoleInfoGetRelationshipContent = profileVmRoleInfoGet.getRelationshipContent();
                        // read profileVm.roleInfo.get().creatorInfo
                        profileVmRoleInfoGetCreatorInfo = profileVmRoleInfoGet.getCreatorInfo();
                        // read profileVm.roleInfo.get().creator
                        profileVmRoleInfoGetCreator = profileVmRoleInfoGet.getCreator();
                        // read profileVm.roleInfo.get().gender
                        profileVmRoleInfoGetGender = profileVmRoleInfoGet.getGender();
                        // read profileVm.roleInfo.get().birthday
                        profileVmRoleInfoGetBirthday = profileVmRoleInfoGet.getBirthday();
                        // read profileVm.roleInfo.get().relationship
                        profileVmRoleInfoGetRelationship = profileVmRoleInfoGet.getRelationship();
                    }


                    // read TextUtils.isEmpty(profileVm.roleInfo.get().traitsContent)
                    profileVmRoleInfoGetTraitsContentIsEmpty = android.text.TextUtils.isEmpty(profileVmRoleInfoGetTraitsContent);
                    // read TextUtils.isEmpty(profileVm.roleInfo.get().constellation)
                    constellationProfileVmRoleInfoIsEmpty = android.text.TextUtils.isEmpty(profileVmRoleInfoGetConstellation);
                    // read TextUtils.isEmpty(profileVm.roleInfo.get().relationship)
                    profileVmRoleInfoGetRelationshipIsEmpty = android.text.TextUtils.isEmpty(profileVmRoleInfoGetRelationship);
                    // read TextUtils.isEmpty(profileVm.roleInfo.get().creator)
                    profileVmRoleInfoGetCreatorIsEmpty = android.text.TextUtils.isEmpty(profileVmRoleInfoGetCreator);
                    // read TextUtils.isEmpty(profileVm.roleInfo.get().gender)
                    profileVmRoleInfoGetGenderIsEmpty = android.text.TextUtils.isEmpty(profileVmRoleInfoGetGender);
                    // read TextUtils.isEmpty(profileVm.roleInfo.get().birthday)
                    profileVmRoleInfoGetBirthdayIsEmpty = android.text.TextUtils.isEmpty(profileVmRoleInfoGetBirthday);
                    // read !TextUtils.isEmpty(profileVm.roleInfo.get().traitsContent)
                    profileVmRoleInfoGetTraitsContentIsEmpty = !profileVmRoleInfoGetTraitsContentIsEmpty;
                    // read !TextUtils.isEmpty(profileVm.roleInfo.get().constellation)
                    constellationProfileVmRoleInfoIsEmpty = !constellationProfileVmRoleInfoIsEmpty;
                    // read !TextUtils.isEmpty(profileVm.roleInfo.get().relationship)
                    profileVmRoleInfoGetRelationshipIsEmpty = !profileVmRoleInfoGetRelationshipIsEmpty;
                    // read !TextUtils.isEmpty(profileVm.roleInfo.get().creator)
                    profileVmRoleInfoGetCreatorIsEmpty = !profileVmRoleInfoGetCreatorIsEmpty;
                    // read !TextUtils.isEmpty(profileVm.roleInfo.get().gender)
                    profileVmRoleInfoGetGenderIsEmpty = !profileVmRoleInfoGetGenderIsEmpty;
                    // read !TextUtils.isEmpty(profileVm.roleInfo.get().birthday)
                    profileVmRoleInfoGetBirthdayIsEmpty = !profileVmRoleInfoGetBirthdayIsEmpty;
            }
            // Bit 0x2, 0x4 or 0x10. A roleInfo event alone skips this block, because 0x1 & 0x16 is
            // 0.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (profileVm != null) {
                        // read profileVm.showHide
                        profileVmShowHide = profileVm.showHide;
                    }
                    // Slot 1 tracks showHide in the same way that slot 0 tracks roleInfo.
                    updateRegistration(1, profileVmShowHide);


                    // A null showHide value, or a missing view model, unboxes to false through
                    // safeUnbox.
                    if (profileVmShowHide != null) {
                        // read profileVm.showHide.get()
                        profileVmShowHideGetJavaLangBooleanFalse = profileVmShowHide.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(profileVm.showHide.get())
                    profileVmShowHideGet = androidx.databinding.ViewDataBinding.safeUnbox(profileVmShowHideGetJavaLangBooleanFalse);
            }
        }
        // The same showHide value drives both the hidden section's visibility and the arrow's
        // selected state, so the two always change together.
        if ((dirtyFlags & 0x16L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.hideView, profileVmShowHideGet);
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.ivHideArrow, profileVmShowHideGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setOnClickListener takes a View.OnClickListener, so ListenerHandler must be one. A
            // null listener clears the click handler.
            this.ivHideArrow.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // This group rewrites every role text and every row's visibility together, even when
            // only one field of the bean changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, profileVmRoleInfoGetRelationshipContent);
            // mboundView12 holds the traits text, and it is shown only when traitsContent has
            // content.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView12, profileVmRoleInfoGetTraitsContentIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, profileVmRoleInfoGetTraitsContent);
            // The creator info text is shown according to whether creator has content, not
            // creatorInfo. The tvCreator label uses the same flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profileVmRoleInfoGetCreatorInfo);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView2, profileVmRoleInfoGetCreatorIsEmpty);
            // Birthday, gender and constellation each set their text and then their visibility on
            // the same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, profileVmRoleInfoGetBirthday);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView4, profileVmRoleInfoGetBirthdayIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, profileVmRoleInfoGetGender);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView6, profileVmRoleInfoGetGenderIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, profileVmRoleInfoGetConstellation);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView8, constellationProfileVmRoleInfoIsEmpty);
            // relationshipView's visibility follows relationship, while the text in mboundView11
            // is relationshipContent.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.relationshipView, profileVmRoleInfoGetRelationshipIsEmpty);
            // Each label uses the same flag as its value view above, so a label and its value are
            // shown or hidden as a pair.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvBirthday, profileVmRoleInfoGetBirthdayIsEmpty);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvCons, constellationProfileVmRoleInfoIsEmpty);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvCreator, profileVmRoleInfoGetCreatorIsEmpty);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvGender, profileVmRoleInfoGetGenderIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileVm.roleInfo
        flag 1 (0x2L): profileVm.showHide
        flag 2 (0x4L): profileVm
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
