/*
 * Binds the guide screen's layout to a page adapter and a click listener. mapBindings and the
 * static id table locate the views, and each setter stores its value and sets a bit in
 * mDirtyFlags. executeBindings later consumes those bits and pushes only the changed values into
 * the ViewPager2 and the skip text view. The constructor must end with invalidateAll so that the
 * first pass applies everything.
 */
package com.chat.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.assistant.R;

@SuppressWarnings("unchecked")
public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // status_bar carries an id rather than a binding tag, so this table tells mapBindings to
        // put it in slot 3 of the four-slot array.
        sViewsWithIds.put(R.id.status_bar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find the views leaves them free for app code.
        // bindings[1], [2] and [3] are passed to the superclass in the order it declares its
        // fields.
        this.guideViewPager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind bit and matches both masks in executeBindings, so the
                // adapter and the listener are applied even if they were never set.
                mDirtyFlags = 8L;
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
        if (1 == variableId) {
            setAdapter((com.chat.assistant.module.guide.adapter.GuidePageAdapter) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.guide.GuideActivity.ListenerHandler) variable);
        }
        else if (30 == variableId) {
            setGuideVm((com.chat.assistant.module.guide.GuideViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.chat.assistant.module.guide.adapter.GuidePageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.chat.assistant.module.guide.GuideActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setGuideVm(@Nullable com.chat.assistant.module.guide.GuideViewModel GuideVm) {
        // Only stores the view model: no dirty bit is set and executeBindings reads nothing from
        // it.
        this.mGuideVm = GuideVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs in
            // the meantime sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chat.assistant.module.guide.adapter.GuidePageAdapter adapter = mAdapter;
        com.chat.assistant.module.guide.GuideActivity.ListenerHandler listener = mListener;
        // 0x9 means adapter or initial bind. After only setListener the flags are 0x2, and 0x2 &
        // 0x9 is 0, so the adapter is not re-applied.
        if ((dirtyFlags & 0x9L) != 0) {
            com.chat.assistant.base.bind.ViewPagerBinding.setAdapter(this.guideViewPager, adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvSkip.setOnClickListener(listener);
        }
    }
    // dirty flags: 0x1 adapter, 0x2 listener, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
