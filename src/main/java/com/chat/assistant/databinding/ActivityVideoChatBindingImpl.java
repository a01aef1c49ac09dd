/*
 * Keeps a video-chat screen in step with three inputs: a view model, a click listener and a
 * role-info bean. The setters and the change callbacks for the view model's four observables each
 * OR a bit into mDirtyFlags and ask for a rebind. executeBindings takes and clears that mask under
 * the lock, re-reads only the inputs whose bits are set, and re-subscribes to the view model's
 * observables. It then writes the results into the views. The bits are 0x1 isCalling, 0x2
 * isHolding, 0x4 chatStateText, 0x8 voiceChatText, 0x10 view model, 0x20 listener, 0x40 role info
 * and 0x80 full refresh.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivityVideoChatBindingImpl extends ActivityVideoChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are put at bindings slots 11 to 13, after
        // slots 0 to 10 used by the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 11);
        sViewsWithIds.put(R.id.status_bar, 12);
        sViewsWithIds.put(R.id.chat_scroll_view, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 matches the highest index used, 13, plus one, so every cast in the private
        // constructor finds its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can subscribe to, the same as
        // localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (com.chat.assistant.view.video.EmptyGSYVideoPlayer) bindings[11]
            );
        // Clearing the tags leaves the views' tag field free once the bindings array has been
        // built from it.
        this.ivCover.setTag(null);
        this.ivEndCall.setTag(null);
        this.ivEndCallTwo.setTag(null);
        this.ivHoldCall.setTag(null);
        this.ivHoldCalling.setTag(null);
        this.ivPageBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings reads every input and makes
        // every subscription.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 set by the constructor, counts as pending work until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61: videoChatVm, 40: listener, 49: roleInfo
        if (61 == variableId) {
            setVideoChatVm((com.chat.assistant.module.videoChat.VideoChatViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.videoChat.VideoChatActivity.ListenerHandler) variable);
        }
        else if (49 == variableId) {
            setRoleInfo((com.chat.assistant.data.bean.RoleInfoBean) variable);
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoChatVm(@Nullable com.chat.assistant.module.videoChat.VideoChatViewModel VideoChatVm) {
        this.mVideoChatVm = VideoChatVm;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x91, 0x92, 0x94 and 0x98, so a new view model re-reads
            // all four observables and moves the subscriptions to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.chat.assistant.module.videoChat.VideoChatActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0xa0, so a new listener reattaches the click handlers
            // and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setRoleInfo(@Nullable com.chat.assistant.data.bean.RoleInfoBean RoleInfo) {
        this.mRoleInfo = RoleInfo;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0xc0, which refreshes the name, cover image and
            // background.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 2 is
        // always chatStateText. Returning true marks the binding for another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoChatVmIsCalling((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVideoChatVmIsHolding((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVideoChatVmChatStateText((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVideoChatVmVoiceChatText((com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoChatVmIsCalling(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> VideoChatVmIsCalling, int fieldId) {
        // Only fieldId 0 sets the bit. Data binding uses 0 for a change to the whole object, and
        // changes to other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoChatVmIsHolding(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> VideoChatVmIsHolding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoChatVmChatStateText(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> VideoChatVmChatStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoChatVmVoiceChatText(com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableStringBuilder> VideoChatVmVoiceChatText, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that arrives during this
            // pass then sets new bits and schedules another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoChatVmIsCallingGet = false;
        boolean videoChatVmIsCallingGetBooleanValueInverse = false;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> videoChatVmIsHolding = null;
        com.chat.assistant.module.videoChat.VideoChatViewModel videoChatVm = mVideoChatVm;
        com.chat.assistant.data.bean.RoleInfoBean roleInfo = mRoleInfo;
        android.text.SpannableStringBuilder videoChatVmVoiceChatTextGet = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> videoChatVmIsCalling = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> videoChatVmChatStateText = null;
        java.lang.String roleInfoName = null;
        com.chat.assistant.module.videoChat.VideoChatActivity.ListenerHandler listener = mListener;
        com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableStringBuilder> videoChatVmVoiceChatText = null;
        boolean videoChatVmIsHoldingGet = false;
        java.lang.String roleInfoVideoResourcesFirstFrame = null;
        java.lang.String videoChatVmChatStateTextGet = null;
        com.chat.assistant.data.bean.RoleVideoResourcesBean roleInfoVideoResources = null;

        // 0x91 is isCalling (0x1), a new view model (0x10) or a full refresh (0x80).
        if ((dirtyFlags & 0x91L) != 0) {


                // If videoChatVm is null, the observable stays null and safeUnbox turns the null
                // into false. The screen then shows the not-calling state: the inverse becomes
                // true.
                if (videoChatVm != null) {
                    // read videoChatVm.isCalling
                    videoChatVmIsCalling = videoChatVm.isCalling;
                }
                // Passing null here drops the subscription on slot 0, so an old view model's
                // observable stops triggering rebinds.
                updateRegistration(0, videoChatVmIsCalling);


                // read androidx.databinding.ViewDataBinding.safeUnbox(videoChatVm.isCalling.get())
                videoChatVmIsCallingGet = androidx.databinding.ViewDataBinding.safeUnbox(videoChatVmIsCalling != null ? videoChatVmIsCalling.get() : null);
                // read !(videoChatVm.isCalling.get())
                videoChatVmIsCallingGetBooleanValueInverse = !(videoChatVmIsCallingGet);
        }
        // 0x92 is isHolding (0x2), a new view model or a full refresh.
        if ((dirtyFlags & 0x92L) != 0) {


                if (videoChatVm != null) {
                    // read videoChatVm.isHolding
                    videoChatVmIsHolding = videoChatVm.isHolding;
                }
                updateRegistration(1, videoChatVmIsHolding);


                // read androidx.databinding.ViewDataBinding.safeUnbox(videoChatVm.isHolding.get())
                videoChatVmIsHoldingGet = androidx.databinding.ViewDataBinding.safeUnbox(videoChatVmIsHolding != null ? videoChatVmIsHolding.get() : null);
        }
        // 0x94 is chatStateText (0x4), a new view model or a full refresh.
        if ((dirtyFlags & 0x94L) != 0) {


                if (videoChatVm != null) {
                    // read videoChatVm.chatStateText
                    videoChatVmChatStateText = videoChatVm.chatStateText;
                }
                updateRegistration(2, videoChatVmChatStateText);


                // A missing observable leaves the text null, and null is what gets written to
                // mboundView10.
                if (videoChatVmChatStateText != null) {
                    // read videoChatVm.chatStateText.get()
                    videoChatVmChatStateTextGet = videoChatVmChatStateText.get();
                }
        }
        // 0x98 is voiceChatText (0x8), a new view model or a full refresh. The
        // SpannableStringBuilder is passed to the text view as it is.
        if ((dirtyFlags & 0x98L) != 0) {


                if (videoChatVm != null) {
                    // read videoChatVm.voiceChatText
                    videoChatVmVoiceChatText = videoChatVm.voiceChatText;
                }
                updateRegistration(3, videoChatVmVoiceChatText);


                if (videoChatVmVoiceChatText != null) {
                    // read videoChatVm.voiceChatText.get()
                    videoChatVmVoiceChatTextGet = videoChatVmVoiceChatText.get();
                }
        }
        // 0xc0 is a new role info (0x40) or a full refresh. The name and frame URL stay null when
        // roleInfo is null.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (roleInfo != null) {
                    // read roleInfo.name
                    roleInfoName = roleInfo.getName();
                    // read roleInfo.videoResources
                    roleInfoVideoResources = roleInfo.getVideoResources();
                }


                // The video resources can be null even when roleInfo is not. The frame URL then
                // stays null.
                if (roleInfoVideoResources != null) {
                    // read roleInfo.videoResources.firstFrame
                    roleInfoVideoResourcesFirstFrame = roleInfoVideoResources.getFirstFrame();
                }
        }
        // This repeats the 0xc0 check from above. Values are computed first and written to views
        // afterwards, in the same mask order.
        if ((dirtyFlags & 0xc0L) != 0) {

            // One frame URL feeds both the cover image and the root layout's background.
            com.chat.assistant.base.bind.ViewBinding.imageUrl(this.ivCover, roleInfoVideoResourcesFirstFrame);
            com.chat.assistant.base.bind.ViewBinding.backgroundUrl(this.mboundView0, roleInfoVideoResourcesFirstFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roleInfoName);
        }
        // A null listener is passed straight through, which removes the click handlers from these
        // four views.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.ivEndCall.setOnClickListener(listener);
            this.ivEndCallTwo.setOnClickListener(listener);
            this.ivHoldCall.setOnClickListener(listener);
            this.ivPageBack.setOnClickListener(listener);
        }
        // Example: with isCalling true, ivEndCallTwo and mboundView10 get true and ivEndCall and
        // mboundView4 get false. Unboxed false swaps them. ivHoldCall goes through
        // viewVisibleOrInvisible instead of viewVisibility.
        if ((dirtyFlags & 0x91L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivEndCall, videoChatVmIsCallingGetBooleanValueInverse);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivEndCallTwo, videoChatVmIsCallingGet);
            com.chat.assistant.base.bind.ViewBinding.viewVisibleOrInvisible(this.ivHoldCall, videoChatVmIsCallingGet);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView10, videoChatVmIsCallingGet);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView4, videoChatVmIsCallingGetBooleanValueInverse);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Only the ivHoldCalling animation follows isHolding.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivHoldCalling, videoChatVmIsHoldingGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // mboundView10 takes its visibility from isCalling and its text from chatStateText, so
            // the two are refreshed under different masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, videoChatVmChatStateTextGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoChatVmVoiceChatTextGet);
        }
    }
}
