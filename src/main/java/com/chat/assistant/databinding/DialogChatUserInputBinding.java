/*
 * Holds references to the six child views of the dialog_chat_user_input layout: two Flow helpers,
 * two image views and two text views under a ConstraintLayout root. The static inflate methods
 * create the view tree and always finish through bind. bind resolves the six children by id and
 * throws a NullPointerException naming the first one it cannot find. Unlike the report and
 * info-edit bindings, the root is not exposed as a public field, only through getRoot.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.assistant.R;

public final class DialogChatUserInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow chatCopy;

  @NonNull
  public final Flow chatEdit;

  @NonNull
  public final AppCompatImageView ivCopyChat;

  @NonNull
  public final AppCompatImageView ivEditChat;

  @NonNull
  public final AppCompatTextView textCopyChat;

  @NonNull
  public final TextView textEditChat;

  private DialogChatUserInputBinding(@NonNull ConstraintLayout rootView, @NonNull Flow chatCopy,
      @NonNull Flow chatEdit, @NonNull AppCompatImageView ivCopyChat,
      @NonNull AppCompatImageView ivEditChat, @NonNull AppCompatTextView textCopyChat,
      @NonNull TextView textEditChat) {
    this.rootView = rootView;
    this.chatCopy = chatCopy;
    this.chatEdit = chatEdit;
    this.ivCopyChat = ivCopyChat;
    this.ivEditChat = ivEditChat;
    this.textCopyChat = textCopyChat;
    this.textEditChat = textEditChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatUserInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so addView below runs only when requested. parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_chat_user_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatUserInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first, so a break leaves the failing id for the error message.
      // Lookups run in the order chat_copy, chat_edit, iv_copy_chat, iv_edit_chat, text_copy_chat,
      // text_edit_chat.
      id = R.id.chat_copy;
      Flow chatCopy = ViewBindings.findChildViewById(rootView, id);
      if (chatCopy == null) {
        break missingId;
      }

      id = R.id.chat_edit;
      Flow chatEdit = ViewBindings.findChildViewById(rootView, id);
      if (chatEdit == null) {
        break missingId;
      }

      id = R.id.iv_copy_chat;
      AppCompatImageView ivCopyChat = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyChat == null) {
        break missingId;
      }

      id = R.id.iv_edit_chat;
      AppCompatImageView ivEditChat = ViewBindings.findChildViewById(rootView, id);
      if (ivEditChat == null) {
        break missingId;
      }

      id = R.id.text_copy_chat;
      AppCompatTextView textCopyChat = ViewBindings.findChildViewById(rootView, id);
      if (textCopyChat == null) {
        break missingId;
      }

      id = R.id.text_edit_chat;
      TextView textEditChat = ViewBindings.findChildViewById(rootView, id);
      if (textEditChat == null) {
        break missingId;
      }

      return new DialogChatUserInputBinding((ConstraintLayout) rootView, chatCopy, chatEdit,
          ivCopyChat, ivEditChat, textCopyChat, textEditChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
