/*
 * Keeps the email login screen's views in step with a view model and a click handler. Setting
 * either variable, or a change to one of the view model's four boolean StateObservable fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later clears those bits and
 * applies only the parts they cover. The four observables drive the visibility of the retrieve,
 * resend, password/login and first-login/sign-up views, and one click handler is attached to six
 * views. Every read and write of the flags is guarded by synchronized(this), so setters called
 * from other threads don't lose bits.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.base.bind.ViewBinding;
import com.chat.assistant.base.data.observer.StateObservable;
import com.chat.assistant.module.login.EmailLoginActivity;
import com.chat.assistant.module.login.EmailLoginViewModel;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only input_email is looked up by id, into slot 9; the views in slots 1 to 8 are found by
        // mapBindings from tags in the layout, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_email, 9);
    }
    /**
     * Bit layout: 0x1 isLogin, 0x2 isFirst, 0x4 showLogin, 0x8 isRegister, 0x10 the view model,
     * 0x20 the listener, 0x40 a full invalidation. Starting at -1L sets every bit, so the first
     * executeBindings applies everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityEmailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9 used by the private constructor; slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch, numbered 0 to 3 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tag on each tag-located view after lookup; inputEmail, found by id, is left
        // alone.
        this.inputPassword.setTag(null);
        this.ivPageBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirstLogin.setTag(null);
        this.tvRealLogin.setTag(null);
        this.tvResendPassword.setTag(null);
        this.tvRetrievePassword.setTag(null);
        this.tvSignUp.setTag(null);
        this.tvSignUpTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask tested in executeBindings includes it,
                // so all four observables are re-read and the click handlers reattached.
                mDirtyFlags = 0x40L;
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
        // Any id other than 21 or 40 returns false, so the caller can tell that the variable does
        // not belong to this layout.
        if (21 == variableId) {
            setEmailLoginVm((EmailLoginViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((EmailLoginActivity.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmailLoginVm(@Nullable EmailLoginViewModel EmailLoginVm) {
        this.mEmailLoginVm = EmailLoginVm;
        synchronized(this) {
            // 0x10 is part of all four observable masks (0x51, 0x52, 0x54, 0x58) but not the
            // listener mask 0x60. A new view model therefore re-reads and re-registers each
            // observable without touching the click handlers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setListener(@Nullable EmailLoginActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x20 appears only in mask 0x60, so a new listener reattaches the click handlers and
            // leaves visibility alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isLogin, 1 isFirst, 2
        // showLogin, 3 isRegister. Any other slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailLoginVmIsLogin((StateObservable<Boolean>) object, fieldId);
            case 1 :
                return onChangeEmailLoginVmIsFirst((StateObservable<Boolean>) object, fieldId);
            case 2 :
                return onChangeEmailLoginVmShowLogin((StateObservable<Boolean>) object, fieldId);
            case 3 :
                return onChangeEmailLoginVmIsRegister((StateObservable<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailLoginVmIsLogin(StateObservable<Boolean> EmailLoginVmIsLogin, int fieldId) {
        // Only fieldId 0 marks the slot dirty; a notification for any other property id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailLoginVmIsFirst(StateObservable<Boolean> EmailLoginVmIsFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailLoginVmShowLogin(StateObservable<Boolean> EmailLoginVmShowLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailLoginVmIsRegister(StateObservable<Boolean> EmailLoginVmIsRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoginUnwrapped = false;
        StateObservable<Boolean> isLoginEmailLoginVm = null;
        Boolean isLoginGetValue = null;
        boolean isRegisterUnwrapped = false;
        StateObservable<Boolean> isRegisterEmailLoginVm = null;
        Boolean isRegisterGetValue = null;
        boolean showLoginUnwrapped = false;
        StateObservable<Boolean> showLoginEmailLoginVm = null;
        Boolean showLoginGetValue = null;
        boolean isFirstUnwrapped = false;
        StateObservable<Boolean> isFirstEmailLoginVm = null;
        Boolean isFirstGetValue = null;
        EmailLoginViewModel emailLoginVm = mEmailLoginVm;
        EmailLoginActivity.ListenerHandler listener = mListener;

        // 0x5f is the union of the four observable masks. Example: after isFirst fires, dirtyFlags
        // is 0x2, which passes this test and only the 0x52 block, so just the three first-login
        // views change.
        if ((dirtyFlags & 0x5fL) != 0) {

                if ((dirtyFlags & 0x51L) != 0) {
                    if (emailLoginVm != null) {
                        // read EmailLoginVm.isLogin
                        isLoginEmailLoginVm = emailLoginVm.isLogin;
                    }
                    // Registering null when the view model is null drops any earlier listener on
                    // slot 0, and the boolean then falls back to false.
                    updateRegistration(0, isLoginEmailLoginVm);
                    // read EmailLoginVm.isLogin.get()
                    isLoginGetValue = isLoginEmailLoginVm != null ? isLoginEmailLoginVm.get() : null;
                    // read EmailLoginVm.isLogin.get().booleanValue()
                    isLoginUnwrapped = (isLoginGetValue) != null ? isLoginGetValue : false;
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    if (emailLoginVm != null) {
                        // read EmailLoginVm.isFirst
                        isFirstEmailLoginVm = emailLoginVm.isFirst;
                    }
                    updateRegistration(1, isFirstEmailLoginVm);
                    // read EmailLoginVm.isFirst.get()
                    isFirstGetValue = isFirstEmailLoginVm != null ? isFirstEmailLoginVm.get() : null;
                    // read EmailLoginVm.isFirst.get().booleanValue()
                    isFirstUnwrapped = (isFirstGetValue) != null ? isFirstGetValue : false;
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (emailLoginVm != null) {
                        // read EmailLoginVm.showLogin
                        showLoginEmailLoginVm = emailLoginVm.showLogin;
                    }
                    updateRegistration(2, showLoginEmailLoginVm);
                    // read EmailLoginVm.showLogin.get()
                    showLoginGetValue = showLoginEmailLoginVm != null ? showLoginEmailLoginVm.get() : null;
                    // read EmailLoginVm.showLogin.get().booleanValue()
                    showLoginUnwrapped = (showLoginGetValue) != null ? showLoginGetValue : false;
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    if (emailLoginVm != null) {
                        // read EmailLoginVm.isRegister
                        isRegisterEmailLoginVm = emailLoginVm.isRegister;
                    }
                    updateRegistration(3, isRegisterEmailLoginVm);
                    // read EmailLoginVm.isRegister.get()
                    isRegisterGetValue = isRegisterEmailLoginVm != null ? isRegisterEmailLoginVm.get() : null;
                    // read EmailLoginVm.isRegister.get().booleanValue()
                    isRegisterUnwrapped = (isRegisterGetValue) != null ? isRegisterGetValue : false;
                }
        }

        // Each view update tests the same mask as its read above, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBinding.viewVisibility(this.tvRetrievePassword, isLoginUnwrapped);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ViewBinding.viewVisibility(this.tvResendPassword, isRegisterUnwrapped);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ViewBinding.viewVisibility(this.inputPassword, showLoginUnwrapped);
            ViewBinding.viewVisibility(this.tvRealLogin, showLoginUnwrapped);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBinding.viewVisibility(this.tvFirstLogin, isFirstUnwrapped);
            ViewBinding.viewVisibility(this.tvSignUp, isFirstUnwrapped);
            ViewBinding.viewVisibility(this.tvSignUpTips, isFirstUnwrapped);
        }

        // The same listener instance receives clicks from all six views; with a null listener
        // their click listeners are set to null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivPageBack.setOnClickListener(listener);
            this.tvFirstLogin.setOnClickListener(listener);
            this.tvRealLogin.setOnClickListener(listener);
            this.tvResendPassword.setOnClickListener(listener);
            this.tvRetrievePassword.setOnClickListener(listener);
            this.tvSignUp.setOnClickListener(listener);
        }
    }
}
