/*
 * Binds the role-creation screen's views to a view model, a click handler and two image-list
 * adapters. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * Changes inside eight observables of the view model arrive through onFieldChange and set bits
 * 0–7. executeBindings then takes and clears the bit set, re-reads only the values whose bits are
 * set, and re-registers the observables it read. It finally pushes text, visibility, selection,
 * adapters and lists into the views. All flag access goes through synchronized(this), so a bit set
 * during a pass is kept for the next one.
 */
package com.chat.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chat.assistant.R;
import com.chat.assistant.base.bind.RecyclerViewBinding;
import com.chat.assistant.base.bind.ViewBinding;

public class ActivityCreateRoleInfoBindingImpl extends ActivityCreateRoleInfoBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression; each id is put at a fixed slot, 16 to
     * 21, of the bindings array so the constructor can pick them up.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 16);
        sViewsWithIds.put(R.id.tv_role_name, 17);
        sViewsWithIds.put(R.id.tv_role_prompt, 18);
        sViewsWithIds.put(R.id.tv_role_reply, 19);
        sViewsWithIds.put(R.id.tv_role_desc, 20);
        sViewsWithIds.put(R.id.tv_role_accessRange, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * mapBindings walks the root and fills an array of 22 slots before the private constructor
     * runs. Slots 0–15 are views the layout marks for binding, and slots 16–21 come from the id
     * table.
     */
    public ActivityCreateRoleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding registers, matching indices 0–7 in
        // updateRegistration and onFieldChange. Each array index below must match the layout's
        // slot number; for example slot 16 is top_view, as set in the id table.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view, leaving
        // the view tags free for other use.
        this.contentView.setTag(null);
        this.createImageRecyclerView.setTag(null);
        this.imageRecyclerView.setTag(null);
        this.inputRoleDesc.setTag(null);
        this.inputRoleName.setTag(null);
        this.inputRolePrompt.setTag(null);
        this.inputRoleReply.setTag(null);
        this.ivAccessRange.setTag(null);
        this.ivClosePage.setTag(null);
        this.ivImageRefresh.setTag(null);
        this.lottieView.setTag(null);
        // Views 0 and 8 are held only here because the superclass has no field for them; view 8's
        // visibility follows showAnimImage.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.roleImageView.setTag(null);
        this.tvCreate.setTag(null);
        this.tvRoleImage.setTag(null);
        // Links the root view back to this binding so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 12 alone. Every mask in
        // executeBindings includes that bit, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets bit 12 (0x1000), and every mask tested in executeBindings
                // includes it. Assigning rather than OR-ing drops other pending bits, which is
                // harmless because the full pass covers them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter, an observable change or invalidateAll, means
            // a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter: 40 is the listener, 50 the view model, 36
     * imageAdapter and 15 createImageAdapter. Any other id returns false, telling the caller this
     * layout has no such variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setListener((com.chat.assistant.module.create.CreateRoleInfoActivity.ListenerHandler) variable);
        }
        else if (50 == variableId) {
            setRoleInfoVm((com.chat.assistant.module.create.CreateRoleInfoViewModel) variable);
        }
        else if (36 == variableId) {
            setImageAdapter((com.chat.assistant.module.create.adapter.CreateRoleBackImageAdapter) variable);
        }
        else if (15 == variableId) {
            setCreateImageAdapter((com.chat.assistant.module.create.adapter.CreateRoleBackImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter runs in the same order: store the field, set its bit under the lock, notify
     * observers of this binding for that variable id, then schedule a rebind. The listener uses
     * bit 8 (0x100), which only the click-listener block tests.
     */
    @Override
    public void setListener(@Nullable com.chat.assistant.module.create.CreateRoleInfoActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 9 (0x200) is in every observable mask (0x12xx). A new model therefore makes all eight
     * observables be re-read and re-registered, and the previous model's observables are dropped.
     */
    @Override
    public void setRoleInfoVm(@Nullable com.chat.assistant.module.create.CreateRoleInfoViewModel RoleInfoVm) {
        this.mRoleInfoVm = RoleInfoVm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 10 (0x400) only reapplies the adapter of imageRecyclerView; the list already submitted
     * is not resent unless backImageList or the model is dirty too.
     */
    @Override
    public void setImageAdapter(@Nullable com.chat.assistant.module.create.adapter.CreateRoleBackImageAdapter ImageAdapter) {
        this.mImageAdapter = ImageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 11 (0x800) only reapplies the adapter of createImageRecyclerView, the counterpart of bit
     * 10.
     */
    @Override
    public void setCreateImageAdapter(@Nullable com.chat.assistant.module.create.adapter.CreateRoleBackImageAdapter CreateImageAdapter) {
        this.mCreateImageAdapter = CreateImageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so for example slot
     * 3 always belongs to accessPublic. Returning true lets the base class schedule a rebind; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoleInfoVmShowBackImageList((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRoleInfoVmShowImageRefresh((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRoleInfoVmShowAnimImage((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRoleInfoVmAccessPublic((com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRoleInfoVmCreateImageList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleBackImageInfoBean>>) object, fieldId);
            case 5 :
                return onChangeRoleInfoVmBackImageList((com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleBackImageInfoBean>>) object, fieldId);
            case 6 :
                return onChangeRoleInfoVmRoleImageTips((com.chat.assistant.base.data.observer.StateObservable<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRoleInfoVmRoleInfo((com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.CreateRoleInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the observable as a whole, marks bit 0 dirty. A change reported
     * under any other property id returns false and causes no rebind. The seven handlers below
     * follow the same pattern with bits 1 to 7.
     */
    private boolean onChangeRoleInfoVmShowBackImageList(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> RoleInfoVmShowBackImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoleInfoVmShowImageRefresh(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> RoleInfoVmShowImageRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoleInfoVmShowAnimImage(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> RoleInfoVmShowAnimImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoleInfoVmAccessPublic(com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> RoleInfoVmAccessPublic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoleInfoVmCreateImageList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleBackImageInfoBean>> RoleInfoVmCreateImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoleInfoVmBackImageList(com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleBackImageInfoBean>> RoleInfoVmBackImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoleInfoVmRoleImageTips(com.chat.assistant.base.data.observer.StateObservable<java.lang.String> RoleInfoVmRoleImageTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) covers the whole role bean, so any change refreshes all four text inputs
     * together.
     */
    private boolean onChangeRoleInfoVmRoleInfo(com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.CreateRoleInfoBean> RoleInfoVmRoleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a bit set while this pass runs
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model, listener and adapters are read once into locals, so a setter running mid-pass
        // cannot mix old and new values within one pass.
        com.chat.assistant.module.create.CreateRoleInfoActivity.ListenerHandler listener = mListener;
        com.chat.assistant.module.create.CreateRoleInfoViewModel roleInfoVm = mRoleInfoVm;
        boolean roleInfoVmBackImageListHideRoleImageViewRoleImageTipsGet = false;
        boolean roleInfoVmShowBackImageListValue = false;
        boolean roleInfoVmShowImageRefreshGetValue = false;
        boolean roleInfoVmShowAnimImageGetValue = false;
        boolean roleInfoVmShowAnimImageInvisible = false;
        boolean roleInfoVmAccessPublicGetValue = false;
        java.lang.String roleInfoVmRoleImageTipsGetValueRoleImageTips = null;
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleBackImageInfoBean>> roleInfoVmBackImageList = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> roleInfoVmShowBackImageList = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> roleInfoVmShowImageRefresh = null;
        java.util.List<com.chat.assistant.data.bean.RoleBackImageInfoBean> roleInfoVmBackImageListGetValue = null;
        com.chat.assistant.base.data.observer.StateObservable<java.util.List<com.chat.assistant.data.bean.RoleBackImageInfoBean>> roleInfoVmCreateImageList = null;
        java.util.List<com.chat.assistant.data.bean.RoleBackImageInfoBean> roleInfoVmCreateImageListGetValue = null;
        java.lang.String roleInfoVmRoleInfoGetValueDesc = null;
        java.lang.String roleInfoVmRoleInfoGetValueRolePrompt = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> roleInfoVmShowAnimImage = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.Boolean> roleInfoVmAccessPublic = null;
        com.chat.assistant.base.data.observer.StateObservable<java.lang.String> roleInfoVmRoleImageTips = null;
        com.chat.assistant.base.data.observer.StateObservable<com.chat.assistant.data.bean.CreateRoleInfoBean> roleInfoVmRoleInfo = null;
        com.chat.assistant.module.create.adapter.CreateRoleBackImageAdapter imageAdapter = mImageAdapter;
        com.chat.assistant.module.create.adapter.CreateRoleBackImageAdapter createImageAdapter = mCreateImageAdapter;
        java.lang.String roleInfoVmRoleInfoGetValueName = null;
        com.chat.assistant.data.bean.CreateRoleInfoBean roleInfoVmRoleInfoGetValue = null;
        java.lang.String roleInfoVmRoleInfoGetValueReply = null;

        // 0x12ff tests bits 0–7, 9 and 12, so the model's observables are read only when one of
        // them, the model itself, or a full rebind is pending. A lone listener change (0x100)
        // skips this whole block.
        if ((dirtyFlags & 0x12ffL) != 0) {


            // Each nested block tests 0x1200 plus one observable's bit. A showBackImageList change
            // (0x1) and a new model (0x200) both pass 0x1201.
            if ((dirtyFlags & 0x1201L) != 0) {

                if (roleInfoVm != null) {
                    // read roleInfoVm.showBackImageList
                    roleInfoVmShowBackImageList = roleInfoVm.getShowBackImageList();
                }
                // Registering slot 0 listens to the current observable and drops any previous one;
                // with a null model the slot ends up unregistered. safeUnbox below turns a null
                // value into false, so a null model gives false here and true for the negation.
                updateRegistration(0, roleInfoVmShowBackImageList);


                // read roleInfoVm.showBackImageList.get()
                roleInfoVmShowBackImageListValue = androidx.databinding.ViewDataBinding.safeUnbox(roleInfoVmShowBackImageList != null ? roleInfoVmShowBackImageList.get() : null);
                // read !roleInfoVm.showBackImageList.get()
                roleInfoVmBackImageListHideRoleImageViewRoleImageTipsGet = androidx.databinding.ViewDataBinding.safeUnbox(!roleInfoVmShowBackImageListValue);
            }
            // Same read-and-register pattern with slot 1 and bit 0x2; a missing value also becomes
            // false.
            if ((dirtyFlags & 0x1202L) != 0) {

                if (roleInfoVm != null) {
                    // read roleInfoVm.showImageRefresh
                    roleInfoVmShowImageRefresh = roleInfoVm.getShowImageRefresh();
                }
                updateRegistration(1, roleInfoVmShowImageRefresh);


                // read roleInfoVm.showImageRefresh.get()
                roleInfoVmShowImageRefreshGetValue = androidx.databinding.ViewDataBinding.safeUnbox(roleInfoVmShowImageRefresh != null ? roleInfoVmShowImageRefresh.get() : null);
            }
            // The value and its negation are both kept so the animation views and the
            // created-image list are driven in opposite directions.
            if ((dirtyFlags & 0x1204L) != 0) {

                if (roleInfoVm != null) {
                    // read roleInfoVm.showAnimImage
                    roleInfoVmShowAnimImage = roleInfoVm.getShowAnimImage();
                }
                updateRegistration(2, roleInfoVmShowAnimImage);


                // read roleInfoVm.showAnimImage.get()
                roleInfoVmShowAnimImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(roleInfoVmShowAnimImage != null ? roleInfoVmShowAnimImage.get() : null);
                // read !roleInfoVm.showAnimImage.get()
                roleInfoVmShowAnimImageInvisible = androidx.databinding.ViewDataBinding.safeUnbox(!roleInfoVmShowAnimImageGetValue);
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                if (roleInfoVm != null) {
                    // read roleInfoVm.accessPublic
                    roleInfoVmAccessPublic = roleInfoVm.getAccessPublic();
                }
                // Slot 3 follows accessPublic, which later sets the selected state of
                // ivAccessRange.
                updateRegistration(3, roleInfoVmAccessPublic);


                // read roleInfoVm.accessPublic.get()
                roleInfoVmAccessPublicGetValue = androidx.databinding.ViewDataBinding.safeUnbox(roleInfoVmAccessPublic != null ? roleInfoVmAccessPublic.get() : null);
            }
            if ((dirtyFlags & 0x1210L) != 0) {

                if (roleInfoVm != null) {
                    // read roleInfoVm.createImageList
                    roleInfoVmCreateImageList = roleInfoVm.getCreateImageList();
                }
                updateRegistration(4, roleInfoVmCreateImageList);


                // With a null observable the list stays null and is still submitted below.
                if (roleInfoVmCreateImageList != null) {
                    // read roleInfoVm.createImageList.get()
                    roleInfoVmCreateImageListGetValue = roleInfoVmCreateImageList.get();
                }
            }
            if ((dirtyFlags & 0x1220L) != 0) {

                if (roleInfoVm != null) {
                    // read roleInfoVm.backImageList
                    roleInfoVmBackImageList = roleInfoVm.getBackImageList();
                }
                updateRegistration(5, roleInfoVmBackImageList);


                // Same as createImageList, using slot 5 and bit 0x20 for the back-image list.
                if (roleInfoVmBackImageList != null) {
                    // read roleInfoVm.backImageList.get()
                    roleInfoVmBackImageListGetValue = roleInfoVmBackImageList.get();
                }
            }
            if ((dirtyFlags & 0x1240L) != 0) {

                if (roleInfoVm != null) {
                    // read roleInfoVm.roleImageTips
                    roleInfoVmRoleImageTips = roleInfoVm.getRoleImageTips();
                }
                // Slot 6 follows the tip text, which is bound to tvRoleImage; a null observable
                // leaves that text null.
                updateRegistration(6, roleInfoVmRoleImageTips);


                if (roleInfoVmRoleImageTips != null) {
                    // read roleInfoVm.roleImageTips.get()
                    roleInfoVmRoleImageTipsGetValueRoleImageTips = roleInfoVmRoleImageTips.get();
                }
            }
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (roleInfoVm != null) {
                        // read roleInfoVm.roleInfo
                        roleInfoVmRoleInfo = roleInfoVm.getRoleInfo();
                    }
                    // Slot 7 tracks the observable holding the role bean, not the bean's own
                    // fields, so editing a field inside the bean is not seen here.
                    updateRegistration(7, roleInfoVmRoleInfo);


                    if (roleInfoVmRoleInfo != null) {
                        // read roleInfoVm.roleInfo.get()
                        roleInfoVmRoleInfoGetValue = roleInfoVmRoleInfo.get();
                    }


                    // With a null bean all four strings stay null, and the inputs are set to null
                    // rather than left unchanged.
                    if (roleInfoVmRoleInfoGetValue != null) {
                        // read roleInfoVm.roleInfo.get().getDesc()
                        roleInfoVmRoleInfoGetValueDesc = roleInfoVmRoleInfoGetValue.getDesc();
                        // read roleInfoVm.roleInfo.get().getName()
                        roleInfoVmRoleInfoGetValueName = roleInfoVmRoleInfoGetValue.getName();
                        // read roleInfoVm.roleInfo.get().getFirstPrompt()
                        roleInfoVmRoleInfoGetValueRolePrompt = roleInfoVmRoleInfoGetValue.getFirstPrompt();
                        // read roleInfoVm.roleInfo.get().getFirstReply()
                        roleInfoVmRoleInfoGetValueReply = roleInfoVmRoleInfoGetValue.getFirstReply();
                    }
            }
        }
        // Adapter blocks come before the submitList blocks, so on a full pass each RecyclerView
        // receives its adapter before its list.
        if ((dirtyFlags & 0x1800L) != 0) {

            RecyclerViewBinding.setAdapter(this.createImageRecyclerView, createImageAdapter);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            RecyclerViewBinding.setAdapter(this.imageRecyclerView, imageAdapter);
        }
        // One handler serves all five views and must tell the clicks apart by the view it
        // receives. A null listener is passed on to each view unchanged.
        if ((dirtyFlags & 0x1100L) != 0) {

            this.contentView.setOnClickListener(listener);
            this.ivAccessRange.setOnClickListener(listener);
            this.ivClosePage.setOnClickListener(listener);
            this.ivImageRefresh.setOnClickListener(listener);
            this.tvCreate.setOnClickListener(listener);
        }
        // 0x1210 is the same mask as the createImageList read above, so the list submitted is
        // always the one just read.
        if ((dirtyFlags & 0x1210L) != 0) {

            RecyclerViewBinding.submitList(this.createImageRecyclerView, roleInfoVmCreateImageListGetValue);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            RecyclerViewBinding.submitList(this.imageRecyclerView, roleInfoVmBackImageListGetValue);
        }
        // createImageRecyclerView gets the negated flag, while the Lottie view and view 8 get the
        // plain one. With showAnimImage true, the first is passed false and the other two true.
        if ((dirtyFlags & 0x1204L) != 0) {

            ViewBinding.viewVisibility(this.createImageRecyclerView, roleInfoVmShowAnimImageInvisible);
            ViewBinding.viewVisibility(this.lottieView, roleInfoVmShowAnimImageGetValue);
            ViewBinding.viewVisibility(this.mboundView8, roleInfoVmShowAnimImageGetValue);
        }
        // imageRecyclerView gets showBackImageList, while roleImageView gets its negation through
        // viewVisibleOrInvisible rather than viewVisibility.
        if ((dirtyFlags & 0x1201L) != 0) {

            ViewBinding.viewVisibility(this.imageRecyclerView, roleInfoVmShowBackImageListValue);
            ViewBinding.viewVisibleOrInvisible(this.roleImageView, roleInfoVmBackImageListHideRoleImageViewRoleImageTipsGet);
        }
        // TextViewBindingAdapter.setText skips a field whose text already equals the new value, so
        // unchanged inputs keep their cursor.
        if ((dirtyFlags & 0x1280L) != 0) {

            TextViewBindingAdapter.setText(this.inputRoleDesc, roleInfoVmRoleInfoGetValueDesc);
            TextViewBindingAdapter.setText(this.inputRoleName, roleInfoVmRoleInfoGetValueName);
            TextViewBindingAdapter.setText(this.inputRolePrompt, roleInfoVmRoleInfoGetValueRolePrompt);
            TextViewBindingAdapter.setText(this.inputRoleReply, roleInfoVmRoleInfoGetValueReply);
        }
        // accessPublic drives the selected state of ivAccessRange, not its visibility.
        if ((dirtyFlags & 0x1208L) != 0) {

            ViewBinding.viewSelected(this.ivAccessRange, roleInfoVmAccessPublicGetValue);
        }
        // Only the visibility of the refresh icon follows showImageRefresh; its click handler is
        // set in the listener block.
        if ((dirtyFlags & 0x1202L) != 0) {

            ViewBinding.viewVisibility(this.ivImageRefresh, roleInfoVmShowImageRefreshGetValue);
        }
        // The tip string goes straight into tvRoleImage, including null when no tip is present.
        if ((dirtyFlags & 0x1240L) != 0) {

            TextViewBindingAdapter.setText(this.tvRoleImage, roleInfoVmRoleImageTipsGetValueRoleImageTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roleInfoVm.showBackImageList
        flag 1 (0x2L): roleInfoVm.showImageRefresh
        flag 2 (0x4L): roleInfoVm.showAnimImage
        flag 3 (0x8L): roleInfoVm.accessPublic
        flag 4 (0x10L): roleInfoVm.createImageList
        flag 5 (0x20L): roleInfoVm.backImageList
        flag 6 (0x40L): roleInfoVm.roleImageTips
        flag 7 (0x80L): roleInfoVm.roleInfo
        flag 8 (0x100L): listener
        flag 9 (0x200L): roleInfoVm
        flag 10 (0x400L): imageAdapter
        flag 11 (0x800L): createImageAdapter
        flag 12 (0x1000L): null
    flag mapping end*/
}
