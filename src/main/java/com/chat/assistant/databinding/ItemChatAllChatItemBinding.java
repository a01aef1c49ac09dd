/*
 * Abstract binding for the chat list item layout. It exposes the layout's delete icon and four
 * text views as final fields, holds a bindable chat group item, and leaves the setter to a
 * subclass. The static inflate methods build the view tree and its binding from
 * R.layout.item_chat_all_chat_item, and the bind methods attach a binding to a view that already
 * exists.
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
import com.chat.assistant.data.bean.ChatGroupInfoBean;

public abstract class ItemChatAllChatItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChatDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvChatSize;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvChatTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContinue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessage;

  /**
   * Written by the subclass's setChatItem, and returned as-is by getChatItem.
   */
  @Bindable
  protected ChatGroupInfoBean mChatItem;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass registers. The view
   * arguments come from that subclass's slot array.
   */
  protected ItemChatAllChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivChatDelete,
      androidx.appcompat.widget.AppCompatTextView tvChatSize,
      androidx.appcompat.widget.AppCompatTextView tvChatTime,
      androidx.appcompat.widget.AppCompatTextView tvContinue,
      androidx.appcompat.widget.AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatDelete = ivChatDelete;
    this.tvChatSize = tvChatSize;
    this.tvChatTime = tvChatTime;
    this.tvContinue = tvContinue;
    this.tvMessage = tvMessage;
  }

  public abstract void setChatItem(@Nullable ChatGroupInfoBean chatItem);

  @Nullable
  public ChatGroupInfoBean getChatItem() {
    return mChatItem;
  }

  @NonNull
  public static ItemChatAllChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAllChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot decides whether the new view is
    // added to root or only uses root for layout parameters.
    return ViewDataBinding.<ItemChatAllChatItemBinding>inflateInternal(inflater, R.layout.item_chat_all_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatAllChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAllChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not added to any parent and gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemChatAllChatItemBinding>inflateInternal(inflater, R.layout.item_chat_all_chat_item, null, false, component);
  }

  public static ItemChatAllChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAllChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding library looks up the binding for this layout id, and the result is cast to this
    // type.
    return (ItemChatAllChatItemBinding)bind(component, view, R.layout.item_chat_all_chat_item);
  }
}
