/*
 * Binds one tab item layout: a RelativeLayout root holding a bottom line image and a title text,
 * found by id in that order by bind. inflate builds a fresh tree from layout_tablayout_tab_item on
 * each call, so every item gets its own binding and views. Callers change the title or the line
 * through the public fields and use getRoot as the item's view.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.assistant.R;

public final class LayoutTablayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bottomLine;

  @NonNull
  public final AppCompatTextView tabTitleText;

  private LayoutTablayoutTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bottomLine, @NonNull AppCompatTextView tabTitleText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tabTitleText = tabTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTablayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTablayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is handed to bind; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tablayout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTablayoutTabItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If bottom_line is missing, tab_title_text is never looked up, so the exception names only
    // bottom_line even when both are absent.
    missingId: {
      id = R.id.bottom_line;
      AppCompatImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tab_title_text;
      AppCompatTextView tabTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleText == null) {
        break missingId;
      }

      return new LayoutTablayoutTabItemBinding((RelativeLayout) rootView, bottomLine, tabTitleText);
    }
    // The message ends in the entry name of the failed id, such as id/tab_title_text when only the
    // title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
