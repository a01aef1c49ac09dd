/*
 * Binds the login screen to a LoginViewModel and a click handler. One listener is attached to the
 * back arrow, the policy icon and the email, Google and guest entries. Two observable booleans
 * from the view model drive the back arrow's selected state and the guest entry's visibility.
 * Setters and onFieldChange only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later snapshots those bits, re-registers on the observables the current view model holds and
 * updates just the affected views.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.assistant.R;

@SuppressWarnings("unchecked")
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids place these four views in slots 6 to 9 of the ten-slot array. Slots 1 to 5 come from
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_big_image, 6);
        sViewsWithIds.put(R.id.iv_login_google, 7);
        sViewsWithIds.put(R.id.iv_login_email, 8);
        sViewsWithIds.put(R.id.login_policy_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields match updateRegistration slots 0 (showGuestLogin) and 1
        // (backToMain).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing the binding tags used by mapBindings leaves each view's tag null for app code.
        this.ivLoginPolicy.setTag(null);
        this.ivPageBack.setTag(null);
        this.loginEmailView.setTag(null);
        this.loginGoogleView.setTag(null);
        this.loginGuestView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-bind bit 0x10 is part of every mask in executeBindings, so the first
                // pass applies the listener, the selected state and the visibility.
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
        // Ids other than the two handled return false so the caller knows this layout has no such
        // variable.
        if (41 == variableId) {
            setLoginVm((com.chat.assistant.module.login.LoginViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.login.LoginActivity.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVm(@Nullable com.chat.assistant.module.login.LoginViewModel LoginVm) {
        this.mLoginVm = LoginVm;
        synchronized(this) {
            // 0x4 is in both read masks, so swapping the view model refreshes both observables and
            // moves their registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.chat.assistant.module.login.LoginActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. In either handler only a fieldId of 0 marks a bit, so
        // other property ids leave the views untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVmShowGuestLogin((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginVmBackToMain((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVmShowGuestLogin(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> LoginVmShowGuestLogin, int fieldId) {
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
    private boolean onChangeLoginVmBackToMain(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> LoginVmBackToMain, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a concurrent setter's
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean loginVmBackToMain = false;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> LoginVmShowGuestLogin = null;
        boolean loginVmShowGuestLogin = false;
        com.chat.assistant.module.login.LoginViewModel loginVm = mLoginVm;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> LoginVmBackToMain = null;
        com.chat.assistant.module.login.LoginActivity.ListenerHandler listener = mListener;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    // read loginVm.showGuestLogin
                    LoginVmShowGuestLogin = null;
                if (loginVm != null) {
                    LoginVmShowGuestLogin = loginVm.showGuestLogin;
                }
                // Registering a null observable clears slot 0, so changes from an old view model
                // stop reaching this binding.
                updateRegistration(0, LoginVmShowGuestLogin);


                if (LoginVmShowGuestLogin != null) {
                    // read loginVm.showGuestLogin.get()
                    java.lang.Boolean LoginVmShowGuestLoginGet = LoginVmShowGuestLogin.get();
                    loginVmShowGuestLogin = androidx.databinding.ViewDataBinding.safeUnbox(LoginVmShowGuestLoginGet);
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    // read loginVm.backToMain
                    LoginVmBackToMain = null;
                if (loginVm != null) {
                    LoginVmBackToMain = loginVm.backToMain;
                }
                updateRegistration(1, LoginVmBackToMain);


                if (LoginVmBackToMain != null) {
                    // read loginVm.backToMain.get()
                    java.lang.Boolean LoginVmBackToMainGet = LoginVmBackToMain.get();


                    // A null vm, a null observable or a null value all give false through
                    // safeUnbox, so ivPageBack is then passed false.
                    loginVmBackToMain = androidx.databinding.ViewDataBinding.safeUnbox(LoginVmBackToMainGet);
                }
            }
        }
        // 0x18 means listener or initial bind. Setting a new listener updates all five views but
        // reads neither observable.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivLoginPolicy.setOnClickListener(listener);
            this.ivPageBack.setOnClickListener(listener);
            this.loginEmailView.setOnClickListener(listener);
            this.loginGoogleView.setOnClickListener(listener);
            this.loginGuestView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: when backToMain changes, the flags are 0x2. 0x2 & 0x16 is nonzero, so this
            // line runs; 0x2 & 0x15 is 0, so loginGuestView is not touched.
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.ivPageBack, loginVmBackToMain);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Uses the value read in the 0x15 branch above, which stays false when that branch is
            // skipped or finds no value.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.loginGuestView, loginVmShowGuestLogin);
        }
    }
    // dirty flags: 0x1 loginVm.showGuestLogin, 0x2 loginVm.backToMain, 0x4 loginVm, 0x8 listener, 0x10 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
