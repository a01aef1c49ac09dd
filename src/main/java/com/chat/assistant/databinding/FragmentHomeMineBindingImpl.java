/*
 * Pushes a home view model and a click listener into the views of fragment_home_mine. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads just the affected view-model observables and writes text,
 * visibility, the head image or click listeners to the matching views. The bits live in one long
 * guarded by synchronized(this), so change notifications can arrive from any thread while the view
 * updates happen in executeBindings. The constructor must run invalidateAll last so the first pass
 * writes every view.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

/**
 * Concrete binding that knows the layout's view positions and the dirty-bit masks for each bound
 * expression.
 */
public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding {

    /**
     * Null because the layout contributes no included sub-bindings to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag take slots 21 through 32 of the bindings
        // array, after the tagged views in slots 0 through 20. That is why mapBindings is given 33
        // slots: indices 0 through 32 are all filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 21);
        sViewsWithIds.put(R.id.tv_edit_profile, 22);
        sViewsWithIds.put(R.id.iv_coin_store, 23);
        sViewsWithIds.put(R.id.iv_coin_store_arrow, 24);
        sViewsWithIds.put(R.id.iv_subscribe, 25);
        sViewsWithIds.put(R.id.iv_subscribe_get_pro, 26);
        sViewsWithIds.put(R.id.iv_role_list, 27);
        sViewsWithIds.put(R.id.iv_setting, 28);
        sViewsWithIds.put(R.id.iv_feedback, 29);
        sViewsWithIds.put(R.id.iv_rate_us, 30);
        sViewsWithIds.put(R.id.iv_share, 31);
        sViewsWithIds.put(R.id.tv_join_us, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The mboundView fields receive bound values (text or visibility) but have no public field in
     * the base class, so they are kept privately here; mboundView0 is the layout root in slot 0.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final ConstraintLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public FragmentHomeMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 33-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 matches the observable slots 0 through 7 used by updateRegistration and
        // onFieldChange. Each following argument takes a fixed slot, for example bindings[7]
        // becomes coinStoreView and bindings[21] becomes topView; reordering the layout changes
        // these indices.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Views with binding expressions are reset to a null tag once mapBindings has located
        // them, so the tags are free for other use.
        this.coinStoreView.setTag(null);
        this.editProfileView.setTag(null);
        this.feedbackView.setTag(null);
        this.ivCheckIn.setTag(null);
        this.ivJoinUsDiscord.setTag(null);
        this.ivJoinUsTelegram.setTag(null);
        this.ivJoinUsTwitter.setTag(null);
        this.ivSearch.setTag(null);
        this.ivUserHead.setTag(null);
        this.joinUsView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rateUsView.setTag(null);
        this.roleListView.setTag(null);
        this.settingView.setTag(null);
        this.subscribeView.setTag(null);
        this.tvNickName.setTag(null);
        this.tvUserIdCopy.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Must be last: it marks the invalidate bit and schedules the first full bind after all
        // fields above are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x400 alone is enough: that bit is in every mask tested
        // in executeBindings, so the next pass re-reads all observables and reapplies the
        // listener.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set while a bind is running, means another executeBindings
        // pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so a generic caller can tell the variable does not
        // belong to this layout; id 34 goes to the view model and id 40 to the listener.
        boolean variableSet = true;
        if (34 == variableId) {
            setHomeMineVm((com.chat.assistant.module.home.fragment.HomeMineViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.home.fragment.HomeMineFragment.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeMineVm(@Nullable com.chat.assistant.module.home.fragment.HomeMineViewModel HomeMineVm) {
        // Setting 0x100 hits every view-model mask (0x501 through 0x580), so all eight observables
        // are re-read and their registrations moved to the new model. It is outside 0x600, so the
        // click listeners are not reapplied.
        this.mHomeMineVm = HomeMineVm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.chat.assistant.module.home.fragment.HomeMineFragment.ListenerHandler Listener) {
        // 0x200 appears only in the 0x600 mask, so changing the listener reassigns click handlers
        // without re-reading any view-model value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case maps one observable
        // to one dirty bit. A true result tells the base class a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeMineVmUserId((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeMineVmUserLogin((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHomeMineVmJoinUsCoinShow((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHomeMineVmSubscribeBtnShow((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHomeMineVmHeadIcon((com.chat.assistant.base.data.observer.StateObservable<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeHomeMineVmSubscribeBottomTips((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHomeMineVmNickName((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHomeMineVmSubscribeTopTips((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeMineVmUserId(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> HomeMineVmUserId, int fieldId) {
        // Only a notification with field id 0 marks the bit; other field ids return false and
        // cause no rebind. The seven handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMineVmUserLogin(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> HomeMineVmUserLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMineVmJoinUsCoinShow(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> HomeMineVmJoinUsCoinShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMineVmSubscribeBtnShow(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> HomeMineVmSubscribeBtnShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMineVmHeadIcon(com.chat.assistant.base.data.observer.StateObservable<java.lang.Integer> HomeMineVmHeadIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMineVmSubscribeBottomTips(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> HomeMineVmSubscribeBottomTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMineVmNickName(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> HomeMineVmNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMineVmSubscribeTopTips(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> HomeMineVmSubscribeTopTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change arriving during this pass sets fresh bits
            // for the next pass instead of being wiped out afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass uses one consistent view
        // model and listener even if a setter runs meanwhile.
        com.chat.assistant.module.home.fragment.HomeMineViewModel homeMineVm = mHomeMineVm;
        // These defaults are what the views get when the model or an observable is null: null
        // text, false visibility and icon 0.
        java.lang.String homeMineVmUserIdGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> homeMineVmSubscribeBottomTips = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> homeMineVmSubscribeBtnShow = null;
        com.chat.assistant.module.home.fragment.HomeMineFragment.ListenerHandler listener = mListener;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> homeMineVmUserId = null;
        java.lang.String homeMineVmSubscribeTopTipsGet1 = null;
        boolean homeMineVmSubscribeBtnShowGet = false;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> homeMineVmNickName = null;
        boolean homeMineVmUserLoginGet = false;
        java.lang.String homeMineVmSubscribeBottomTipsGet1 = null;
        boolean homeMineVmJoinUsCoinShowGet = false;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Integer> homeMineVmHeadIcon = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> homeMineVmSubscribeTopTips = null;
        int homeMineVmHeadIconGet1 = 0;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> homeMineVmUserLogin = null;
        java.lang.String homeMineVmNickNameGet1 = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> homeMineVmJoinUsCoinShow = null;

        // 0x5ff covers bits 0 through 8 plus bit 10, every bit except the listener's 0x200, so a
        // listener-only change skips all view-model reads.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each mask is the observable's own bit plus 0x100 (new model) plus 0x400
            // (invalidate). For example, a userId change gives 0x1, and 0x1 & 0x501 is non-zero,
            // so only this block and its setText run.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (homeMineVm != null) {
                        // read homeMineVm.userId
                        homeMineVmUserId = homeMineVm.getUserId();
                    }
                    // Runs even when the observable is null, so a removed model also drops the old
                    // registration in slot 0 and stops its callbacks.
                    updateRegistration(0, homeMineVmUserId);

                    if (homeMineVmUserId != null) {
                        // read homeMineVm.userId.get()
                        homeMineVmUserIdGet = homeMineVmUserId.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (homeMineVm != null) {
                        // read homeMineVm.userLogin
                        homeMineVmUserLogin = homeMineVm.getUserLogin();
                    }
                    // Re-registers slot 1 so later changes to userLogin come back through
                    // onFieldChange as bit 0x2.
                    updateRegistration(1, homeMineVmUserLogin);

                    if (homeMineVmUserLogin != null) {
                        // read homeMineVm.userLogin.get()
                        homeMineVmUserLoginGet = ViewDataBinding.safeUnbox(homeMineVmUserLogin.get());
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (homeMineVm != null) {
                        // read homeMineVm.joinUsCoinShow
                        homeMineVmJoinUsCoinShow = homeMineVm.getJoinUsCoinShow();
                    }
                    updateRegistration(2, homeMineVmJoinUsCoinShow);

                    if (homeMineVmJoinUsCoinShow != null) {
                        // read homeMineVm.joinUsCoinShow.get()
                        homeMineVmJoinUsCoinShowGet = ViewDataBinding.safeUnbox(homeMineVmJoinUsCoinShow.get());
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (homeMineVm != null) {
                        // read homeMineVm.subscribeBtnShow
                        homeMineVmSubscribeBtnShow = homeMineVm.getSubscribeBtnShow();
                    }
                    updateRegistration(3, homeMineVmSubscribeBtnShow);

                    if (homeMineVmSubscribeBtnShow != null) {
                        // read homeMineVm.subscribeBtnShow.get()
                        homeMineVmSubscribeBtnShowGet = ViewDataBinding.safeUnbox(homeMineVmSubscribeBtnShow.get());
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (homeMineVm != null) {
                        // read homeMineVm.headIcon
                        homeMineVmHeadIcon = homeMineVm.getHeadIcon();
                    }
                    updateRegistration(4, homeMineVmHeadIcon);

                    if (homeMineVmHeadIcon != null) {
                        // read homeMineVm.headIcon.get()
                        homeMineVmHeadIconGet1 = ViewDataBinding.safeUnbox(homeMineVmHeadIcon.get());
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (homeMineVm != null) {
                        // read homeMineVm.subscribeBottomTips
                        homeMineVmSubscribeBottomTips = homeMineVm.getSubscribeBottomTips();
                    }
                    updateRegistration(5, homeMineVmSubscribeBottomTips);

                    if (homeMineVmSubscribeBottomTips != null) {
                        // read homeMineVm.subscribeBottomTips.get()
                        homeMineVmSubscribeBottomTipsGet1 = homeMineVmSubscribeBottomTips.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (homeMineVm != null) {
                        // read homeMineVm.nickName
                        homeMineVmNickName = homeMineVm.getNickName();
                    }
                    updateRegistration(6, homeMineVmNickName);

                    if (homeMineVmNickName != null) {
                        // read homeMineVm.nickName.get()
                        homeMineVmNickNameGet1 = homeMineVmNickName.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (homeMineVm != null) {
                        // read homeMineVm.subscribeTopTips
                        homeMineVmSubscribeTopTips = homeMineVm.getSubscribeTopTips();
                    }
                    updateRegistration(7, homeMineVmSubscribeTopTips);

                    if (homeMineVmSubscribeTopTips != null) {
                        // read homeMineVm.subscribeTopTips.get()
                        homeMineVmSubscribeTopTipsGet1 = homeMineVmSubscribeTopTips.get();
                    }
            }
        }
        // Runs on the listener bit or on invalidate. The same listener object serves all fifteen
        // views, so its handler has to tell them apart by the view it receives. A null listener
        // leaves these views with no click handler.
        if ((dirtyFlags & 0x600L) != 0) {

            this.coinStoreView.setOnClickListener(listener);
            this.editProfileView.setOnClickListener(listener);
            this.feedbackView.setOnClickListener(listener);
            this.ivCheckIn.setOnClickListener(listener);
            this.ivJoinUsDiscord.setOnClickListener(listener);
            this.ivJoinUsTelegram.setOnClickListener(listener);
            this.ivJoinUsTwitter.setOnClickListener(listener);
            this.ivSearch.setOnClickListener(listener);
            this.ivUserHead.setOnClickListener(listener);
            this.joinUsView.setOnClickListener(listener);
            this.rateUsView.setOnClickListener(listener);
            this.roleListView.setOnClickListener(listener);
            this.settingView.setOnClickListener(listener);
            this.subscribeView.setOnClickListener(listener);
            this.tvUserIdCopy.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // The icon value is recomputed only in the 0x510 block above, so this call uses the
            // same mask to avoid passing the default 0 when the icon was not re-read.
            com.chat.assistant.base.bind.ViewBinding.imageIdCircle(this.ivUserHead, homeMineVmHeadIconGet1);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // The bottom tips text goes to mboundView10 and the top tips text to mboundView9
            // further down; both are plain setText calls with possibly null strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, homeMineVmSubscribeBottomTipsGet1);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // mboundView11 visibility follows subscribeBtnShow; a null model or value passes
            // false.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView11, homeMineVmSubscribeBtnShowGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView17, homeMineVmJoinUsCoinShowGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, homeMineVmSubscribeTopTipsGet1);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, homeMineVmNickNameGet1);
        }
        // tvUserIdCopy is driven by two expressions: its text comes from userId here and its
        // visibility from userLogin below, each under its own mask, so either can update without
        // the other.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserIdCopy, homeMineVmUserIdGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvUserIdCopy, homeMineVmUserLoginGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeMineVm.userId
        flag 1 (0x2L): homeMineVm.userLogin
        flag 2 (0x4L): homeMineVm.joinUsCoinShow
        flag 3 (0x8L): homeMineVm.subscribeBtnShow
        flag 4 (0x10L): homeMineVm.headIcon
        flag 5 (0x20L): homeMineVm.subscribeBottomTips
        flag 6 (0x40L): homeMineVm.nickName
        flag 7 (0x80L): homeMineVm.subscribeTopTips
        flag 8 (0x100L): homeMineVm
        flag 9 (0x200L): listener
        flag 10 (0x400L): null
    flag mapping end*/
}
