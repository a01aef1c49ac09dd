/*
 * Gives typed access to the role tag item, a ConstraintLayout root with a blur view and a tag text
 * view. Inflation always goes through bind, which requires both children by id before building the
 * holder.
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

import eightbitlab.com.blurview.BlurView;

public final class ItemSearchResultRoleTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemSearchResultRoleTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultRoleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultRoleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. Attachment is the explicit addView,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_role_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultRoleTagBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order, blur view first. id keeps the last id looked up, so the
    // exception names the first missing view and later ones are not checked.
    missingId: {
      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or the cast fails.
      return new ItemSearchResultRoleTagBinding((ConstraintLayout) rootView, blurView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
