/*
 * Binds the feedback screen: the listener goes on the back and submit views, and the view model's
 * suggestionLength observable is shown as text in tvTextCount. The setters and the single
 * observable set bits in mDirtyFlags and request a rebind. executeBindings copies and clears those
 * bits under the lock and updates only what they cover.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chat.assistant.R;
import com.chat.assistant.base.data.observer.StateObservable;
import com.chat.assistant.module.feedback.FeedBackActivity;
import com.chat.assistant.module.feedback.FeedBackViewModel;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are looked up by id into slots 4 to 9. Slots 1 to 3 (back button, submit, text
        // count) are found from layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.tv_feedback_tips, 4);
        sViewsWithIds.put(R.id.tv_feedback_small_tips, 5);
        sViewsWithIds.put(R.id.suggestion_view, 6);
        sViewsWithIds.put(R.id.suggestion_input, 7);
        sViewsWithIds.put(R.id.contact_view, 8);
        sViewsWithIds.put(R.id.contact_input, 9);
    }
    /**
     * Bits: 0x1 suggestionLength, 0x2 listener, 0x4 view model, 0x8 full invalidation. -1L sets
     * all of them, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for suggestionLength.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatEditText) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.ivPageBack.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTextCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xa, so a full invalidation refreshes the text and
                // reattaches the listeners.
                mDirtyFlags = 0x8L;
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
        if (40 == variableId) {
            setListener((FeedBackActivity.ListenerHandler) variable);
        }
        else if (22 == variableId) {
            setFeedBackVm((FeedBackViewModel) variable);
        }
        else {
            // Any id other than 40 or 22 is refused by returning false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable FeedBackActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setFeedBackVm(@Nullable FeedBackViewModel FeedBackVm) {
        this.mFeedBackVm = FeedBackVm;
        synchronized(this) {
            // 0x4 is only in mask 0xd, so a new view model re-reads and re-registers
            // suggestionLength without touching the click handlers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedBackVmSuggestionLength((StateObservable<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedBackVmSuggestionLength(StateObservable<String> FeedBackVmSuggestionLength, int fieldId) {
        // Only fieldId 0 marks slot 0 dirty; a change notice for any other property returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        String feedBackVmSuggestionLengthGetValue = null;
        StateObservable<String> feedBackVmSuggestionLength = null;
        FeedBackActivity.ListenerHandler listener = mListener;
        FeedBackViewModel feedBackVm = mFeedBackVm;

        // 0xd is 0x8|0x4|0x1. Example: suggestionLength fires and sets 0x1, so the text is re-read
        // here and set below, while the 0xa listener block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (feedBackVm != null) {
                    // read FeedBackVm.suggestionLength
                    feedBackVmSuggestionLength = feedBackVm.getSuggestionLength();
                }
                // A null observable unregisters slot 0 and leaves the text value null.
                updateRegistration(0, feedBackVmSuggestionLength);


                if (feedBackVmSuggestionLength != null) {
                    // read FeedBackVm.suggestionLength.get()
                    feedBackVmSuggestionLengthGetValue = feedBackVmSuggestionLength.get();
                }
        }
        // 0xa is 0x8|0x2, so only a new listener or a full invalidation reattaches it to both
        // views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivPageBack.setOnClickListener(listener);
            this.tvSubmit.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the view model or its observable is null, null is passed to setText as it is.
            TextViewBindingAdapter.setText(this.tvTextCount, feedBackVmSuggestionLengthGetValue);
        }
    }
}
