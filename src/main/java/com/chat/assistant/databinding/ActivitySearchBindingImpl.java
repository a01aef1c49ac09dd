/*
 * Binds the search screen to a search view model, a result adapter and a click listener, updating
 * only the views whose inputs changed. The view model holds three observables in registration
 * slots 0 to 2: the tips flag, the result list and the visibility flag. Changes to them, and calls
 * to the three setters, each OR a bit into mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, re-reads only the values whose masks match, and then applies
 * visibility, listeners, the adapter and the list. The visibility flag drives two opposite states:
 * the result list shows when it is true, and the empty text and image show when it is false.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work bits: 0x1 tips state, 0x2 result list, 0x4 visible state, 0x8 adapter, 0x10
     * listener, 0x20 view model, 0x40 full rebind. The field is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The four id-only views take slots 7 to 10, after the seven bound views at 0 to 6, which
        // gives the 11 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_top_view, 7);
        sViewsWithIds.put(R.id.search_input, 8);
        sViewsWithIds.put(R.id.tv_recommend_tips, 9);
        sViewsWithIds.put(R.id.recommend_recycler_view, 10);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.chat.assistant.view.flow.TagFlowLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.emptyText.setTag(null);
        this.ivEmptyView.setTag(null);
        this.ivPageBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchResultRecyclerView.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSearchResultTips.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x40, which every mask in executeBindings contains, so the first pass
        // applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false and stores nothing.
        if (47 == variableId) {
            setResultAdapter((com.chat.assistant.module.search.adapter.SearchResultAdapter) variable);
        }
        else if (40 == variableId) {
            setListener((com.chat.assistant.module.search.SearchActivity.ListenerHandler) variable);
        }
        else if (52 == variableId) {
            setSearchVm((com.chat.assistant.module.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultAdapter(@Nullable com.chat.assistant.module.search.adapter.SearchResultAdapter ResultAdapter) {
        this.mResultAdapter = ResultAdapter;
        // 0x8 matches only mask 0x48, so a new adapter runs setAdapter without re-reading the view
        // model.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.chat.assistant.module.search.SearchActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        // 0x10 matches only mask 0x50, which reassigns the listener on the back button and the
        // search text view.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSearchVm(@Nullable com.chat.assistant.module.search.SearchViewModel SearchVm) {
        this.mSearchVm = SearchVm;
        // 0x20 appears in 0x61, 0x62 and 0x64, so a new view model re-reads and re-registers all
        // three observables; the adapter and listener branches are not run.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots used by updateRegistration in executeBindings. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVmSearchTipsState((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchVmSearchResultList((androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.RoleInfoBean>) object, fieldId);
            case 2 :
                return onChangeSearchVmSearchVisibleState((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVmSearchTipsState(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> SearchVmSearchTipsState, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVmSearchResultList(androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.RoleInfoBean> SearchVmSearchResultList, int fieldId) {
        // Bit 0x2 reaches only mask 0x62, which re-reads the list reference and submits it again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVmSearchVisibleState(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> SearchVmSearchVisibleState, int fieldId) {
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
            // Snapshot and reset under the lock, so changes made during the pass set new bits and
            // request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchVmSearchTipsStateGetValue = false;
        com.chat.assistant.module.search.adapter.SearchResultAdapter resultAdapter = mResultAdapter;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> searchVmSearchVisibleState = null;
        boolean emptyTextAndroidxDatabindingViewDataBindingSafeUnboxSearchVmSearchVisibleStateGetValue = false;
        com.chat.assistant.module.search.SearchActivity.ListenerHandler listener = mListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchVmSearchVisibleStateGetValue = false;
        java.lang.Boolean searchVmSearchTipsStateGetValue = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> searchVmSearchTipsState = null;
        androidx.databinding.ObservableArrayList<com.chat.assistant.data.bean.RoleInfoBean> searchVmSearchResultList = null;
        java.lang.Boolean searchVmSearchVisibleStateGetValue = null;
        com.chat.assistant.module.search.SearchViewModel searchVm = mSearchVm;

        // 0x67 is the union of the three read masks. The adapter and listener bits, 0x8 and 0x10,
        // are left out because those values come straight from fields.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (searchVm != null) {
                        // read searchVm.searchTipsState
                        searchVmSearchTipsState = searchVm.searchTipsState;
                    }
                    // Registration runs even when the view model is null, which drops the listener
                    // from any observable watched before.
                    updateRegistration(0, searchVmSearchTipsState);


                    // With a null view model or observable the Boolean stays null, and safeUnbox
                    // turns null into false, so the tips view gets false.
                    if (searchVmSearchTipsState != null) {
                        // read searchVm.searchTipsState.get()
                        searchVmSearchTipsStateGetValue = searchVmSearchTipsState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchVm.searchTipsState.get())
                    androidxDatabindingViewDataBindingSafeUnboxSearchVmSearchTipsStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(searchVmSearchTipsStateGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (searchVm != null) {
                        // read searchVm.searchResultList
                        searchVmSearchResultList = searchVm.searchResultList;
                    }
                    updateRegistration(1, searchVmSearchResultList);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (searchVm != null) {
                        // read searchVm.searchVisibleState
                        searchVmSearchVisibleState = searchVm.searchVisibleState;
                    }
                    updateRegistration(2, searchVmSearchVisibleState);


                    // Example: with no view model the value is null, safeUnbox gives false and its
                    // negation gives true, so the result list gets false and the empty text and
                    // image get true.
                    if (searchVmSearchVisibleState != null) {
                        // read searchVm.searchVisibleState.get()
                        searchVmSearchVisibleStateGetValue = searchVmSearchVisibleState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchVm.searchVisibleState.get())
                    androidxDatabindingViewDataBindingSafeUnboxSearchVmSearchVisibleStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(searchVmSearchVisibleStateGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(searchVm.searchVisibleState.get())
                    emptyTextAndroidxDatabindingViewDataBindingSafeUnboxSearchVmSearchVisibleStateGetValue = !androidxDatabindingViewDataBindingSafeUnboxSearchVmSearchVisibleStateGetValue;
            }
        }
        // Both sides come from the same flag, so the empty-view pair and the result list receive
        // opposite values in every pass.
        if ((dirtyFlags & 0x64L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.emptyText, emptyTextAndroidxDatabindingViewDataBindingSafeUnboxSearchVmSearchVisibleStateGetValue);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.ivEmptyView, emptyTextAndroidxDatabindingViewDataBindingSafeUnboxSearchVmSearchVisibleStateGetValue);
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.searchResultRecyclerView, androidxDatabindingViewDataBindingSafeUnboxSearchVmSearchVisibleStateGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The same listener object, possibly null, is set on both views.
            this.ivPageBack.setOnClickListener(listener);
            this.tvSearch.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // On a full rebind (0x40) this runs before submitList below, so the adapter is set
            // before the list is handed over.
            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.searchResultRecyclerView, resultAdapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The list object itself is passed, and it is null when there is no view model; later
            // content changes reach here through slot 1 and bit 0x2.
            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.searchResultRecyclerView, searchVmSearchResultList);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Tips visibility follows the unboxed tips flag, which is false when the value is
            // missing.
            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.tvSearchResultTips, androidxDatabindingViewDataBindingSafeUnboxSearchVmSearchTipsStateGetValue);
        }
    }
}
