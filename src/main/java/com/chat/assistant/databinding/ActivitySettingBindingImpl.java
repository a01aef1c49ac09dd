/*
 * Binds the settings screen to a settings view model and a click listener, updating only the views
 * whose inputs changed. Two observables on the view model, the app version name and the login
 * state, are registered in slots 0 and 1. Their change callbacks and the two setters OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * re-reads only the values whose masks match. It then sets one listener on five clickable views,
 * shows or hides the log-out and delete-account rows by login state, and writes the version text.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work bits: 0x1 version name changed, 0x2 login state changed, 0x4 view model set,
     * 0x8 listener set, 0x10 full rebind. The field is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    static {
        // The seven id-only views take slots 7 to 13, after the bound views at 0 to 6, which gives
        // the 14 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.iv_privacy_policy, 8);
        sViewsWithIds.put(R.id.iv_terms_service, 9);
        sViewsWithIds.put(R.id.app_version_view, 10);
        sViewsWithIds.put(R.id.iv_app_version, 11);
        sViewsWithIds.put(R.id.iv_log_out, 12);
        sViewsWithIds.put(R.id.iv_delete_account, 13);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.deleteAccountView.setTag(null);
        this.ivPageBack.setTag(null);
        this.logOutView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.privacyPolicyView.setTag(null);
        this.termsServiceView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x10, which every mask contains, so the first pass runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false and stores nothing.
        if (54 == variableId) {
            setSettingVm((com.chat.assistant.module.setting.SettingViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.setting.SettingActivity.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingVm(@Nullable com.chat.assistant.module.setting.SettingViewModel SettingVm) {
        this.mSettingVm = SettingVm;
        // 0x4 appears in masks 0x15 and 0x16, so a new view model re-reads both observables but
        // leaves the listeners as they were.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.chat.assistant.module.setting.SettingActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        // 0x8 matches only mask 0x18, which reassigns the listener on all five clickable views.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the updateRegistration slots: 0 for appVersionName, 1 for loginState.
        // Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingVmAppVersionName((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingVmLoginState((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingVmAppVersionName(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> SettingVmAppVersionName, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVmLoginState(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> SettingVmLoginState, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes arriving during the pass set new
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.module.setting.SettingViewModel settingVm = mSettingVm;
        com.chat.assistant.module.setting.SettingActivity.ListenerHandler listener = mListener;
        java.lang.String settingVmAppVersionNameGetValue = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> settingVmAppVersionName = null;
        java.lang.Boolean settingVmLoginStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingVmLoginStateGetValue = false;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> settingVmLoginState = null;

        // 0x17 is the union of the two read masks; the listener bit 0x8 is left out because the
        // listener comes straight from a field.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (settingVm != null) {
                        // read settingVm.appVersionName
                        settingVmAppVersionName = settingVm.appVersionName;
                    }
                    // Registration runs even when the view model is null, which drops the listener
                    // from any observable watched before.
                    updateRegistration(0, settingVmAppVersionName);


                    if (settingVmAppVersionName != null) {
                        // read settingVm.appVersionName.get()
                        settingVmAppVersionNameGetValue = settingVmAppVersionName.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (settingVm != null) {
                        // read settingVm.loginState
                        settingVmLoginState = settingVm.loginState;
                    }
                    updateRegistration(1, settingVmLoginState);


                    // Example: a null view model or login value unboxes to false, so both account
                    // rows get false.
                    if (settingVmLoginState != null) {
                        // read settingVm.loginState.get()
                        settingVmLoginStateGetValue = settingVmLoginState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(settingVm.loginState.get())
                    androidxDatabindingViewDataBindingSafeUnboxSettingVmLoginStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingVmLoginStateGetValue);
            }
        }
        // The same listener object, possibly null, is set on each of the five views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.deleteAccountView.setOnClickListener(listener);
            this.ivPageBack.setOnClickListener(listener);
            this.logOutView.setOnClickListener(listener);
            this.privacyPolicyView.setOnClickListener(listener);
            this.termsServiceView.setOnClickListener(listener);
        }
        // Log-out and delete-account use the same unboxed login flag, so they always get the same
        // visibility.
        if ((dirtyFlags & 0x16L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.deleteAccountView, androidxDatabindingViewDataBindingSafeUnboxSettingVmLoginStateGetValue);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.logOutView, androidxDatabindingViewDataBindingSafeUnboxSettingVmLoginStateGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The version text is null when the view model or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, settingVmAppVersionNameGetValue);
        }
    }
}
