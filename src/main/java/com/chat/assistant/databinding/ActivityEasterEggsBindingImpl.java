/*
 * Binds the Easter eggs screen layout to an EasterViewModel and a click ListenerHandler, and
 * tracks what needs refreshing in a 64-bit dirty mask. Setters and observable callbacks only set
 * bits and request a rebind. executeBindings later snapshots and clears the mask, re-reads only
 * the step observables whose bits are set, and pushes their Boolean values into the step number
 * images and reward views. Each of the four step-complete observables has its own local field
 * slot, so a change to one step redraws only that step's views. The constructor maps every view
 * and calls invalidateAll before any binding runs.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivityEasterEggsBindingImpl extends ActivityEasterEggsBinding  {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 18 to 32 are found by id, and
     * slots 0 to 17 are views the layout tags for binding, all inside the 33-slot array passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 18);
        sViewsWithIds.put(R.id.iv_top_des, 19);
        sViewsWithIds.put(R.id.iv_center_view, 20);
        sViewsWithIds.put(R.id.center_view, 21);
        sViewsWithIds.put(R.id.tv_eggs_num, 22);
        sViewsWithIds.put(R.id.step_layout, 23);
        sViewsWithIds.put(R.id.tv_play_des, 24);
        sViewsWithIds.put(R.id.tv_play_small_tips, 25);
        sViewsWithIds.put(R.id.iv_line, 26);
        sViewsWithIds.put(R.id.login_view, 27);
        sViewsWithIds.put(R.id.chat_num_view, 28);
        sViewsWithIds.put(R.id.chat_role_num_view, 29);
        sViewsWithIds.put(R.id.create_role_view, 30);
        sViewsWithIds.put(R.id.policy_view, 31);
        sViewsWithIds.put(R.id.tv_and, 32);
    }
    /**
     * The root and two views without an id are held only here, because the base class has no field
     * for them. Slot 15 is shown once step four is complete, and slot 9 is the container hidden at
     * that point.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    public ActivityEasterEggsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 33 view slots from the inflated root first, so the private constructor can
        // read each view by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityEasterEggsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each step observable registered through
        // updateRegistration in executeBindings. The other arguments hand the view slots to the
        // base class in the order of its fields.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the tags that were used to find these views, so those tags are free again.
        this.ivNum1.setTag(null);
        this.ivNum2.setTag(null);
        this.ivNum3.setTag(null);
        this.ivNum4.setTag(null);
        this.ivNum5.setTag(null);
        this.ivNum6.setTag(null);
        this.ivNum7.setTag(null);
        this.ivPageBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvChatNum.setTag(null);
        this.tvChatRoleNum.setTag(null);
        this.tvCreateRoleNum.setTag(null);
        this.tvLogin.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvReward.setTag(null);
        this.tvTermsOfService.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only bit 0x40, which every mask in executeBindings includes, so the first pass
        // reads all four steps and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it, because 0x40 alone already selects
                // every update block and any earlier bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, meaning a rebind was requested but
            // executeBindings has not yet consumed the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        // 20: easterVm
        if (20 == variableId) {
            setEasterVm((com.chat.assistant.module.festivalEvent.EasterViewModel) variable);
        }
        // 40: listener
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.festivalEvent.EasterEggsActivity.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEasterVm(@Nullable com.chat.assistant.module.festivalEvent.EasterViewModel EasterVm) {
        // Bit 0x10 is in every step mask (0x51, 0x52, 0x54, 0x58), so a new view model re-reads
        // all four observables and moves the registrations to its fields. For example, 0x10 & 0x51
        // is 0x10, which is nonzero.
        this.mEasterVm = EasterVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setListener(@Nullable com.chat.assistant.module.festivalEvent.EasterEggsActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 matches only the 0x60 mask, so a new listener re-attaches the click
            // handlers without re-reading any step.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is step three, 1 is step one, 2
        // is step four and 3 is step two. This order differs from the step numbers, so the slots,
        // this switch and the flag bits must stay in step with each other.
        switch (localFieldId) {
            case 0 :
                return onChangeEasterVmStepThreeComplete((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEasterVmStepOneComplete((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEasterVmStepFourComplete((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEasterVmStepTwoComplete((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEasterVmStepThreeComplete(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> EasterVmStepThreeComplete, int fieldId) {
        // fieldId 0 reports a change to the observable as a whole. Only then is bit 0x1 set and
        // true returned, which makes the base class schedule a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEasterVmStepOneComplete(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> EasterVmStepOneComplete, int fieldId) {
        // Follows the same rule as step three, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEasterVmStepFourComplete(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> EasterVmStepFourComplete, int fieldId) {
        // Follows the same rule, but sets bit 0x4, which also drives the reward views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEasterVmStepTwoComplete(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> EasterVmStepTwoComplete, int fieldId) {
        // Follows the same rule, but sets bit 0x8.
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
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives while
        // the views are updating then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.module.festivalEvent.EasterViewModel easterVm = mEasterVm;
        com.chat.assistant.module.festivalEvent.EasterEggsActivity.ListenerHandler listener = mListener;
        boolean easterVmStepThreeCompleteGet = false;
        boolean easterVmStepOneCompleteGet = false;
        boolean easterVmStepFourCompleteGet = false;
        boolean notEasterVmStepFourCompleteGet = false;
        boolean easterVmStepTwoCompleteGet = false;

        // 0x5f covers the four step bits plus the view model and invalidate bits, so a change to
        // the listener alone (0x20) skips every read.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Each step mask combines that step's own bit with 0x10 and 0x40. For example, a step
            // one change leaves dirtyFlags at 0x2, which matches only 0x52, so steps two to four
            // are not read.
            if ((dirtyFlags & 0x51L) != 0) {
                com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> easterVmStepThreeComplete = null;
                if (easterVm != null) {
                    // read easterVm.stepThreeComplete
                    easterVmStepThreeComplete = easterVm.getStepThreeComplete();
                }
                // Re-registering moves the listener onto the current observable, and a null view
                // model passes null, which drops the old registration. safeUnbox then turns a null
                // observable or a null value into false, so every step reads as incomplete.
                updateRegistration(0, easterVmStepThreeComplete);
                // read easterVm.stepThreeComplete.get()
                easterVmStepThreeCompleteGet = androidx.databinding.ViewDataBinding.safeUnbox(easterVmStepThreeComplete != null ? easterVmStepThreeComplete.get() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> easterVmStepOneComplete = null;
                if (easterVm != null) {
                    // read easterVm.stepOneComplete
                    easterVmStepOneComplete = easterVm.getStepOneComplete();
                }
                updateRegistration(1, easterVmStepOneComplete);
                // read easterVm.stepOneComplete.get()
                easterVmStepOneCompleteGet = androidx.databinding.ViewDataBinding.safeUnbox(easterVmStepOneComplete != null ? easterVmStepOneComplete.get() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> easterVmStepFourComplete = null;
                if (easterVm != null) {
                    // read easterVm.stepFourComplete
                    easterVmStepFourComplete = easterVm.getStepFourComplete();
                }
                updateRegistration(2, easterVmStepFourComplete);
                // read easterVm.stepFourComplete.get()
                easterVmStepFourCompleteGet = androidx.databinding.ViewDataBinding.safeUnbox(easterVmStepFourComplete != null ? easterVmStepFourComplete.get() : null);
                // read !easterVm.stepFourComplete.get()
                notEasterVmStepFourCompleteGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!easterVmStepFourCompleteGet));
            }
            if ((dirtyFlags & 0x58L) != 0) {
                com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> easterVmStepTwoComplete = null;
                if (easterVm != null) {
                    // read easterVm.stepTwoComplete
                    easterVmStepTwoComplete = easterVm.getStepTwoComplete();
                }
                updateRegistration(3, easterVmStepTwoComplete);
                // read easterVm.stepTwoComplete.get()
                easterVmStepTwoCompleteGet = androidx.databinding.ViewDataBinding.safeUnbox(easterVmStepTwoComplete != null ? easterVmStepTwoComplete.get() : null);
            }
        }

        if ((dirtyFlags & 0x52L) != 0) {
            // Step one drives one image, and steps two, three and four drive two each, so ivNum1
            // to ivNum7 follow the steps as 1, 2-3, 4-5 and 6-7.
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.ivNum1, easterVmStepOneCompleteGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.ivNum2, easterVmStepTwoCompleteGet);
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.ivNum3, easterVmStepTwoCompleteGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.ivNum4, easterVmStepThreeCompleteGet);
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.ivNum5, easterVmStepThreeCompleteGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.ivNum6, easterVmStepFourCompleteGet);
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.ivNum7, easterVmStepFourCompleteGet);
            // Step four also switches mboundView15 and tvReward, while mboundView9 gets the
            // negated value so it stays visible only until step four is complete.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView15, easterVmStepFourCompleteGet);
            com.chat.assistant.base.bind.ViewBinding.viewVisibleOrInvisible(this.mboundView9, notEasterVmStepFourCompleteGet);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvReward, easterVmStepFourCompleteGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // One handler serves all eight clickable views, and a null listener is passed straight
            // to setOnClickListener.
            this.ivPageBack.setOnClickListener(listener);
            this.tvChatNum.setOnClickListener(listener);
            this.tvChatRoleNum.setOnClickListener(listener);
            this.tvCreateRoleNum.setOnClickListener(listener);
            this.tvLogin.setOnClickListener(listener);
            this.tvPrivacyPolicy.setOnClickListener(listener);
            this.tvReward.setOnClickListener(listener);
            this.tvTermsOfService.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): easterVm.stepThreeComplete
        flag 1 (0x2L): easterVm.stepOneComplete
        flag 2 (0x4L): easterVm.stepFourComplete
        flag 3 (0x8L): easterVm.stepTwoComplete
        flag 4 (0x10L): easterVm
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
    flag mapping end*/
}
