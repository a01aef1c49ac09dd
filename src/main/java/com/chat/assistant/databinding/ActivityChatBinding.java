/*
 * Base binding for the chat layout: it holds the layout's views as fixed non-null fields and four
 * bindable variables whose setters a subclass implements. The static inflate and bind factories
 * pass R.layout.activity_chat and a binding component to ViewDataBinding, which builds the
 * concrete binding for that layout. The no-component overloads use DataBindingUtil's default
 * component and delegate to the deprecated overloads that take it as an Object.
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

import com.chat.assistant.R;
import com.chat.assistant.data.bean.RoleInfoBean;
import com.chat.assistant.module.chat.ChatActivity;
import com.chat.assistant.module.chat.ChatViewModel;
import com.chat.assistant.module.chat.adapter.ChatItemAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated tree and stays the same
   * for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout bottomFunction;

  @NonNull
  public final ConstraintLayout bottomInput;

  @NonNull
  public final ConstraintLayout bottomInputView;

  @NonNull
  public final BlurView chatBottomBlur;

  @NonNull
  public final AppCompatEditText chatEditText;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ConstraintLayout chatTopView;

  @NonNull
  public final BlurView chatVoiceBlur;

  @NonNull
  public final BlurView imageBlurView;

  @NonNull
  public final AppCompatImageView ivChatMenu;

  @NonNull
  public final AppCompatTextView ivChatSend;

  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final AppCompatImageView ivProTips;

  @NonNull
  public final CircleImageView ivRoleHeadIcon;

  @NonNull
  public final ConstraintLayout topNameView;

  @NonNull
  public final BlurView videoBlurView;

  /**
   * The subclass setters write the four bindable fields, and the getters below just return them,
   * so each getter returns null until its setter has run.
   */
  @Bindable
  protected ChatViewModel mChatVm;

  @Bindable
  protected ChatActivity.ListenerHandler mListener;

  @Bindable
  protected RoleInfoBean mRoleInfo;

  @Bindable
  protected ChatItemAdapter mChatAdapter;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The view arguments have to
   * arrive in exactly this order: five are ConstraintLayouts and four are BlurViews, so swapping
   * two of the same type would still compile but put the wrong view in a field.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomFunction, ConstraintLayout bottomInput,
      ConstraintLayout bottomInputView, BlurView chatBottomBlur, AppCompatEditText chatEditText,
      RecyclerView chatRecyclerView, ConstraintLayout chatTopView, BlurView chatVoiceBlur,
      BlurView imageBlurView, AppCompatImageView ivChatMenu, AppCompatTextView ivChatSend,
      AppCompatImageView ivPageBack, AppCompatImageView ivProTips, CircleImageView ivRoleHeadIcon,
      ConstraintLayout topNameView, BlurView videoBlurView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFunction = bottomFunction;
    this.bottomInput = bottomInput;
    this.bottomInputView = bottomInputView;
    this.chatBottomBlur = chatBottomBlur;
    this.chatEditText = chatEditText;
    this.chatRecyclerView = chatRecyclerView;
    this.chatTopView = chatTopView;
    this.chatVoiceBlur = chatVoiceBlur;
    this.imageBlurView = imageBlurView;
    this.ivChatMenu = ivChatMenu;
    this.ivChatSend = ivChatSend;
    this.ivPageBack = ivPageBack;
    this.ivProTips = ivProTips;
    this.ivRoleHeadIcon = ivRoleHeadIcon;
    this.topNameView = topNameView;
    this.videoBlurView = videoBlurView;
  }

  /**
   * Abstract, so the subclass can mark its dirty state and request a rebind when the view model
   * changes, and not only store it.
   */
  public abstract void setChatVm(@Nullable ChatViewModel chatVm);

  @Nullable
  public ChatViewModel getChatVm() {
    return mChatVm;
  }

  /**
   * Same pattern as setChatVm: the subclass stores the listener and decides which views to
   * refresh.
   */
  public abstract void setListener(@Nullable ChatActivity.ListenerHandler listener);

  @Nullable
  public ChatActivity.ListenerHandler getListener() {
    return mListener;
  }

  public abstract void setRoleInfo(@Nullable RoleInfoBean roleInfo);

  @Nullable
  public RoleInfoBean getRoleInfo() {
    return mRoleInfo;
  }

  /**
   * The getter returns whatever the subclass setter last stored, which may be null.
   */
  public abstract void setChatAdapter(@Nullable ChatItemAdapter chatAdapter);

  @Nullable
  public ChatItemAdapter getChatAdapter() {
    return mChatAdapter;
  }

  /**
   * Uses the default binding component and passes the parent and attach flag through unchanged.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_chat into root when attachToRoot is true; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated unattached, and no layout
    // parameters from a parent are applied.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_chat; the cast relies on the library
    // building a binding for that layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
