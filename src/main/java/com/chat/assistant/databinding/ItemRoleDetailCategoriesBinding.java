/*
 * Exposes the ConstraintLayout root and the one text view of item_role_detail_categories through
 * the ViewBinding interface. inflate creates the views, and bind resolves the child once.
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

public final class ItemRoleDetailCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDes;

  private ItemRoleDetailCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDes) {
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleDetailCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleDetailCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent size the new view
    // while this method controls attachment. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_role_detail_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleDetailCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_des;
      // findChildViewById searches the children of rootView for tv_des and returns null when none
      // has it, which leads to the exception below.
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemRoleDetailCategoriesBinding((ConstraintLayout) rootView, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
