/*
 * Declares the typed binding for the activity_web_view layout. It exposes public fields for the
 * back icon and the WebView, and bindable holders for a WebViewModel and a click listener. Static
 * helpers either inflate that layout or bind a view already inflated from it. A concrete subclass
 * supplies the two setters, and the getters return the protected fields.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.R;
import com.chat.assistant.module.web.WebViewActivity;
import com.chat.assistant.module.web.WebViewModel;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final WebView webView;

  /**
   * The subclass setter writes this field; it is protected so the subclass can assign it directly.
   */
  @Bindable
  protected WebViewModel mWebVm;

  @Bindable
  protected WebViewActivity.ListenerHandler mListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPageBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPageBack = ivPageBack;
    this.webView = webView;
  }

  public abstract void setWebVm(@Nullable WebViewModel webVm);

  @Nullable
  public WebViewModel getWebVm() {
    return mWebVm;
  }

  public abstract void setListener(@Nullable WebViewActivity.ListenerHandler listener);

  @Nullable
  public WebViewActivity.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_web_view and returns its binding, attaching the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is inflated without a container to resolve its
    // layout params against.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_web_view, since bind picks the binding class by
    // that layout id.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
