/*
 * Connects a subscription-center screen's views to a SubscribeViewModel, three list adapters and a
 * click handler. It uses one 64-bit dirty mask. Setters and observable callbacks OR bits into the
 * mask and request a rebind, and executeBindings later reads and clears the mask, then updates
 * only the views whose bits were set. Seven StateObservable fields of the view model occupy local
 * observer slots 0–6, and re-registration happens inside executeBindings whenever a slot's bit or
 * the view-model bit is dirty. The constructor must end with invalidateAll so that the first pass
 * writes every view.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

/**
 * Concrete binding whose view fields and variable fields live in the superclass. Every mutation of
 * mDirtyFlags happens under synchronized(this), so setters called off the UI thread cannot lose
 * bits that executeBindings is reading.
 */
public class ActivitySubscribeCenterPlanBBindingImpl extends ActivitySubscribeCenterPlanBBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 12–22 to views located by their android:id. Slots 0–11 are filled by
        // mapBindings from views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest_scroll_view, 12);
        sViewsWithIds.put(R.id.nest_status_bar, 13);
        sViewsWithIds.put(R.id.top_banner_view, 14);
        sViewsWithIds.put(R.id.tv_pro_tips, 15);
        sViewsWithIds.put(R.id.tv_pro, 16);
        sViewsWithIds.put(R.id.iv_coin_check, 17);
        sViewsWithIds.put(R.id.tv_coin_num_tips, 18);
        sViewsWithIds.put(R.id.top_view, 19);
        sViewsWithIds.put(R.id.status_bar, 20);
        sViewsWithIds.put(R.id.policy_view, 21);
        sViewsWithIds.put(R.id.tv_and, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    /**
     * Scans the inflated tree once into a 23-element array, which holds slots 0–22 (the 11
     * id-mapped slots plus the 12 tagged ones). The private constructor then casts the entries
     * into typed fields.
     */
    public ActivitySubscribeCenterPlanBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeCenterPlanBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, and it matches cases 0–6 in onFieldChange and
        // the updateRegistration indices in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[21]
            , (android.view.View) bindings[20]
            , (com.youth.banner.Banner) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.chat.assistant.view.gradient.GradientTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.chat.assistant.view.gradient.GradientTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving their tag
        // free for other use.
        this.coinView.setTag(null);
        this.icPageBack.setTag(null);
        // The root and the comment RecyclerView have no public field in the superclass, so they
        // are kept privately here for executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.planDesRecyclerView.setTag(null);
        this.planRecyclerView.setTag(null);
        this.tvCoinNum.setTag(null);
        this.tvCommentTop.setTag(null);
        this.tvContinue.setTag(null);
        this.tvPlanDes.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfService.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views show the
        // initial (possibly null) variable values instead of the layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x1000 is part of every mask tested in
                // executeBindings, so this single bit forces every branch to run; for example
                // 0x1000 & 0x1801 is nonzero.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable change or invalidateAll, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. Each id is the same one that setter passes to
        // notifyPropertyChanged, for example 13 for the comment adapter. An unknown id leaves
        // everything untouched and returns false.
        boolean variableSet = true;
        if (13 == variableId) {
            setCommentAdapter((com.chat.assistant.module.subscribe.planB.center.adapter.CommentAdapter) variable);
        }
        else if (43 == variableId) {
            setPlanAdapter((com.chat.assistant.module.subscribe.planB.center.adapter.SubscribePlanAdapter) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.subscribe.planB.center.SubscribeCenterPlanBActivity.ListenerHandler) variable);
        }
        else if (17 == variableId) {
            setDesAdapter((com.chat.assistant.module.subscribe.planB.center.adapter.SubscribeDesAdapter) variable);
        }
        else if (60 == variableId) {
            setSubscribeVm((com.chat.assistant.module.subscribe.planB.center.SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // The casts above throw ClassCastException if a known id is given an object of the
            // wrong type; they do not return false.
            return variableSet;
    }

    @Override
    public void setCommentAdapter(@Nullable com.chat.assistant.module.subscribe.planB.center.adapter.CommentAdapter CommentAdapter) {
        // Each setter follows the same order. It stores the value first, then sets its dirty bit
        // under the lock, so a rebind that runs right after sees both the new value and the bit.
        this.mCommentAdapter = CommentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the variable changed. requestRebind then
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPlanAdapter(@Nullable com.chat.assistant.module.subscribe.planB.center.adapter.SubscribePlanAdapter PlanAdapter) {
        this.mPlanAdapter = PlanAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.chat.assistant.module.subscribe.planB.center.SubscribeCenterPlanBActivity.ListenerHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setDesAdapter(@Nullable com.chat.assistant.module.subscribe.planB.center.adapter.SubscribeDesAdapter DesAdapter) {
        this.mDesAdapter = DesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSubscribeVm(@Nullable com.chat.assistant.module.subscribe.planB.center.SubscribeViewModel subscribeVm) {
        this.mSubscribeVm = subscribeVm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered in slot localFieldId fires. A true return marks the
        // binding as needing a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscribeVmShowCommentList((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSubscribeVmPlansInfoList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanDesInfoBean>>) object, fieldId);
            case 2 :
                return onChangeSubscribeVmPlanDes((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubscribeVmCommentList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.CommentBean>>) object, fieldId);
            case 4 :
                return onChangeSubscribeVmBackToMain((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSubscribeVmPlansList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanInfoBean>>) object, fieldId);
            case 6 :
                return onChangeSubscribeVmPlanCoins((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscribeVmShowCommentList(com.chat.assistant.base.data.observer.StateObservable<Boolean> SubscribeVmShowCommentList, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1. Notifications for any other
        // property id return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlansInfoList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanDesInfoBean>> SubscribeVmPlansInfoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlanDes(com.chat.assistant.base.data.observer.StateObservable<String> SubscribeVmPlanDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmCommentList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.CommentBean>> SubscribeVmCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmBackToMain(com.chat.assistant.base.data.observer.StateObservable<Boolean> SubscribeVmBackToMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlansList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanInfoBean>> SubscribeVmPlansList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeVmPlanCoins(com.chat.assistant.base.data.observer.StateObservable<String> SubscribeVmPlanCoins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it inside one lock. A change that arrives while
        // the views are being updated sets a fresh bit and triggers another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so each branch uses one consistent value for this pass,
        // even if a setter runs on another thread at the same time.
        com.chat.assistant.module.subscribe.planB.center.adapter.CommentAdapter commentAdapter = mCommentAdapter;
        com.chat.assistant.module.subscribe.planB.center.adapter.SubscribePlanAdapter planAdapter = mPlanAdapter;
        com.chat.assistant.module.subscribe.planB.center.SubscribeCenterPlanBActivity.ListenerHandler listener = mListener;
        com.chat.assistant.module.subscribe.planB.center.adapter.SubscribeDesAdapter desAdapter = mDesAdapter;
        com.chat.assistant.module.subscribe.planB.center.SubscribeViewModel subscribeVm = mSubscribeVm;
        java.util.List<com.chat.assistant.data.bean.CommentBean> subscribeVmCommentListGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.CommentBean>> subscribeVmCommentList = null;
        java.lang.String subscribeVmPlanCoinsGet = null;
        java.lang.Boolean subscribeVmBackToMainGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSubscribeVmBackToMainGet = false;
        @Nullable
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> subscribeVmPlanDes = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> subscribeVmPlanCoins = null;
        java.util.List<com.chat.assistant.data.bean.PlanDesInfoBean> subscribeVmPlansInfoListGet = null;
        @Nullable
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanInfoBean>> subscribeVmPlansList = null;
        @Nullable
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> subscribeVmBackToMain = null;
        java.lang.Boolean subscribeVmShowCommentListGet = null;
        @Nullable
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> subscribeVmShowCommentList = null;
        java.util.List<com.chat.assistant.data.bean.PlanInfoBean> subscribeVmPlansListGet = null;
        java.lang.String subscribeVmPlanDesGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.PlanDesInfoBean>> subscribeVmPlansInfoList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSubscribeVmShowCommentListGet = false;

        // 0x187f combines 0x1000 (full refresh), 0x800 (view model replaced) and 0x7f (any of its
        // seven observables). Only these cases need to read the view model at all.
        if ((dirtyFlags & 0x187fL) != 0) {


                // Runs on a full refresh, a new view model or a showCommentList change. For
                // example, a changed list flags 0x8, and 0x8 & 0x1801 is 0, so this block is
                // skipped.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (subscribeVm != null) {
                            // read subscribeVm.showCommentList
                            subscribeVmShowCommentList = subscribeVm.showCommentList;
                        }
                        // Moves the observer in slot 0 onto the current observable. When the view
                        // model is null, the null here unregisters the old one, so a replaced view
                        // model stops driving this binding.
                        updateRegistration(0, subscribeVmShowCommentList);


                        if (subscribeVmShowCommentList != null) {
                            // read subscribeVm.showCommentList.get()
                            subscribeVmShowCommentListGet = subscribeVmShowCommentList.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(subscribeVm.showCommentList.get())
                        androidxDatabindingViewDataBindingSafeUnboxSubscribeVmShowCommentListGet = androidx.databinding.ViewDataBinding.safeUnbox(subscribeVmShowCommentListGet);
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (subscribeVm != null) {
                            // read subscribeVm.plansInfoList
                            subscribeVmPlansInfoList = subscribeVm.plansInfoList;
                        }
                        updateRegistration(1, subscribeVmPlansInfoList);


                        if (subscribeVmPlansInfoList != null) {
                            // read subscribeVm.plansInfoList.get()
                            subscribeVmPlansInfoListGet = subscribeVmPlansInfoList.get();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (subscribeVm != null) {
                            // read subscribeVm.planDes
                            subscribeVmPlanDes = subscribeVm.planDes;
                        }
                        updateRegistration(2, subscribeVmPlanDes);


                        if (subscribeVmPlanDes != null) {
                            // read subscribeVm.planDes.get()
                            subscribeVmPlanDesGet = subscribeVmPlanDes.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (subscribeVm != null) {
                            // read subscribeVm.commentList
                            subscribeVmCommentList = subscribeVm.commentList;
                        }
                        updateRegistration(3, subscribeVmCommentList);


                        if (subscribeVmCommentList != null) {
                            // read subscribeVm.commentList.get()
                            subscribeVmCommentListGet = subscribeVmCommentList.get();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (subscribeVm != null) {
                            // read subscribeVm.backToMain
                            subscribeVmBackToMain = subscribeVm.backToMain;
                        }
                        updateRegistration(4, subscribeVmBackToMain);


                        if (subscribeVmBackToMain != null) {
                            // read subscribeVm.backToMain.get()
                            subscribeVmBackToMainGet = subscribeVmBackToMain.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(subscribeVm.backToMain.get())
                        androidxDatabindingViewDataBindingSafeUnboxSubscribeVmBackToMainGet = androidx.databinding.ViewDataBinding.safeUnbox(subscribeVmBackToMainGet);
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (subscribeVm != null) {
                            // read subscribeVm.plansList
                            subscribeVmPlansList = subscribeVm.plansList;
                        }
                        updateRegistration(5, subscribeVmPlansList);


                        if (subscribeVmPlansList != null) {
                            // read subscribeVm.plansList.get()
                            subscribeVmPlansListGet = subscribeVmPlansList.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (subscribeVm != null) {
                            // read subscribeVm.planCoins
                            subscribeVmPlanCoins = subscribeVm.planCoins;
                        }
                        updateRegistration(6, subscribeVmPlanCoins);


                        if (subscribeVmPlanCoins != null) {
                            // read subscribeVm.planCoins.get()
                            subscribeVmPlanCoinsGet = subscribeVmPlanCoins.get();
                        }
                }
        }
        // The coin string drives two views: coinView's visibility and tvCoinNum's text. A null
        // view model passes null to both.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.coinView, subscribeVmPlanCoinsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinNum, subscribeVmPlanCoinsGet);
        }
        // 0x1200 covers listener changes and full refreshes. One handler is attached to four
        // views, so the handler has to tell them apart by the View it receives.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.icPageBack.setOnClickListener(listener);
            this.tvContinue.setOnClickListener(listener);
            this.tvPrivacyPolicy.setOnClickListener(listener);
            this.tvTermsOfService.setOnClickListener(listener);
        }
        // The back icon's selected state follows backToMain, and a null value gives false through
        // safeUnbox.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.icPageBack, androidxDatabindingViewDataBindingSafeUnboxSubscribeVmBackToMainGet);
        }
        // Each RecyclerView's setAdapter block comes before its submitList block, so in a full
        // pass the adapter is in place before the list is handed over.
        if ((dirtyFlags & 0x1080L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.mboundView7, commentAdapter);
        }
        // Runs on a commentList change, a new view model or a full refresh. A null view model
        // submits a null list.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.mboundView7, subscribeVmCommentListGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.planDesRecyclerView, desAdapter);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.planDesRecyclerView, subscribeVmPlansInfoListGet);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.planRecyclerView, planAdapter);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.planRecyclerView, subscribeVmPlansListGet);
        }
        // The visibility of the header above the comments follows showCommentList, and a missing
        // value counts as false.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvCommentTop, androidxDatabindingViewDataBindingSafeUnboxSubscribeVmShowCommentListGet);
        }
        // tvPlanDes shows planDes directly, so a null view model or a null value gives null text.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanDes, subscribeVmPlanDesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeVm.showCommentList
        flag 1 (0x2L): subscribeVm.plansInfoList
        flag 2 (0x4L): subscribeVm.planDes
        flag 3 (0x8L): subscribeVm.commentList
        flag 4 (0x10L): subscribeVm.backToMain
        flag 5 (0x20L): subscribeVm.plansList
        flag 6 (0x40L): subscribeVm.planCoins
        flag 7 (0x80L): commentAdapter
        flag 8 (0x100L): planAdapter
        flag 9 (0x200L): listener
        flag 10 (0x400L): desAdapter
        flag 11 (0x800L): subscribeVm
        flag 12 (0x1000L): null
    flag mapping end*/
}
