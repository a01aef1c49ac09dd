/*
 * Keeps the album layout in step with its view model and adapter. The setters and the observable
 * callbacks only OR a bit into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose inputs changed. The two observables on the
 * view model, pictureList and showEmpty, are watched through registration slots 0 and 1, and
 * onFieldChange maps those slots back to dirty bits. mDirtyFlags is shared between callers and the
 * binding pass, so every read and write of it is done under the object's lock.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRoleAlbumBindingImpl extends FragmentRoleAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public FragmentRoleAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns three views: index 0 is the
        // NestedScrollView root, 1 the RecyclerView and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRoleAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observable slots that updateRegistration(0, ...) and
        // updateRegistration(1, ...) fill in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.pictureRecyclerView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it replaces
        // that value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x17, 0x15, 0x16, 0x18), so this
                // bit alone makes every branch run.
                mDirtyFlags = 0x10L;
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
        // An unknown variable id leaves both variables untouched and returns false, so the caller
        // can tell the value was not taken.
        boolean variableSet = true;
        // 2: albumVm, 1: adapter
        if (2 == variableId) {
            setAlbumVm((com.chat.assistant.module.detail.fragment.viewModel.AlbumViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chat.assistant.module.detail.adapter.RolePictureAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumVm(@Nullable com.chat.assistant.module.detail.fragment.viewModel.AlbumViewModel AlbumVm) {
        this.mAlbumVm = AlbumVm;
        synchronized(this) {
            // 0x4 falls inside masks 0x15 and 0x16, so a new view model rereads and re-registers
            // both of its observables. The adapter branch is skipped, because 0x4 & 0x18 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chat.assistant.module.detail.adapter.RolePictureAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 matches only mask 0x18. For example, 0x8 & 0x17 is 0, so the view model is not
            // read at all and only the adapter is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes
        // ViewDataBinding schedule a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumVmPictureList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RolePictureInfoBean>>) object, fieldId);
            case 1 :
                return onChangeAlbumVmShowEmpty((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumVmPictureList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RolePictureInfoBean>> AlbumVmPictureList, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumVmShowEmpty(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> AlbumVmShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that lands during this pass
        // then sets fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean albumVmShowEmptyGet = false;
        java.util.List<com.chat.assistant.data.bean.RolePictureInfoBean> albumVmPictureListGet = null;
        java.lang.Boolean albumVmShowEmptyGetJavaLangBooleanFalse = null;
        com.chat.assistant.module.detail.fragment.viewModel.AlbumViewModel albumVm = mAlbumVm;
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RolePictureInfoBean>> albumVmPictureList = null;
        com.chat.assistant.module.detail.adapter.RolePictureAdapter adapter = mAdapter;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> albumVmShowEmpty = null;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (albumVm != null) {
                        // read albumVm.pictureList
                        albumVmPictureList = albumVm.pictureList;
                    }
                    // Re-registers slot 0 on the current observable, or on null when there is no
                    // view model. This way an observable from a replaced view model stops marking
                    // this binding.
                    updateRegistration(0, albumVmPictureList);


                    if (albumVmPictureList != null) {
                        // read albumVm.pictureList.get()
                        albumVmPictureListGet = albumVmPictureList.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (albumVm != null) {
                        // read albumVm.showEmpty
                        albumVmShowEmpty = albumVm.showEmpty;
                    }
                    updateRegistration(1, albumVmShowEmpty);


                    // safeUnbox turns a null value, or a missing view model, into false.
                    if (albumVmShowEmpty != null) {
                        // read albumVm.showEmpty.get()
                        albumVmShowEmptyGetJavaLangBooleanFalse = albumVmShowEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(albumVm.showEmpty.get())
                    albumVmShowEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(albumVmShowEmptyGetJavaLangBooleanFalse);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.chat.assistant.base.bind.ViewBinding.viewVisibility(this.mboundView2, albumVmShowEmptyGet);
        }
        // Bit 0x8 or 0x10 means a new adapter or a full refresh. The adapter is rebound without
        // touching the list.
        if ((dirtyFlags & 0x18L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.setAdapter(this.pictureRecyclerView, adapter);
        }
        // When both groups are dirty, as on the first pass, the list is submitted after the
        // adapter in the same pass. The list is null when there is no view model or no value.
        if ((dirtyFlags & 0x15L) != 0) {

            com.chat.assistant.base.bind.RecyclerViewBinding.submitList(this.pictureRecyclerView, albumVmPictureListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumVm.pictureList
        flag 1 (0x2L): albumVm.showEmpty
        flag 2 (0x4L): albumVm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
