/*
 * Binds the voice-chat screen's views to three variables: a VoiceChatViewModel, a click listener
 * and a RoleInfoBean. It updates only the parts that changed. Each setter and each observable
 * callback ORs a bit into mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears those bits under the lock, rereads the model's five StateObservable fields whose bits are
 * set (or all of them when the model bit is set), and applies visibility, background and text.
 * updateRegistration ties each observable to a local id from 0 to 4, so its change notices come
 * back through onFieldChange and set the matching bit. Bit 0x100 stands for a full refresh.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.assistant.R;

public class ActivityVoiceChatBindingImpl extends ActivityVoiceChatBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registering the scroll view's id makes mapBindings store it at index 10 of the returned
        // array, which the private constructor casts to NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_scroll_view, 10);
    }
    /**
     * The root and three text views have bindings but no public field in the base class, so this
     * class holds them itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * The 11 is the size of the array mapBindings fills, covering slots 0 to 10 used by the
     * private constructor.
     */
    public ActivityVoiceChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding tracks, matching cases 0 to 4 in
        // onFieldChange. The array slots are cast in the order the base constructor takes its view
        // arguments.
        super(bindingComponent, root, 5
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        // Once the mapped views are held in fields, their tags are reset to null.
        this.ivEndCall.setTag(null);
        this.ivEndCallTwo.setTag(null);
        this.ivHoldCall.setTag(null);
        this.ivHoldCalling.setTag(null);
        this.ivPageBack.setTag(null);
        this.ivStartCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view, even before any
        // variable is set; unset variables yield null or false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because every mask in executeBindings includes
                // 0x100, so bit 0x100 alone already makes every block run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any change is queued but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter; each id is the same one that setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setVoiceChatVm((com.chat.assistant.module.voiceChat.VoiceChatViewModel) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.voiceChat.VoiceChatActivity.ListenerHandler) variable);
        }
        else if (49 == variableId) {
            setRoleInfo((com.chat.assistant.data.bean.RoleInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all five observable masks, so replacing the model makes the next pass reread
     * and reregister every observable of the new model, or unregister them all when it is null.
     */
    public void setVoiceChatVm(@Nullable com.chat.assistant.module.voiceChat.VoiceChatViewModel VoiceChatVm) {
        this.mVoiceChatVm = VoiceChatVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only triggers reattaching the click listener to the five image views.
     */
    public void setListener(@Nullable com.chat.assistant.module.voiceChat.VoiceChatActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only triggers refreshing the name text in mboundView2.
     */
    public void setRoleInfo(@Nullable com.chat.assistant.data.bean.RoleInfoBean RoleInfo) {
        this.mRoleInfo = RoleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Runs when an observable registered under local ids 0 to 4 notifies; the return value says
     * whether a rebind is needed, so an unknown local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceChatVmVoiceChatText((com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeVoiceChatVmChatStateText((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVoiceChatVmIsHolding((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVoiceChatVmRoleBackgroundUrl((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVoiceChatVmIsCalling((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoiceChatVmVoiceChatText(com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableStringBuilder> VoiceChatVmVoiceChatText, int fieldId) {
        // Only a notice with fieldId 0 sets a bit and returns true; any other fieldId is ignored.
        // Example: voiceChatText notifies with 0, which sets bit 0x1, so the next pass only
        // rereads voiceChatText and sets mboundView3's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceChatVmChatStateText(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> VoiceChatVmChatStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceChatVmIsHolding(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> VoiceChatVmIsHolding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceChatVmRoleBackgroundUrl(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> VoiceChatVmRoleBackgroundUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds four visibility calls at once, because the start, end, second end and hold
     * icons all depend on isCalling.
     */
    private boolean onChangeVoiceChatVmIsCalling(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> VoiceChatVmIsCalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps the whole pass working on one consistent set
        // of variables.
        com.chat.assistant.module.voiceChat.VoiceChatViewModel voiceChatVm = mVoiceChatVm;
        java.lang.String voiceChatVmRoleBackgroundUrlGet = null;
        // Skipped blocks leave these locals at null or false. Each apply block below uses the same
        // mask as the block that computes its value, so those defaults are never written to views
        // unread.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCalling = false;
        com.chat.assistant.module.voiceChat.VoiceChatActivity.ListenerHandler listener = mListener;
        android.text.SpannableStringBuilder voiceChatVmVoiceChatTextGet = null;
        com.chat.assistant.data.bean.RoleInfoBean roleInfo = mRoleInfo;
        java.lang.String roleInfoName = null;
        java.lang.String voiceChatVmChatStateTextGet = null;
        java.lang.Boolean voiceChatVmIsHoldingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHolding = false;
        boolean voiceChatVmIsCallingGetBoolean = false;
        java.lang.Boolean voiceChatVmIsCallingGet = null;
        com.chat.assistant.base.data.observer.StateObservable<android.text.SpannableStringBuilder> voiceChatVmVoiceChatText = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> voiceChatVmChatStateText = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> voiceChatVmIsHolding = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> voiceChatVmRoleBackgroundUrl = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> voiceChatVmIsCalling = null;

        // 0x13f is the union of the five observable bits, the model bit 0x20 and the full-refresh
        // bit 0x100; if none of them is set, the model is not read at all.
        if ((dirtyFlags & 0x13fL) != 0) {


            // 0x121 covers a full refresh, a new model, or a change in voiceChatText.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (voiceChatVm != null) {
                        // read voiceChatVm.voiceChatText
                        voiceChatVmVoiceChatText = voiceChatVm.voiceChatText;
                    }
                    // Moves local id 0 onto the current observable and drops the listener on any
                    // previous one; with a null observable it just unregisters.
                    updateRegistration(0, voiceChatVmVoiceChatText);


                    if (voiceChatVmVoiceChatText != null) {
                        // read voiceChatVm.voiceChatText.get()
                        voiceChatVmVoiceChatTextGet = voiceChatVmVoiceChatText.get();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (voiceChatVm != null) {
                        // read voiceChatVm.chatStateText
                        voiceChatVmChatStateText = voiceChatVm.chatStateText;
                    }
                    updateRegistration(1, voiceChatVmChatStateText);


                    if (voiceChatVmChatStateText != null) {
                        // read voiceChatVm.chatStateText.get()
                        voiceChatVmChatStateTextGet = voiceChatVmChatStateText.get();
                    }
            }
            // safeUnbox turns a null model, a null observable or a null value into false, so the
            // hold icon's visibility always gets a primitive.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (voiceChatVm != null) {
                        // read voiceChatVm.isHolding
                        voiceChatVmIsHolding = voiceChatVm.isHolding;
                    }
                    updateRegistration(2, voiceChatVmIsHolding);


                    if (voiceChatVmIsHolding != null) {
                        // read voiceChatVm.isHolding.get()
                        voiceChatVmIsHoldingGet = voiceChatVmIsHolding.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(voiceChatVm.isHolding.get())
                androidxDatabindingViewDataBindingSafeUnboxIsHolding = androidx.databinding.ViewDataBinding.safeUnbox(voiceChatVmIsHoldingGet);
            }
            // 0x128 covers a full refresh, a new model, or a change in roleBackgroundUrl; the URL
            // may stay null and is passed on as is.
            if ((dirtyFlags & 0x128L) != 0) {

                    if (voiceChatVm != null) {
                        // read voiceChatVm.roleBackgroundUrl
                        voiceChatVmRoleBackgroundUrl = voiceChatVm.roleBackgroundUrl;
                    }
                    updateRegistration(3, voiceChatVmRoleBackgroundUrl);


                    if (voiceChatVmRoleBackgroundUrl != null) {
                        // read voiceChatVm.roleBackgroundUrl.get()
                        voiceChatVmRoleBackgroundUrlGet = voiceChatVmRoleBackgroundUrl.get();
                    }
            }
            // Example: when isCalling holds true, the unboxed value is true and the negated value
            // is false; when the model is null, they are false and true.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (voiceChatVm != null) {
                        // read voiceChatVm.isCalling
                        voiceChatVmIsCalling = voiceChatVm.isCalling;
                    }
                    updateRegistration(4, voiceChatVmIsCalling);


                    if (voiceChatVmIsCalling != null) {
                        // read voiceChatVm.isCalling.get()
                        voiceChatVmIsCallingGet = voiceChatVmIsCalling.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(voiceChatVm.isCalling.get())
                androidxDatabindingViewDataBindingSafeUnboxIsCalling = androidx.databinding.ViewDataBinding.safeUnbox(voiceChatVmIsCallingGet);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(voiceChatVm.isCalling.get()))
                voiceChatVmIsCallingGetBoolean = !(androidxDatabindingViewDataBindingSafeUnboxIsCalling);
            }
        }
        // 0x140 covers a listener change or a full refresh; the one listener object is attached to
        // all five icons, and a null listener removes their click handlers.
        if ((dirtyFlags & 0x140L) != 0) {

            this.ivEndCall.setOnClickListener(listener);
            this.ivEndCallTwo.setOnClickListener(listener);
            this.ivHoldCall.setOnClickListener(listener);
            this.ivPageBack.setOnClickListener(listener);
            this.ivStartCall.setOnClickListener(listener);
        }
        // When roleInfo is null, the name stays null and mboundView2 receives null text.
        if ((dirtyFlags & 0x180L) != 0) {

                if (roleInfo != null) {
                    // read roleInfo.name
                    roleInfoName = roleInfo.getName();
                }
        }
        // ivEndCall and ivStartCall receive the negated isCalling value, while ivEndCallTwo and
        // ivHoldCall receive the unboxed value.
        if ((dirtyFlags & 0x130L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivEndCall, voiceChatVmIsCallingGetBoolean);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivEndCallTwo, androidxDatabindingViewDataBindingSafeUnboxIsCalling);
            com.chat.assistant.base.bind.ViewBinding.viewVisibleOrInvisible(this.ivHoldCall, androidxDatabindingViewDataBindingSafeUnboxIsCalling);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivStartCall, voiceChatVmIsCallingGetBoolean);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivHoldCalling, androidxDatabindingViewDataBindingSafeUnboxIsHolding);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.backgroundWithMainColor(this.mboundView0, voiceChatVmRoleBackgroundUrlGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, roleInfoName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The SpannableStringBuilder is passed as a CharSequence, so its spans reach the text
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voiceChatVmVoiceChatTextGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voiceChatVmChatStateTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceChatVm.voiceChatText
        flag 1 (0x2L): voiceChatVm.chatStateText
        flag 2 (0x4L): voiceChatVm.isHolding
        flag 3 (0x8L): voiceChatVm.roleBackgroundUrl
        flag 4 (0x10L): voiceChatVm.isCalling
        flag 5 (0x20L): voiceChatVm
        flag 6 (0x40L): listener
        flag 7 (0x80L): roleInfo
        flag 8 (0x100L): null
    flag mapping end*/
}
