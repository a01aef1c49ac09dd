/*
 * Binds the confirm dialog used for setting a background. bind looks up a content layout and two
 * text views under the root and builds the holder, and both inflate overloads funnel into it. The
 * root ConstraintLayout is kept twice: as the private root returned by getRoot and as the public
 * confirmBgView.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.assistant.R;

public final class DialogSetBackgroundConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout confirmBgView;

  @NonNull
  public final ConstraintLayout confirmContentLayout;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView contentText;

  private DialogSetBackgroundConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmBgView,
      @NonNull ConstraintLayout confirmContentLayout, @NonNull AppCompatTextView confirmText,
      @NonNull AppCompatTextView contentText) {
    this.rootView = rootView;
    this.confirmBgView = confirmBgView;
    this.confirmContentLayout = confirmContentLayout;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetBackgroundConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetBackgroundConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater hands back the dialog root itself; addView
    // then attaches it when the caller asks.
    View root = inflater.inflate(R.layout.dialog_set_background_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetBackgroundConfirmBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Unchecked cast: a root of any other type throws ClassCastException before any child
      // lookup.
      ConstraintLayout confirmBgView = (ConstraintLayout) rootView;

      id = R.id.confirm_content_layout;
      // Each step overwrites id before searching, so a missing view breaks out with its own id
      // still in hand.
      ConstraintLayout confirmContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmContentLayout == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.content_text;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new DialogSetBackgroundConfirmBinding((ConstraintLayout) rootView, confirmBgView,
          confirmContentLayout, confirmText, contentText);
    }
    // Turns the numeric id into its resource name for the message. For example, an absent
    // confirm_text yields a name ending in id/confirm_text, and content_text is then never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
