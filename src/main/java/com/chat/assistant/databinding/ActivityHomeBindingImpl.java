/*
 * Drives the home screen: a HomeViewModel exposes two observable booleans that show or hide the
 * sale and activity layouts, and a listener handles clicks on those views and on the bottom
 * navigation. Setting homeVm or the listener marks a bit and requests a rebind. Changes inside
 * either observable arrive through onFieldChange, which marks that observable's own bit.
 * executeBindings then reads the flags, re-registers on the current observables and updates only
 * the views whose inputs changed.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.assistant.R;

@SuppressWarnings("unchecked")
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have ids and go into slots 6 to 10 of the eleven-slot array. Slots 1 to
        // 5 are found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.home_fragment_container, 6);
        sViewsWithIds.put(R.id.bottom_blur_view, 7);
        sViewsWithIds.put(R.id.iv_sale_box, 8);
        sViewsWithIds.put(R.id.iv_sale_open_now, 9);
        sViewsWithIds.put(R.id.iv_activity_box, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields and matches registration slots 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.chat.assistant.module.home.view.DraggingLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (net.center.blurview.ShapeBlurView) bindings[7]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.chat.assistant.module.home.view.DraggingLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.activityLayout.setTag(null);
        this.activityView.setTag(null);
        this.homeBottomNav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saleLayout.setTag(null);
        this.saleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-bind bit and is part of every mask below, so the first pass
                // sets the listeners, the icon tint and both visibilities.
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
        if (35 == variableId) {
            setHomeVm((com.chat.assistant.module.home.HomeViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.home.HomeActivity.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable com.chat.assistant.module.home.HomeViewModel HomeVm) {
        this.mHomeVm = HomeVm;
        synchronized(this) {
            // The vm bit 0x4 lies in both read masks, 0x15 and 0x16, so a new view model re-reads
            // and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.chat.assistant.module.home.HomeActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showCountDown and 1 for
        // showEasterEggs.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVmShowCountDown((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeVmShowEasterEggs((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeVmShowCountDown(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> HomeVmShowCountDown, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the dirty bit. Any other id
        // returns false and causes no rebind.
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
    private boolean onChangeHomeVmShowEasterEggs(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> HomeVmShowEasterEggs, int fieldId) {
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
            mDirtyFlags = 0;
        }
        boolean isShow = false;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> HomeVmShowCountDown = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> HomeVmShowEasterEggs = null;
        com.chat.assistant.module.home.HomeViewModel homeVm = mHomeVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVmShowEasterEggs = false;
        com.chat.assistant.module.home.HomeActivity.ListenerHandler listener = mListener;

        // 0x17 combines every bit that can affect the two booleans: the two observables, the vm
        // and the initial bind.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    // read homeVm.showCountDown
                    HomeVmShowCountDown = null;
                if (homeVm != null) {
                    HomeVmShowCountDown = homeVm.showCountDown;
                }
                // This runs even when the observable is null, so slot 0 drops the old observable
                // when the vm or its field is replaced.
                updateRegistration(0, HomeVmShowCountDown);


                if (HomeVmShowCountDown != null) {
                    // read homeVm.showCountDown.get()
                    java.lang.Boolean HomeVmShowCountDownGet = HomeVmShowCountDown.get();


                    // safeUnbox turns a null Boolean into false. A missing vm or observable also
                    // leaves isShow false, so saleLayout is then passed false.
                    isShow = androidx.databinding.ViewDataBinding.safeUnbox(HomeVmShowCountDownGet);
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    // read homeVm.showEasterEggs
                    HomeVmShowEasterEggs = null;
                if (homeVm != null) {
                    HomeVmShowEasterEggs = homeVm.showEasterEggs;
                }
                updateRegistration(1, HomeVmShowEasterEggs);


                if (HomeVmShowEasterEggs != null) {
                    // read homeVm.showEasterEggs.get()
                    java.lang.Boolean HomeVmShowEasterEggsGet = HomeVmShowEasterEggs.get();
                    androidxDatabindingViewDataBindingSafeUnboxHomeVmShowEasterEggs = androidx.databinding.ViewDataBinding.safeUnbox(HomeVmShowEasterEggsGet);
                }
                }
        }
        // 0x18 means listener or initial bind. The same handler goes to the three views and is
        // passed twice to NavigationBinding for the bottom navigation items.
        if ((dirtyFlags & 0x18L) != 0) {

            this.activityView.setOnClickListener(listener);
            this.homeBottomNav.setOnClickListener(listener);
            com.chat.assistant.base.bind.NavigationBinding.navigationItemListener(this.homeBottomNav, listener, listener);
            this.saleView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on the initial bind. A null tint list makes the navigation icons keep
            // their own colours.
            this.homeBottomNav.setItemIconTintList(null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: when showEasterEggs fires, the flags are 0x2. 0x2 & 0x15 is 0, so
            // showCountDown is not re-read, and only activityLayout is updated here.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.activityLayout, androidxDatabindingViewDataBindingSafeUnboxHomeVmShowEasterEggs);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // This uses isShow, which stayed false unless the 0x15 branch above read a true value.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.saleLayout, isShow);
        }
    }
    // dirty flags: 0x1 homeVm.showCountDown, 0x2 homeVm.showEasterEggs, 0x4 homeVm, 0x8 listener, 0x10 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
