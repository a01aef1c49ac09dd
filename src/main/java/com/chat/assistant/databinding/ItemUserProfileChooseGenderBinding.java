/*
 * Finds the single tv_des text view in the item_user_profile_choose_gender layout and wraps it
 * with the ConstraintLayout root. Both inflate paths go through bind, which throws if the text
 * view is not found.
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

public final class ItemUserProfileChooseGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDes;

  private ItemUserProfileChooseGenderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUserProfileChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually afterwards. parent must therefore be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_profile_choose_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileChooseGenderBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and reaches the error path, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemUserProfileChooseGenderBinding((ConstraintLayout) rootView, tvDes);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
