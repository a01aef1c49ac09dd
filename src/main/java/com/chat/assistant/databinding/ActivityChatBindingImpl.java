/*
 * Keeps the chat screen's views in step with a ChatViewModel, a click listener and a RoleInfoBean.
 * Setters and observable callbacks only OR bits into a dirty mask under a lock and request a
 * rebind. executeBindings then copies and clears that mask, re-reads only the values whose bits
 * are set, re-registers observation of five of the view model's observable fields, and pushes the
 * results to the views. The inverse listener attached on the first pass sends the text field's
 * edits back into the view model's input state.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chat.assistant.R;
import com.chat.assistant.base.data.observer.StateObservable;
import com.chat.assistant.module.chat.ChatActivity;
import com.chat.assistant.module.chat.adapter.ChatItemAdapter;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression take indices 13–17, at the top of the
        // 18-slot bindings array, above the bound views at 0–12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_top_view, 13);
        sViewsWithIds.put(R.id.bottom_input, 14);
        sViewsWithIds.put(R.id.chat_bottom_blur, 15);
        sViewsWithIds.put(R.id.bottom_input_view, 16);
        sViewsWithIds.put(R.id.bottom_function, 17);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (index 0) and the name text view (index 4) have no public field, so they are
     * kept privately for executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // Inverse Binding Event Handlers
    // writes edits of chatEditText back into chatVm.inputInfo
    private InverseBindingListener chatEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its inputInfo is null, the edit is dropped without any error.
            java.lang.String chatEditTextText = TextViewBindingAdapter.getTextString(chatEditText);
            com.chat.assistant.module.chat.ChatViewModel chatVm = mChatVm;
            if (chatVm != null) {
                StateObservable<java.lang.String> chatVmInputInfo = chatVm.getInputInfo();
                if (chatVmInputInfo != null) {
                    chatVmInputInfo.set(chatEditTextText);
                }
            }
        }
    };

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-element array by tag and by the id table
        // above; the private constructor casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0–4) used by updateRegistration and
        // onFieldChange. Arguments follow the base constructor's order; for example, bindings[17]
        // becomes bottomFunction and bindings[8] becomes chatEditText.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (eightbitlab.com.blurview.BlurView) bindings[15]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (eightbitlab.com.blurview.BlurView) bindings[10]
                , (eightbitlab.com.blurview.BlurView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (eightbitlab.com.blurview.BlurView) bindings[12]
        );
        // Clears the layout tags by which mapBindings found these views.
        this.chatEditText.setTag(null);
        this.chatRecyclerView.setTag(null);
        this.chatVoiceBlur.setTag(null);
        this.imageBlurView.setTag(null);
        this.ivChatMenu.setTag(null);
        this.ivChatSend.setTag(null);
        this.ivPageBack.setTag(null);
        this.ivProTips.setTag(null);
        this.ivRoleHeadIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.topNameView.setTag(null);
        this.videoBlurView.setTag(null);
        // Links the binding to its root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the mask instead of OR-ing into it. It leaves only flag 9 set, and
            // every mask in executeBindings contains that bit (0x200 is in 0x23f, 0x240, 0x300 and
            // the rest), so the next pass refreshes every view and attaches the text watcher.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters and callbacks use to write the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those each setter passes to notifyPropertyChanged; any other id returns
        // false, which tells the caller the variable does not belong to this binding.
        boolean variableSet = true;
        if (9 == variableId) {
            setChatVm((com.chat.assistant.module.chat.ChatViewModel) variable);
        } else if (40 == variableId) {
            setListener((ChatActivity.ListenerHandler) variable);
        } else if (4 == variableId) {
            setChatAdapter((com.chat.assistant.module.chat.adapter.ChatItemAdapter) variable);
        } else if (49 == variableId) {
            setRoleInfo((com.chat.assistant.data.bean.RoleInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatVm(@Nullable com.chat.assistant.module.chat.ChatViewModel ChatVm) {
        this.mChatVm = ChatVm;
        synchronized (this) {
            // Flag 5 (0x20) is part of the masks for all five view-model fields, so a new view
            // model causes each of them to be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setListener(@Nullable ChatActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Flag 6 feeds only touchToDirtyFlags, which re-attaches the listener to every
            // clickable view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setChatAdapter(@Nullable ChatItemAdapter ChatAdapter) {
        // Only stores the adapter: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mChatAdapter = ChatAdapter;
    }

    public void setRoleInfo(@Nullable com.chat.assistant.data.bean.RoleInfoBean RoleInfo) {
        this.mRoleInfo = RoleInfo;
        synchronized (this) {
            // Flag 8 feeds roleInfoToDirtyFlags, which refreshes the name, the avatar and three
            // visibility flags together.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each cast
        // matches the object registered in that slot; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeChatVmRoleBackgroundUrl((StateObservable<java.lang.String>) object, fieldId);
            case 1:
                return onChangeChatVmScrollToBottom((StateObservable<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeChatVmChatInfoList((ObservableArrayList<com.chat.assistant.data.bean.ChatInfoBean>) object, fieldId);
            case 3:
                return onChangeChatVmInputInfo((StateObservable<java.lang.String>) object, fieldId);
            case 4:
                return onChangeChatVmShowPicture((StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChatVmRoleBackgroundUrl(StateObservable<java.lang.String> ChatVmRoleBackgroundUrl, int fieldId) {
        // Each of the five handlers marks its bit only for fieldId 0 and returns true to request a
        // rebind; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatVmScrollToBottom(StateObservable<java.lang.Boolean> ChatVmScrollToBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatVmChatInfoList(ObservableArrayList<com.chat.assistant.data.bean.ChatInfoBean> ChatVmChatInfoList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatVmInputInfo(StateObservable<java.lang.String> ChatVmInputInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatVmShowPicture(StateObservable<java.lang.Boolean> ChatVmShowPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass, and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.chat.assistant.module.chat.ChatViewModel chatVm = mChatVm;
        // The fields are copied into locals once, so a setter that runs during this pass affects
        // only the next one.
        ChatActivity.ListenerHandler listener = mListener;
        com.chat.assistant.data.bean.RoleInfoBean roleInfo = mRoleInfo;
        // 0x240 is the listener bit or the initial bit; 0x300 is the roleInfo bit or the initial
        // bit.
        long touchToDirtyFlags = (dirtyFlags & 0x240L);
        long roleInfoToDirtyFlags = (dirtyFlags & 0x300L);
        // These defaults stay in place whenever a source is null: null for strings and the list,
        // false for booleans.
        StateObservable<java.lang.String> chatVmRoleBackgroundUrl = null;
        java.lang.String chatVmRoleBackgroundUrlGet = null;
        StateObservable<java.lang.Boolean> chatVmScrollToBottom = null;
        boolean chatVmScrollToBottomGet = false;
        com.chat.assistant.data.bean.RoleVideoResourcesBean roleInfoGetVideoResources = null;
        boolean roleInfoGetVideoResourcesCanUse = false;
        androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.ChatInfoBean> chatVmChatInfoList = null;
        boolean roleInfoGetTtsComplete = false;
        StateObservable<java.lang.String> chatVmInputInfo = null;
        java.lang.String chatVmInputInfoGet = null;
        java.lang.String roleInfoThumbnailUrl = null;
        java.lang.String roleInfoName = null;
        StateObservable<java.lang.Boolean> chatVmShowPicture = null;
        boolean chatVmShowPictureGet = false;
        boolean roleInfoRoleIsPro = false;

        // 0x23f combines the five field bits, the view-model bit and the initial bit; if none of
        // them is set, all view-model reads are skipped.
        if ((dirtyFlags & 0x23fL) != 0) {


            // For example, a change to RoleBackgroundUrl alone sets 0x1. Since 0x1 & 0x221 is
            // nonzero and 0x1 & 0x222 is zero, only the background URL is re-read and redrawn.
            if ((dirtyFlags & 0x221L) != 0) {

                    // read ChatVm.RoleBackgroundUrl
                    chatVmRoleBackgroundUrl = (chatVm != null) ? chatVm.getRoleBackgroundUrl() : null;
                    // Points slot 0 at the current observable; when the view model is null, the
                    // null value unregisters the previous one so it no longer triggers rebinds.
                    updateRegistration(0, chatVmRoleBackgroundUrl);


                if (chatVmRoleBackgroundUrl != null) {
                    // read ChatVm.RoleBackgroundUrl.get()
                    chatVmRoleBackgroundUrlGet = chatVmRoleBackgroundUrl.get();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    // read ChatVm.scrollToBottom
                    chatVmScrollToBottom = (chatVm != null) ? chatVm.getScrollToBottom() : null;
                    updateRegistration(1, chatVmScrollToBottom);


                // safeUnbox turns a null Boolean into false.
                if (chatVmScrollToBottom != null) {
                    // read ChatVm.scrollToBottom.get()
                    chatVmScrollToBottomGet = ViewDataBinding.safeUnbox(chatVmScrollToBottom.get());
                }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    // read ChatVm.ChatInfoList
                    chatVmChatInfoList = (chatVm != null) ? chatVm.getChatInfoList() : null;
                    // The list itself takes slot 2, so changes to it come back through
                    // onFieldChange and set 0x4.
                    updateRegistration(2, chatVmChatInfoList);
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    // read ChatVm.inputInfo
                    chatVmInputInfo = (chatVm != null) ? chatVm.getInputInfo() : null;
                    updateRegistration(3, chatVmInputInfo);


                if (chatVmInputInfo != null) {
                    // read ChatVm.inputInfo.get()
                    chatVmInputInfoGet = chatVmInputInfo.get();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                    // read ChatVm.showPicture
                    chatVmShowPicture = (chatVm != null) ? chatVm.getShowPicture() : null;
                    updateRegistration(4, chatVmShowPicture);


                if (chatVmShowPicture != null) {
                    // read ChatVm.showPicture.get()
                    chatVmShowPictureGet = ViewDataBinding.safeUnbox(chatVmShowPicture.get());
                }
            }
        }
        // All roleInfo values are read together; a null roleInfo leaves null text and URL and
        // false flags.
        if (roleInfoToDirtyFlags != 0) {

                if (roleInfo != null) {
                    // read roleInfo fields
                    roleInfoRoleIsPro = roleInfo.roleIsPro();
                    roleInfoName = roleInfo.getName();
                    roleInfoGetTtsComplete = roleInfo.getTtsComplete();
                    roleInfoThumbnailUrl = roleInfo.getThumbnailUrl();
                    roleInfoGetVideoResources = roleInfo.getVideoResources();
                }


                // canUse stays false when the role has no video resources.
                if (roleInfoGetVideoResources != null) {
                    // read roleInfo.getVideoResources().canUse()
                    roleInfoGetVideoResourcesCanUse = roleInfoGetVideoResources.canUse();
                }
        }
        // The same listener instance goes to every view here; a null listener clears their click
        // listeners.
        if (touchToDirtyFlags != 0) {

            this.chatEditText.setOnClickListener(listener);
            com.chat.assistant.base.bind.RecyclerViewBinding.onTouchListener(this.chatRecyclerView, listener);
            this.chatVoiceBlur.setOnClickListener(listener);
            this.imageBlurView.setOnClickListener(listener);
            this.ivChatMenu.setOnClickListener(listener);
            this.ivChatSend.setOnClickListener(listener);
            this.ivPageBack.setOnClickListener(listener);
            this.topNameView.setOnClickListener(listener);
            this.videoBlurView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // Runs when the view model or its inputInfo changes, so the text field shows the view
            // model's current input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatEditText, chatVmInputInfoGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on the initial pass (0x200), so the inverse listener and the selected
            // state are applied once and not repeated on later rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chatEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, chatEditTextandroidTextAttrChanged);
            com.chat.assistant.base.bind.ViewBinding.viewSelected(this.mboundView4, (boolean) true);
        }
        if ((dirtyFlags & 0x222L) != 0) {

                // For example, a change to scrollToBottom alone sets 0x2, so only this call and
                // its read above run.
                com.chat.assistant.base.bind.RecyclerViewBinding.needScrollToEnd(this.chatRecyclerView, chatVmScrollToBottomGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

                // Passes the list object itself, or null when there is no view model.
                com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.chatRecyclerView, chatVmChatInfoList);
        }
        if ((roleInfoToDirtyFlags) != 0) {

                // These five updates all run whenever roleInfo is set, even if only one of its
                // values differs.
                com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.chatVoiceBlur, roleInfoGetTtsComplete);
                com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivProTips, roleInfoRoleIsPro);
                com.chat.assistant.base.bind.ViewBinding.imageUrlCircle(this.ivRoleHeadIcon, roleInfoThumbnailUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, roleInfoName);
                com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.videoBlurView, roleInfoGetVideoResourcesCanUse);
        }
        if ((dirtyFlags & 0x230L) != 0) {

                // Uses showPicture, which is false when the view model or its value is null.
                com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.imageBlurView, chatVmShowPictureGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

                // The root background is recomputed whenever the view model or its background URL
                // changes, receiving null when neither is available.
                com.chat.assistant.base.bind.ViewBinding.backgroundWithMainColor(this.mboundView0, chatVmRoleBackgroundUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatVm.RoleBackgroundUrl
        flag 1 (0x2L): chatVm.scrollToBottom
        flag 2 (0x4L): chatVm.ChatInfoList
        flag 3 (0x8L): chatVm.inputInfo
        flag 4 (0x10L): chatVm.showPicture
        flag 5 (0x20L): chatVm
        flag 6 (0x40L): listener
        flag 8 (0x100L): roleInfo
        flag 9 (0x200L): null
    flag mapping end*/
}
