/*
 * Holds typed references to the nine child views of the dialog_chat_menu layout: three image
 * views, three Flow helpers and three text views. inflate builds the view tree from the layout
 * resource, and bind resolves each child by id. The first child that cannot be found ends the
 * lookup and raises an exception naming its id, so a binding object exists only when every field
 * is set. The root is a ConstraintLayout that getRoot returns for the caller to attach or show.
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

public final class DialogChatMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAllChats;

  @NonNull
  public final AppCompatImageView ivNewChat;

  @NonNull
  public final AppCompatImageView ivReportChats;

  @NonNull
  public final Flow logoutAllChat;

  @NonNull
  public final Flow logoutNewChat;

  @NonNull
  public final Flow logoutReportChat;

  @NonNull
  public final TextView textAllChats;

  @NonNull
  public final AppCompatTextView textNewChat;

  @NonNull
  public final TextView textReportChats;

  private DialogChatMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAllChats, @NonNull AppCompatImageView ivNewChat,
      @NonNull AppCompatImageView ivReportChats, @NonNull Flow logoutAllChat,
      @NonNull Flow logoutNewChat, @NonNull Flow logoutReportChat, @NonNull TextView textAllChats,
      @NonNull AppCompatTextView textNewChat, @NonNull TextView textReportChats) {
    this.rootView = rootView;
    this.ivAllChats = ivAllChats;
    this.ivNewChat = ivNewChat;
    this.ivReportChats = ivReportChats;
    this.logoutAllChat = logoutAllChat;
    this.logoutNewChat = logoutNewChat;
    this.logoutReportChat = logoutReportChat;
    this.textAllChats = textAllChats;
    this.textNewChat = textNewChat;
    this.textReportChats = textReportChats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that place the view themselves: no parent is known, so the root's layout_
    // attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMenuBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed; each step assigns it just before its search.
    int id;
    missingId: {
      id = R.id.iv_all_chats;
      // findChildViewById searches the descendants of rootView and returns the assigned variable's
      // type. A view of another class under this id would fail the implicit cast with
      // ClassCastException.
      AppCompatImageView ivAllChats = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChats == null) {
        break missingId;
      }

      id = R.id.iv_new_chat;
      AppCompatImageView ivNewChat = ViewBindings.findChildViewById(rootView, id);
      if (ivNewChat == null) {
        break missingId;
      }

      id = R.id.iv_report_chats;
      AppCompatImageView ivReportChats = ViewBindings.findChildViewById(rootView, id);
      if (ivReportChats == null) {
        break missingId;
      }

      id = R.id.logout_all_chat;
      Flow logoutAllChat = ViewBindings.findChildViewById(rootView, id);
      if (logoutAllChat == null) {
        break missingId;
      }

      id = R.id.logout_new_chat;
      Flow logoutNewChat = ViewBindings.findChildViewById(rootView, id);
      if (logoutNewChat == null) {
        break missingId;
      }

      id = R.id.logout_report_chat;
      Flow logoutReportChat = ViewBindings.findChildViewById(rootView, id);
      if (logoutReportChat == null) {
        break missingId;
      }

      id = R.id.text_all_chats;
      TextView textAllChats = ViewBindings.findChildViewById(rootView, id);
      if (textAllChats == null) {
        break missingId;
      }

      id = R.id.text_new_chat;
      AppCompatTextView textNewChat = ViewBindings.findChildViewById(rootView, id);
      if (textNewChat == null) {
        break missingId;
      }

      id = R.id.text_report_chats;
      TextView textReportChats = ViewBindings.findChildViewById(rootView, id);
      if (textReportChats == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root makes
      // this throw ClassCastException after all nine lookups have succeeded.
      return new DialogChatMenuBinding((ConstraintLayout) rootView, ivAllChats, ivNewChat,
          ivReportChats, logoutAllChat, logoutNewChat, logoutReportChat, textAllChats, textNewChat,
          textReportChats);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName gives the
    // full name in package:type/entry form, for example com.chat.assistant:id/logout_new_chat if
    // that Flow was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
