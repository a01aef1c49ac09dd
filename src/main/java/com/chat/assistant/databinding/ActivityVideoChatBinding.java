/*
 * Declares the video chat screen's view references and its three bindable variables, and offers
 * static factories that inflate or bind the activity_video_chat layout into a concrete binding.
 * The nine view fields are set once in the constructor from views the subclass locates. The
 * setters for view model, listener and role info are abstract, so the subclass decides how a
 * change is tracked and rebound. The getters only return the stored fields.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;

public abstract class ActivityVideoChatBinding extends ViewDataBinding {

    @NonNull
    public final androidx.core.widget.NestedScrollView chatScrollView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCover;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEndCall;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEndCallTwo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHoldCall;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivHoldCalling;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPageBack;

    @NonNull
    public final android.view.View statusBar;

    @NonNull
    public final com.chat.assistant.view.video.EmptyGSYVideoPlayer videoPlayer;

    /**
     * Kept here so getVideoChatVm can return it; the subclass's setter writes it.
     */
    @Bindable
    protected com.chat.assistant.module.videoChat.VideoChatViewModel mVideoChatVm;

    @Bindable
    protected com.chat.assistant.module.videoChat.VideoChatActivity.ListenerHandler mListener;

    @Bindable
    protected com.chat.assistant.data.bean.RoleInfoBean mRoleInfo;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch;
     * the view arguments are stored as is.
     */
    protected ActivityVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.core.widget.NestedScrollView chatScrollView, androidx.appcompat.widget.AppCompatImageView ivCover,
        androidx.appcompat.widget.AppCompatImageView ivEndCall, androidx.appcompat.widget.AppCompatImageView ivEndCallTwo,
        androidx.appcompat.widget.AppCompatImageView ivHoldCall, com.airbnb.lottie.LottieAnimationView ivHoldCalling,
        androidx.appcompat.widget.AppCompatImageView ivPageBack, android.view.View statusBar,
        com.chat.assistant.view.video.EmptyGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatScrollView = chatScrollView;
        this.ivCover = ivCover;
        this.ivEndCall = ivEndCall;
        this.ivEndCallTwo = ivEndCallTwo;
        this.ivHoldCall = ivHoldCall;
        this.ivHoldCalling = ivHoldCalling;
        this.ivPageBack = ivPageBack;
        this.statusBar = statusBar;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Abstract so the layout-specific subclass can mark what changed and schedule a rebind.
     */
    public abstract void setVideoChatVm(@Nullable com.chat.assistant.module.videoChat.VideoChatViewModel VideoChatVm);

    @Nullable
    public com.chat.assistant.module.videoChat.VideoChatViewModel getVideoChatVm() {
        return mVideoChatVm;
    }

    public abstract void setListener(@Nullable com.chat.assistant.module.videoChat.VideoChatActivity.ListenerHandler Listener);

    @Nullable
    public com.chat.assistant.module.videoChat.VideoChatActivity.ListenerHandler getListener() {
        return mListener;
    }

    public abstract void setRoleInfo(@Nullable com.chat.assistant.data.bean.RoleInfoBean RoleInfo);

    @Nullable
    public com.chat.assistant.data.bean.RoleInfoBean getRoleInfo() {
        return mRoleInfo;
    }

    @NonNull
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
        // root only supplies layout params.
        return ViewDataBinding.<ActivityVideoChatBinding>inflateInternal(inflater, R.layout.activity_video_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated root gets no layout params from a container.
        return ViewDataBinding.<ActivityVideoChatBinding>inflateInternal(inflater, R.layout.activity_video_chat, null, false, component);
    }
    @NonNull
    public static ActivityVideoChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only when that view came from
        // activity_video_chat.
        return (ActivityVideoChatBinding)bind(component, view, R.layout.activity_video_chat);
    }
}
