/*
 * Data-binding class for the splash layout. The static table gives the logo and tips image views
 * slots 1 and 2 of the bindings array, with slot 0 being the root, and the constructor hands those
 * two views to the superclass. Neither bound variable marks anything dirty, so a rebind only
 * clears the dirty flags and writes nothing to the views.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are their indexes in the array that mapBindings fills; the
        // 3 passed to mapBindings below is that array's length.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash_logo, 1);
        sViewsWithIds.put(R.id.iv_splash_tips, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the root view carried once mapBindings has mapped it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit ever set here; executeBindings checks no bits, so any
                // non-zero value just means a rebind is pending.
                mDirtyFlags = 0x4L;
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
        // 40 and 58 are the generated binding ids of "listener" and "splashVm"
        if (40 == variableId) {
            setListener((com.chat.assistant.module.splash.SplashActivity.ListenerHandler) variable);
        }
        else if (58 == variableId) {
            setSplashVm((com.chat.assistant.module.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.chat.assistant.module.splash.SplashActivity.ListenerHandler Listener) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mListener = Listener;
    }
    @Override
    public void setSplashVm(@Nullable com.chat.assistant.module.splash.SplashViewModel SplashVm) {
        this.mSplashVm = SplashVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
