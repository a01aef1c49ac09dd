/*
 * Binds the gender selection dialog layout to typed fields. inflate builds the view tree from
 * layout_dialog_gender_select and passes its root to bind. bind finds the tag flow layout, the
 * cancel and OK text views and the top container by id. The constructor is private, so a binding
 * exists only when all four children were found; otherwise bind throws, naming the first id it
 * could not find.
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
import com.chat.assistant.view.flow.TagFlowLayout;

public final class LayoutDialogGenderSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout genderFlowLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final ConstraintLayout tvTop;

  private LayoutDialogGenderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout genderFlowLayout, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvOk, @NonNull ConstraintLayout tvTop) {
    this.rootView = rootView;
    this.genderFlowLayout = genderFlowLayout;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and the root is added by hand below, so bind always receives the inflated root,
    // not the parent. Passing true for attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGenderSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several children are
    // missing only the first is reported, starting with gender_flow_layout.
    missingId: {
      id = R.id.gender_flow_layout;
      TagFlowLayout genderFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_top;
      ConstraintLayout tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException here,
      // after all four children were found.
      return new LayoutDialogGenderSelectBinding((ConstraintLayout) rootView, genderFlowLayout,
          tvCancel, tvOk, tvTop);
    }
    // getResourceName turns the int id into its full resource name, so a layout lacking tv_ok
    // yields a message ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
