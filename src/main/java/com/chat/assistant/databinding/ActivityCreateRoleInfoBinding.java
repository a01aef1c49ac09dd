/*
 * Declares the view fields and bindable variables for the activity_create_role_info layout and
 * leaves the variable setters abstract for a subclass that applies the values to views. The
 * constructor receives views that have already been located and stores each in a final field, so
 * callers can use them directly after inflate or bind. The static inflate methods create the
 * layout and return its binding, and bind attaches a binding to a view already inflated from it.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.assistant.R;
import com.chat.assistant.module.create.CreateRoleInfoActivity;
import com.chat.assistant.module.create.CreateRoleInfoViewModel;
import com.chat.assistant.module.create.adapter.CreateRoleBackImageAdapter;

public abstract class ActivityCreateRoleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RecyclerView createImageRecyclerView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final AppCompatEditText inputRoleDesc;

  @NonNull
  public final AppCompatEditText inputRoleName;

  @NonNull
  public final AppCompatEditText inputRolePrompt;

  @NonNull
  public final AppCompatEditText inputRoleReply;

  @NonNull
  public final AppCompatImageView ivAccessRange;

  @NonNull
  public final AppCompatImageView ivClosePage;

  @NonNull
  public final AppCompatImageView ivImageRefresh;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout roleImageView;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final AppCompatImageView tvCreate;

  @NonNull
  public final AppCompatTextView tvRoleAccessRange;

  @NonNull
  public final AppCompatTextView tvRoleDesc;

  @NonNull
  public final AppCompatTextView tvRoleImage;

  @NonNull
  public final AppCompatTextView tvRoleName;

  @NonNull
  public final AppCompatTextView tvRolePrompt;

  @NonNull
  public final AppCompatTextView tvRoleReply;

  /**
   * Holds the last value given to setRoleInfoVm; getRoleInfoVm only returns it, so it is null
   * until a value is set.
   */
  @Bindable
  protected CreateRoleInfoViewModel mRoleInfoVm;

  @Bindable
  protected CreateRoleInfoActivity.ListenerHandler mListener;

  /**
   * imageAdapter and createImageAdapter share a type but are separate variables, set and read
   * independently.
   */
  @Bindable
  protected CreateRoleBackImageAdapter mImageAdapter;

  @Bindable
  protected CreateRoleBackImageAdapter mCreateImageAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is handed to
   * ViewDataBinding unchanged; every other argument is a view stored as-is in the field of the
   * same name.
   */
  protected ActivityCreateRoleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, RecyclerView createImageRecyclerView, RecyclerView imageRecyclerView,
      AppCompatEditText inputRoleDesc, AppCompatEditText inputRoleName, AppCompatEditText inputRolePrompt,
      AppCompatEditText inputRoleReply, AppCompatImageView ivAccessRange, AppCompatImageView ivClosePage,
      AppCompatImageView ivImageRefresh, LottieAnimationView lottieView, ConstraintLayout roleImageView,
      ConstraintLayout topView, AppCompatImageView tvCreate, AppCompatTextView tvRoleAccessRange,
      AppCompatTextView tvRoleDesc, AppCompatTextView tvRoleImage, AppCompatTextView tvRoleName,
      AppCompatTextView tvRolePrompt, AppCompatTextView tvRoleReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.createImageRecyclerView = createImageRecyclerView;
    this.imageRecyclerView = imageRecyclerView;
    this.inputRoleDesc = inputRoleDesc;
    this.inputRoleName = inputRoleName;
    this.inputRolePrompt = inputRolePrompt;
    this.inputRoleReply = inputRoleReply;
    this.ivAccessRange = ivAccessRange;
    this.ivClosePage = ivClosePage;
    this.ivImageRefresh = ivImageRefresh;
    this.lottieView = lottieView;
    this.roleImageView = roleImageView;
    this.topView = topView;
    this.tvCreate = tvCreate;
    this.tvRoleAccessRange = tvRoleAccessRange;
    this.tvRoleDesc = tvRoleDesc;
    this.tvRoleImage = tvRoleImage;
    this.tvRoleName = tvRoleName;
    this.tvRolePrompt = tvRolePrompt;
    this.tvRoleReply = tvRoleReply;
  }

  /**
   * This is abstract so the subclass can store the value and schedule a rebind, while the paired
   * getter only reads the protected field.
   */
  public abstract void setRoleInfoVm(@Nullable CreateRoleInfoViewModel roleInfoVm);

  @Nullable
  public CreateRoleInfoViewModel getRoleInfoVm() {
    return mRoleInfoVm;
  }

  public abstract void setListener(@Nullable CreateRoleInfoActivity.ListenerHandler listener);

  @Nullable
  public CreateRoleInfoActivity.ListenerHandler getListener() {
    return mListener;
  }

  public abstract void setImageAdapter(@Nullable CreateRoleBackImageAdapter imageAdapter);

  @Nullable
  public CreateRoleBackImageAdapter getImageAdapter() {
    return mImageAdapter;
  }

  public abstract void setCreateImageAdapter(@Nullable CreateRoleBackImageAdapter createImageAdapter);

  @Nullable
  public CreateRoleBackImageAdapter getCreateImageAdapter() {
    return mCreateImageAdapter;
  }

  @NonNull
  public static ActivityCreateRoleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateRoleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views the returned binding holds, so it must match the fields
    // declared above.
    return ViewDataBinding.<ActivityCreateRoleInfoBinding>inflateInternal(inflater, R.layout.activity_create_role_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created on its own and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityCreateRoleInfoBinding>inflateInternal(inflater, R.layout.activity_create_role_info, null, false, component);
  }

  @NonNull
  public static ActivityCreateRoleInfoBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a layout inflated from
    // activity_create_role_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityCreateRoleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, relying on the layout id passed here to select the matching
    // binding class.
    return (ActivityCreateRoleInfoBinding)bind(component, view, R.layout.activity_create_role_info);
  }
}
