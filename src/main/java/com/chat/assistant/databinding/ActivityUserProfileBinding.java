/*
 * Holds typed references to the views of the user profile layout and to two bindable variables: a
 * profile view model and a click handler. Instances come from the static inflate or bind
 * factories, all tied to the activity_user_profile layout. A concrete subclass implements the
 * abstract setters that store the variables. The getters read back the protected fields, so each
 * returns null until the matching setter has run.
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

import com.chat.assistant.R;
import com.chat.assistant.module.profile.UserProfileActivity;
import com.chat.assistant.module.profile.UserProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout birthdayView;

  @NonNull
  public final ConstraintLayout genderView;

  @NonNull
  public final ConstraintLayout headView;

  /**
   * The only editable view among these fields; the other text views are AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final ConstraintLayout nameView;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelectBirthday;

  @NonNull
  public final AppCompatTextView tvSelectGender;

  /**
   * Nothing in this class assigns these fields; the getters return whatever the subclass setters
   * last stored.
   */
  @Bindable
  protected UserProfileViewModel mProfileVm;

  @Bindable
  protected UserProfileActivity.ListenerHandler mListener;

  /**
   * Views arrive already located and are stored unchanged, in parameter order. _localFieldCount
   * sizes the base class's table of observable registrations.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout birthdayView, ConstraintLayout genderView, ConstraintLayout headView,
      AppCompatEditText inputName, AppCompatImageView ivPageBack, CircleImageView ivUserHead,
      ConstraintLayout nameView, ConstraintLayout topView, AppCompatTextView tvAvatar,
      AppCompatTextView tvSave, AppCompatTextView tvSelectBirthday,
      AppCompatTextView tvSelectGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayView = birthdayView;
    this.genderView = genderView;
    this.headView = headView;
    this.inputName = inputName;
    this.ivPageBack = ivPageBack;
    this.ivUserHead = ivUserHead;
    this.nameView = nameView;
    this.topView = topView;
    this.tvAvatar = tvAvatar;
    this.tvSave = tvSave;
    this.tvSelectBirthday = tvSelectBirthday;
    this.tvSelectGender = tvSelectGender;
  }

  /**
   * Abstract so the subclass decides how a new view model reaches the views; getProfileVm only
   * reads the field.
   */
  public abstract void setProfileVm(@Nullable UserProfileViewModel profileVm);

  @Nullable
  public UserProfileViewModel getProfileVm() {
    return mProfileVm;
  }

  public abstract void setListener(@Nullable UserProfileActivity.ListenerHandler listener);

  @Nullable
  public UserProfileActivity.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent and unattached, using the default binding component; the caller must
   * attach the returned root, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root element's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Follows LayoutInflater rules: when root is null, attachToRoot is ignored.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from activity_user_profile instead of inflating a new one.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this binding type, so the view must come from the
    // activity_user_profile layout.
    return (ActivityUserProfileBinding)bind(bindingComponent, view, R.layout.activity_user_profile);
  }
}
