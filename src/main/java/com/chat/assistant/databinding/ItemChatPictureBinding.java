/*
 * Abstract binding for the chat picture item. It exposes a lock-coin icon and the picture view. It
 * holds four bindable values: chat info, a coin count as text, a placeholder resource and an ad
 * flag, and a subclass supplies the setters for all four. The static inflate and bind methods
 * create or attach the binding for R.layout.item_chat_picture, as in the other item bindings.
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
import com.chat.assistant.data.bean.ChatInfoBean;

public abstract class ItemChatPictureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLockCoin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView pictureImageView;

  /**
   * The four bindable fields are written by the subclass's setters and returned unchanged by the
   * matching getters.
   */
  @Bindable
  protected ChatInfoBean mChatInfo;

  @Bindable
  protected String mPictureCoins;

  /**
   * The placeholder and ad flag are boxed, so a null (value never set) can be told apart from 0 or
   * false.
   */
  @Bindable
  protected Integer mImagePlaceHolder;

  @Bindable
  protected Boolean mShowAd;

  /**
   * The subclass passes the two views in this order: the lock icon first, then the picture view.
   */
  protected ItemChatPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivLockCoin,
      androidx.appcompat.widget.AppCompatImageView pictureImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLockCoin = ivLockCoin;
    this.pictureImageView = pictureImageView;
  }

  /**
   * Each abstract setter is implemented by the concrete binding, which decides whether setting the
   * value marks views for rebinding.
   */
  public abstract void setChatInfo(@Nullable ChatInfoBean chatInfo);

  public abstract void setPictureCoins(@Nullable String pictureCoins);

  public abstract void setImagePlaceHolder(@Nullable Integer imagePlaceHolder);

  public abstract void setShowAd(@Nullable Boolean showAd);

  @Nullable
  public ChatInfoBean getChatInfo() {
    return mChatInfo;
  }

  @Nullable
  public String getPictureCoins() {
    return mPictureCoins;
  }

  @Nullable
  public Integer getImagePlaceHolder() {
    return mImagePlaceHolder;
  }

  @Nullable
  public Boolean getShowAd() {
    return mShowAd;
  }

  @NonNull
  public static ItemChatPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemChatPictureBinding>inflateInternal(inflater, R.layout.item_chat_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemChatPictureBinding>inflateInternal(inflater, R.layout.item_chat_picture, null, false, component);
  }

  public static ItemChatPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding library resolves the binding for this layout id, and the result is cast to this
    // type.
    return (ItemChatPictureBinding)bind(component, view, R.layout.item_chat_picture);
  }
}
