/*
 * Binds the user profile screen's views to a profile view model and a click listener, and redraws
 * only what changed. Setters and observable callbacks each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock. It reads only the
 * view-model fields whose bits are set, moves observer registrations to them, and pushes text,
 * selected state and click listeners to the views. The constructor ends with invalidateAll, so the
 * first pass binds everything.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these layout ids to slots 6 to 12 of the array built by mapBindings; these views
        // only fill superclass fields, while slots 0 to 5 hold the root and the views that get
        // bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.head_view, 7);
        sViewsWithIds.put(R.id.tv_avatar, 8);
        sViewsWithIds.put(R.id.name_view, 9);
        sViewsWithIds.put(R.id.input_name, 10);
        sViewsWithIds.put(R.id.gender_view, 11);
        sViewsWithIds.put(R.id.birthday_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 13 views of the inflated tree in one walk and hands the array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields watched, matching localFieldId cases 0 to 4 in
        // onFieldChange; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivPageBack.setTag(null);
        this.ivUserHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.tvSelectBirthday.setTag(null);
        this.tvSelectGender.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which is part of every mask tested in executeBindings (0xbf,
                // 0xc0, 0xa1 to 0xa8 and 0xb0), so the next pass rebinds every view; assigning
                // rather than OR-ing is enough because it already covers all pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change that executeBindings has not yet consumed.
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
        // Returns false for any id other than the two this layout handles, so a caller can tell
        // the variable was not applied.
        if (46 == variableId) {
            setProfileVm((com.chat.assistant.module.profile.UserProfileViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.profile.UserProfileActivity.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileVm(@Nullable com.chat.assistant.module.profile.UserProfileViewModel ProfileVm) {
        // Bit 0x20 is part of every view-model mask (0xa1 to 0xb0 and 0xbf), so swapping the view
        // model rereads all five observable fields and moves the registrations to the new
        // instance.
        this.mProfileVm = ProfileVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.chat.assistant.module.profile.UserProfileActivity.ListenerHandler Listener) {
        // Bit 0x40 reaches only mask 0xc0, so a new listener rebinds click handlers without
        // rereading view-model state.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each case
        // marks only that field's bit, and returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileVmGenderSelect((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProfileVmBirthday((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProfileVmCanSave((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeProfileVmBirthdaySelect((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeProfileVmGender((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileVmGenderSelect(com.chat.assistant.base.data.observer.StateObservable<Boolean> ProfileVmGenderSelect, int fieldId) {
        // Only fieldId 0 counts as a change of genderSelect; any other property id returns false
        // and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileVmBirthday(com.chat.assistant.base.data.observer.StateObservable<String> ProfileVmBirthday, int fieldId) {
        // Same rule: fieldId 0 sets 0x2, which only the 0xa2 mask picks up, refreshing the
        // birthday text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileVmCanSave(com.chat.assistant.base.data.observer.StateObservable<Boolean> ProfileVmCanSave, int fieldId) {
        // Same rule: fieldId 0 sets 0x4, which only the 0xa4 mask picks up, refreshing tvSave's
        // selected state.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileVmBirthdaySelect(com.chat.assistant.base.data.observer.StateObservable<Boolean> ProfileVmBirthdaySelect, int fieldId) {
        // Same rule: fieldId 0 sets 0x8, picked up only by the 0xa8 mask for tvSelectBirthday's
        // selected state.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileVmGender(com.chat.assistant.base.data.observer.StateObservable<String> ProfileVmGender, int fieldId) {
        // Same rule: fieldId 0 sets 0x10, picked up only by the 0xb0 mask for the gender text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileVmBirthdayGet = null;
        boolean profileVmGenderSelectGet = false;
        boolean profileVmCanSaveGet = false;
        com.chat.assistant.module.profile.UserProfileViewModel profileVm = mProfileVm;
        com.chat.assistant.module.profile.UserProfileActivity.ListenerHandler listener = mListener;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> profileVmGender = null;
        java.lang.String profileVmGenderGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> profileVmGenderSelect = null;
        boolean profileVmBirthdaySelectGet = false;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> profileVmBirthday = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> profileVmCanSave = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> profileVmBirthdaySelect = null;

        // 0xbf is every bit except the listener bit 0x40, so a change to the listener alone reads
        // no view-model field.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Example: a genderSelect change sets 0x1, which matches 0xa1 and no other sub-mask,
            // so only this block runs and only tvSelectGender's selected state is updated below.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (profileVm != null) {
                    // read profileVM.genderSelect
                    profileVmGenderSelect = profileVm.genderSelect;
                }
                // Registering even when the field is null drops the observer on the old view
                // model's field; slot 0 is what onFieldChange maps back to
                // onChangeProfileVmGenderSelect.
                updateRegistration(0, profileVmGenderSelect);
                // safeUnbox turns a null Boolean into false, so a missing value shows as not
                // selected.
                if (profileVmGenderSelect != null) {
                    // read profileVM.genderSelect.get()
                    profileVmGenderSelectGet = ViewDataBinding.safeUnbox(profileVmGenderSelect.get());
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (profileVm != null) {
                    // read profileVM.birthday
                    profileVmBirthday = profileVm.birthday;
                }
                updateRegistration(1, profileVmBirthday);
                // With a null view model or field, the text stays null.
                if (profileVmBirthday != null) {
                    // read profileVM.birthday.get()
                    profileVmBirthdayGet = profileVmBirthday.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (profileVm != null) {
                    // read profileVM.canSave
                    profileVmCanSave = profileVm.canSave;
                }
                updateRegistration(2, profileVmCanSave);
                if (profileVmCanSave != null) {
                    // read profileVM.canSave.get()
                    profileVmCanSaveGet = ViewDataBinding.safeUnbox(profileVmCanSave.get());
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (profileVm != null) {
                    // read profileVM.birthdaySelect
                    profileVmBirthdaySelect = profileVm.birthdaySelect;
                }
                updateRegistration(3, profileVmBirthdaySelect);
                if (profileVmBirthdaySelect != null) {
                    // read profileVM.birthdaySelect.get()
                    profileVmBirthdaySelectGet = ViewDataBinding.safeUnbox(profileVmBirthdaySelect.get());
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (profileVm != null) {
                    // read profileVM.gender
                    profileVmGender = profileVm.gender;
                }
                updateRegistration(4, profileVmGender);
                if (profileVmGender != null) {
                    // read profileVM.gender.get()
                    profileVmGenderGet = profileVmGender.get();
                }
            }
        }
        // Runs on a listener change or a full invalidate; the one listener goes on all five
        // clickable views, and a null listener removes their click handlers.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.ivPageBack.setOnClickListener(listener);
            this.ivUserHead.setOnClickListener(listener);
            this.tvSave.setOnClickListener(listener);
            this.tvSelectBirthday.setOnClickListener(listener);
            this.tvSelectGender.setOnClickListener(listener);
        }
        // Uses the same mask as the read above, so profileVmCanSaveGet has been filled whenever
        // this runs.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.tvSave, profileVmCanSaveGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the shown
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectBirthday, profileVmBirthdayGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.tvSelectBirthday, profileVmBirthdaySelectGet);
        }
        // If profileVm is null, the gender text is set to null.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectGender, profileVmGenderGet);
        }
        // Mask 0xa1 matches the read block above, so the value used here was read in this pass.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.tvSelectGender, profileVmGenderSelectGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileVM.genderSelect
        flag 1 (0x2L): profileVM.birthday
        flag 2 (0x4L): profileVM.canSave
        flag 3 (0x8L): profileVM.birthdaySelect
        flag 4 (0x10L): profileVM.gender
        flag 5 (0x20L): profileVM
        flag 6 (0x40L): listener
        flag 7 (0x80L): null
    flag mapping end*/
}
