/*
 * Wraps the subscribe center banner layout, whose root is itself the image view, so bind needs no
 * child lookup and only casts the given view.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.chat.assistant.R;

public final class ItemSubscribeCenterBannerImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final AppCompatImageView image;

  private ItemSubscribeCenterBannerImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeCenterBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeCenterBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView does that, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.item_subscribe_center_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeCenterBannerImageBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException for a null root, since the NonNull
    // annotation does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    AppCompatImageView view = (AppCompatImageView) rootView;
    return new ItemSubscribeCenterBannerImageBinding((AppCompatImageView) rootView, view);
  }
}
