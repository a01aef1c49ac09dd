/*
 * Binds the subscribe-center screen's views to a SubscribeViewModel, one click listener and two
 * list adapters, and rebinds only what changed by tracking a bit mask of dirty flags. Setters and
 * the observable-change callbacks set bits in mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings takes and clears that mask, reads only the view-model observables whose
 * bits are set, moves observer registrations to them, and pushes the values into the views.
 * invalidateAll sets bit 0x200, which every mask test in executeBindings includes, so the pass
 * scheduled from the constructor fills every bound view.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivitySubscribeCenterBindingImpl extends ActivitySubscribeCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression writes to onto slots 8 to 21 of the bindings
        // array built by mapBindings. Slots 0 to 7 are not listed here; they hold the root and the
        // seven views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 8);
        sViewsWithIds.put(R.id.top_layout, 9);
        sViewsWithIds.put(R.id.status_bar, 10);
        sViewsWithIds.put(R.id.tv_top_des, 11);
        sViewsWithIds.put(R.id.tv_small_des, 12);
        sViewsWithIds.put(R.id.tv_des_title, 13);
        sViewsWithIds.put(R.id.line_1, 14);
        sViewsWithIds.put(R.id.line_2, 15);
        sViewsWithIds.put(R.id.iv_tips, 16);
        sViewsWithIds.put(R.id.iv_pull, 17);
        sViewsWithIds.put(R.id.tv_plan_des, 18);
        sViewsWithIds.put(R.id.bottom_view, 19);
        sViewsWithIds.put(R.id.policy_view, 20);
        sViewsWithIds.put(R.id.tv_and, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ActivitySubscribeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, one entry for each slot from 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, that executeBindings registers and
        // onFieldChange dispatches on. Each cast takes its view from a fixed slot index, so the
        // indexes here must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[20]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.chat.assistant.view.video.EmptyGSYVideoPlayer) bindings[8]
            );
        this.icPageBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.planDesRecyclerView.setTag(null);
        this.planRecyclerView.setTag(null);
        this.tvContinue.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfService.setTag(null);
        // After the views are captured, invalidateAll schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 rather than OR-ing it in is enough, because each mask tested in
                // executeBindings contains 0x200, so any bits it overwrites are covered anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x200, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id, which is the same number each setter passes to
        // notifyPropertyChanged. An unknown id returns false and leaves every field untouched.
        boolean variableSet = true;
        if (13 == variableId) {
            setCommentAdapter((com.chat.assistant.module.subscribe.planA.center.adapter.CommentAdapter) variable);
        }
        else if (43 == variableId) {
            setPlanAdapter((com.chat.assistant.module.subscribe.planA.center.adapter.SubscribePlanAdapter) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.subscribe.planA.center.SubscribeCenterActivity.ListenerHandler) variable);
        }
        else if (17 == variableId) {
            setDesAdapter((com.chat.assistant.module.subscribe.planA.center.adapter.SubscribeDesAdapter) variable);
        }
        else if (60 == variableId) {
            setSubscribeVm((com.chat.assistant.module.subscribe.planA.center.SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentAdapter(@Nullable com.chat.assistant.module.subscribe.planA.center.adapter.CommentAdapter CommentAdapter) {
        this.mCommentAdapter = CommentAdapter;
    }
    /**
     * Bit 0x20 makes the next pass install this adapter on planRecyclerView; requestRebind
     * schedules that pass.
     */
    public void setPlanAdapter(@Nullable com.chat.assistant.module.subscribe.planA.center.adapter.SubscribePlanAdapter PlanAdapter) {
        this.mPlanAdapter = PlanAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x40 makes the next pass attach this one listener to all four clickable views, or detach
     * it from all four when it is null.
     */
    public void setListener(@Nullable com.chat.assistant.module.subscribe.planA.center.SubscribeCenterActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x80 makes the next pass install this adapter on planDesRecyclerView.
     */
    public void setDesAdapter(@Nullable com.chat.assistant.module.subscribe.planA.center.adapter.SubscribeDesAdapter DesAdapter) {
        this.mDesAdapter = DesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x100 belongs to all four view-model masks, 0x301 to 0x308, so a new view model makes
     * the next pass re-read all four observables and move the observer registrations to them.
     */
    public void setSubscribeVm(@Nullable com.chat.assistant.module.subscribe.planA.center.SubscribeViewModel SubscribeVm) {
        this.mSubscribeVm = SubscribeVm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // plansInfoList, 1 planDes, 2 backToMain, 3 plansList. A true result tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscribeVmPlansInfoList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanDesInfoBean>>) object, fieldId);
            case 1 :
                return onChangeSubscribeVmPlanDes((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubscribeVmBackToMain((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSubscribeVmPlansList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanInfoBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlansInfoList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanDesInfoBean>> SubscribeVmPlansInfoList, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false and causes no rebind.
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
    private boolean onChangeSubscribeVmPlanDes(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> SubscribeVmPlanDes, int fieldId) {
        // Bit 0x2 leads to refreshing the text of mboundView4 from planDes.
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
    private boolean onChangeSubscribeVmBackToMain(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> SubscribeVmBackToMain, int fieldId) {
        // Bit 0x4 leads to refreshing the selected state of icPageBack from backToMain.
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
    private boolean onChangeSubscribeVmPlansList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanInfoBean>> SubscribeVmPlansList, int fieldId) {
        // Bit 0x8 leads to submitting the new plans list to planRecyclerView.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanDesInfoBean>> subscribeVmPlansInfoList = null;
        java.util.List<com.chat.assistant.data.bean.PlanDesInfoBean> subscribeVmPlansInfoListGet = null;
        com.chat.assistant.module.subscribe.planA.center.adapter.SubscribePlanAdapter planAdapter = mPlanAdapter;
        com.chat.assistant.module.subscribe.planA.center.SubscribeCenterActivity.ListenerHandler listener = mListener;
        com.chat.assistant.module.subscribe.planA.center.adapter.SubscribeDesAdapter desAdapter = mDesAdapter;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> subscribeVmPlanDes = null;
        java.lang.String subscribeVmPlanDesGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> subscribeVmBackToMain = null;
        java.lang.Boolean subscribeVmBackToMainGet = null;
        boolean subscribeVmBackToMainGetOnBoolean = false;
        com.chat.assistant.module.subscribe.planA.center.SubscribeViewModel subscribeVm = mSubscribeVm;
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanInfoBean>> subscribeVmPlansList = null;
        java.util.List<com.chat.assistant.data.bean.PlanInfoBean> subscribeVmPlansListGet = null;

        // Example: when only plansInfoList changed, dirtyFlags is 0x1; 0x1 & 0x301 is nonzero, so
        // this block runs, while 0x1 & 0x302 is zero, so planDes is neither read nor written.
        if ((dirtyFlags & 0x301L) != 0) {


                if (subscribeVm != null) {
                    // read SubscribeVm.plansInfoList
                    subscribeVmPlansInfoList = subscribeVm.plansInfoList;
                }
                // Runs even when the observable is null, so a slot whose view model was removed or
                // replaced stops watching the old observable.
                updateRegistration(0, subscribeVmPlansInfoList);


                if (subscribeVmPlansInfoList != null) {
                    // read SubscribeVm.plansInfoList.get()
                    subscribeVmPlansInfoListGet = subscribeVmPlansInfoList.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {


                if (subscribeVm != null) {
                    // read SubscribeVm.planDes
                    subscribeVmPlanDes = subscribeVm.planDes;
                }
                updateRegistration(1, subscribeVmPlanDes);


                if (subscribeVmPlanDes != null) {
                    // read SubscribeVm.planDes.get()
                    subscribeVmPlanDesGet = subscribeVmPlanDes.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {


                if (subscribeVm != null) {
                    // read SubscribeVm.backToMain
                    subscribeVmBackToMain = subscribeVm.backToMain;
                }
                updateRegistration(2, subscribeVmBackToMain);


                if (subscribeVmBackToMain != null) {
                    // read SubscribeVm.backToMain.get()
                    subscribeVmBackToMainGet = subscribeVmBackToMain.get();
                }
                // safeUnbox turns a null Boolean into false, so with no view model or no value
                // icPageBack gets false.
                subscribeVmBackToMainGetOnBoolean = ViewDataBinding.safeUnbox(subscribeVmBackToMainGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {


                if (subscribeVm != null) {
                    // read SubscribeVm.plansList
                    subscribeVmPlansList = subscribeVm.plansList;
                }
                updateRegistration(3, subscribeVmPlansList);


                if (subscribeVmPlansList != null) {
                    // read SubscribeVm.plansList.get()
                    subscribeVmPlansListGet = subscribeVmPlansList.get();
                }
        }
        // 0x240 is the listener bit 0x40 together with the full-rebind bit 0x200.
        if ((dirtyFlags & 0x240L) != 0) {

            this.icPageBack.setOnClickListener(listener);
            this.tvContinue.setOnClickListener(listener);
            this.tvPrivacyPolicy.setOnClickListener(listener);
            this.tvTermsOfService.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.icPageBack, subscribeVmBackToMainGetOnBoolean);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // With no view model, subscribeVmPlanDesGet stays null and that null is what gets
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subscribeVmPlanDesGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // This runs before the submitList call for the same view, so in a pass where both bits
            // are set the adapter is installed first and the list is handed over second.
            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.planDesRecyclerView, desAdapter);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.planDesRecyclerView, subscribeVmPlansInfoListGet);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // Same order as above: the plan adapter is installed before the plans list is
            // submitted to planRecyclerView.
            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.planRecyclerView, planAdapter);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.planRecyclerView, subscribeVmPlansListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeVm.plansInfoList
        flag 1 (0x2L): subscribeVm.planDes
        flag 2 (0x4L): subscribeVm.backToMain
        flag 3 (0x8L): subscribeVm.plansList
        flag 5 (0x20L): planAdapter
        flag 6 (0x40L): listener
        flag 7 (0x80L): desAdapter
        flag 8 (0x100L): subscribeVm
        flag 9 (0x200L): null
    flag mapping end*/
}
