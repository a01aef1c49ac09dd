/*
 * Connects the check-in screen's views to a CheckInViewModel, a click listener and a list adapter.
 * Setters and observable callbacks only record what changed, as bits in mDirtyFlags, and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs are marked. The view model's userCoins, checkInList and canCheckIn
 * observables are watched through local field slots 0, 1 and 2. Any pass that reads one of them
 * re-registers it, so replacing the view model moves the listeners to the new observables. The
 * outputs are the coin text, the list contents, the check-in button's alpha and four click
 * targets.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.bind.RecyclerViewBinding;
import com.chat.assistant.base.data.observer.StateObservable;
import com.chat.assistant.data.bean.CheckInItemBean;
import com.chat.assistant.module.checkIn.CheckInActivity;
import com.chat.assistant.module.checkIn.CheckInViewModel;
import com.chat.assistant.module.checkIn.adapter.CheckInAdapter;
import com.chat.assistant.view.gradient.GradientTextView;

import java.util.List;

public class ActivityCheckInBindingImpl extends ActivityCheckInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 7 and 8, after the
        // tagged views in slots 0 to 6, so mapBindings can place them in the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coins_view, 7);
        sViewsWithIds.put(R.id.tv_check_in_tips, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count: seven tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 tells the base class how many observable fields it tracks, matching slots 0 to 2 in
        // onFieldChange. Each cast index below must be the slot mapBindings gave that view, or the
        // wrong view lands in a field.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (GradientTextView) bindings[3]
            );
        // mapBindings found these views through their binding tags, and clearing the tags leaves
        // them free. The id-only views in slots 7 and 8 had no such tag and are left alone.
        this.checkInList.setTag(null);
        this.ivCoinTips.setTag(null);
        this.ivPageBack.setTag(null);
        this.ivRecharge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckIn.setTag(null);
        this.tvCoinNum.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all flag, and it is part of every mask tested in executeBindings.
                // The next pass therefore refreshes every view and re-registers every observable.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable to its setter by generated id. An id this layout does not use returns
        // false, so the caller knows nothing was bound.
        if (10 == variableId) {
            setCheckInVm((CheckInViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((CheckInActivity.ListenerHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((CheckInAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckInVm(@Nullable CheckInViewModel CheckInVm) {
        this.mCheckInVm = CheckInVm;
        synchronized(this) {
            // 0x8 falls under every view-model group (masks 0x49, 0x4a and 0x4c), because a new
            // view model means new observables to read and register.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CheckInActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x10 is covered only by the 0x50 mask, so a new listener rebinds the click handlers
            // and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable CheckInAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 is covered only by the 0x60 mask, so a new adapter is attached without
            // resubmitting the list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots outside 0
        // to 2 return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckInVmUserCoins((StateObservable<String>) object, fieldId);
            case 1 :
                return onChangeCheckInVmCheckInList((StateObservable<List<CheckInItemBean>>) object, fieldId);
            case 2 :
                return onChangeCheckInVmCanCheckIn((StateObservable<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckInVmUserCoins(StateObservable<String> CheckInVmUserCoins, int fieldId) {
        // fieldId 0 is the whole-value change notification. Returning true tells the base class to
        // schedule a rebind, while property-specific ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckInVmCheckInList(StateObservable<List<CheckInItemBean>> CheckInVmCheckInList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckInVmCanCheckIn(StateObservable<Boolean> CheckInVmCanCheckIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block means a change that arrives
            // during this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckInViewModel checkInVm = mCheckInVm;
        CheckInActivity.ListenerHandler listener = mListener;
        Boolean checkInVmCanCheckInViewAlphaCheckInVmBooleanDataValue = null;
        boolean checkInVmCanCheckInViewAlphaCheckInVmBooleanDataValue1 = false;
        String checkInVmUserCoins = null;
        StateObservable<List<CheckInItemBean>> checkInVmCheckInList = null;
        CheckInAdapter adapter = mAdapter;
        List<CheckInItemBean> checkInVmCheckInList1 = null;
        StateObservable<Boolean> checkInVmCanCheckIn1 = null;
        float checkInVmCanCheckInViewAlphaCheckInVmBooleanDataViewAlpha10f = 0.0f;
        StateObservable<String> checkInVmUserCoins2 = null;

        // 0x4f covers the three observable bits, the view model bit and the all bit. When only the
        // listener or the adapter changed, the view model is not touched at all.
        if ((dirtyFlags & 0x4fL) != 0) {


            // Example: after userCoins fires the flags are 0x1, and 0x1 & 0x49 is nonzero, so only
            // this group and the coin text update at the end run.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (checkInVm != null) {
                        checkInVmUserCoins2 = checkInVm.userCoins;
                    }
                    // Registers slot 0 on the current observable and replaces any earlier
                    // registration. With a null view model this passes null, and the coin text
                    // below is set to null.
                    updateRegistration(0, checkInVmUserCoins2);


                    if (checkInVmUserCoins2 != null) {
                        checkInVmUserCoins = checkInVmUserCoins2.get();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (checkInVm != null) {
                        checkInVmCheckInList = checkInVm.checkInList;
                    }
                    updateRegistration(1, checkInVmCheckInList);


                    if (checkInVmCheckInList != null) {
                        checkInVmCheckInList1 = checkInVmCheckInList.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (checkInVm != null) {
                        checkInVmCanCheckIn1 = checkInVm.canCheckIn;
                    }
                    updateRegistration(2, checkInVmCanCheckIn1);


                    if (checkInVmCanCheckIn1 != null) {
                        checkInVmCanCheckInViewAlphaCheckInVmBooleanDataValue = checkInVmCanCheckIn1.get();
                    }
                    // A null view model or a null value unboxes to false, so the button shows at
                    // 0.5 alpha until canCheckIn holds true.
                    checkInVmCanCheckInViewAlphaCheckInVmBooleanDataValue1 = ViewDataBinding.safeUnbox(checkInVmCanCheckInViewAlphaCheckInVmBooleanDataValue);
                if((dirtyFlags & 0x4cL) != 0) {
                        dirtyFlags |= (checkInVmCanCheckInViewAlphaCheckInVmBooleanDataValue1 ? 0x100L : 0x80L);
                }
                    // the check-in button is dimmed while checking in is not possible
                    checkInVmCanCheckInViewAlphaCheckInVmBooleanDataViewAlpha10f = ((checkInVmCanCheckInViewAlphaCheckInVmBooleanDataValue1) ? (1.0f) : (0.5f));
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {

                // Runs only for 0x20 or 0x40, so list updates that arrive through 0x2 reuse the
                // adapter already attached.
                RecyclerViewBinding.setAdapter(this.checkInList, adapter);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                // Uses the same 0x4a mask as the read above, so checkInVmCheckInList1 is computed
                // before it is submitted. If the view model or the value is null, null is
                // submitted.
                RecyclerViewBinding.submitList(this.checkInList, checkInVmCheckInList1);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // One handler serves all four clickable views, and a null listener gives each view
                // null.
                this.ivCoinTips.setOnClickListener(listener);
                this.ivPageBack.setOnClickListener(listener);
                this.ivRecharge.setOnClickListener(listener);
                this.tvCheckIn.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // View.setAlpha needs API level 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {

                    this.tvCheckIn.setAlpha(checkInVmCanCheckInViewAlphaCheckInVmBooleanDataViewAlpha10f);
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

                // Shows the coin value read under the same 0x49 mask.
                TextViewBindingAdapter.setText(this.tvCoinNum, checkInVmUserCoins);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x40.
     * Every read and write happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkInVm.userCoins
        flag 1 (0x2L): checkInVm.checkInList
        flag 2 (0x4L): checkInVm.canCheckIn
        flag 3 (0x8L): checkInVm
        flag 4 (0x10L): listener
        flag 5 (0x20L): adapter
        flag 6 (0x40L): all
        flag 7 (0x80L): checkInVm.canCheckIn value false
        flag 8 (0x100L): checkInVm.canCheckIn value true
    flag mapping end*/
}
