/*
 * Looks up the views of the layout_dialog_base layout and holds them as final fields. These are
 * the content container and text, a vertical guideline, left and right texts, and a top tips text.
 * bgView is the root view itself. inflate hands the inflated root to bind, which resolves each
 * child by id in a fixed order and throws NullPointerException naming the first one that is
 * absent.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.assistant.R;

public final class LayoutDialogBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView topTips;

  private LayoutDialogBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView contentText, @NonNull Guideline guidelineVertical1,
      @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText,
      @NonNull AppCompatTextView topTips) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.guidelineVertical1 = guidelineVertical1;
    this.leftText = leftText;
    this.rightText = rightText;
    this.topTips = topTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind can run before the view joins a parent. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bgView is not looked up: it is the root cast to ConstraintLayout, so bgView and getRoot()
      // return the same object.
      ConstraintLayout bgView = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that the error path can name the view that was
      // missing.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_text;
      // For example, if content_text is absent, id holds R.id.content_text when the break happens,
      // and the later views are never searched.
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.guideline_vertical1;
      // A Guideline is found like any other child, so its absence also aborts binding.
      Guideline guidelineVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical1 == null) {
        break missingId;
      }

      id = R.id.left_text;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.top_tips;
      AppCompatTextView topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new LayoutDialogBaseBinding((ConstraintLayout) rootView, bgView, contentLayout,
          contentText, guidelineVertical1, leftText, rightText, topTips);
    }
    // Converts the failing id into its resource name, and the name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
