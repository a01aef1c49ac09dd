/*
 * Typed handle over an inflated activity_search layout. The constructor stores its ten views in
 * public final fields: the input, the tag flow, the result list, the empty-state views and the
 * header views. mResultAdapter, mListener and mSearchVm hold the three bound variables; getters
 * read them and the concrete subclass's setters write them. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_search, and the ones without a component
 * argument supply DataBindingUtil.getDefaultComponent(). bind wraps a root inflated elsewhere.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.search.SearchActivity;
import com.chat.assistant.module.search.SearchViewModel;
import com.chat.assistant.module.search.adapter.SearchResultAdapter;
import com.chat.assistant.view.flow.TagFlowLayout;

/**
 * Views and variables of activity_search: the search input, the recommended tags, the
 * result list and its empty state. The subclass implements the setters.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView ivEmptyView;

  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final TagFlowLayout recommendRecyclerView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final ConstraintLayout searchTopView;

  @NonNull
  public final AppCompatTextView tvRecommendTips;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSearchResultTips;

  /**
   * Bound under BR.resultAdapter, 47, which BR.searchResultAdapter also holds.
   */
  @Bindable
  protected SearchResultAdapter mResultAdapter;

  /**
   * Bound under BR.listener, 40, also the value of BR.listenerHandler.
   */
  @Bindable
  protected SearchActivity.ListenerHandler mListener;

  /**
   * Bound under BR.searchVm, 52; BR.searchViewModel is the same id, so passing either to
   * setVariable targets the same variable.
   */
  @Bindable
  protected SearchViewModel mSearchVm;

  /**
   * _localFieldCount is the number of observable sources the layout's expressions watch; the ten
   * views follow in the order the fields are declared.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView emptyText
      , AppCompatImageView ivEmptyView
      , AppCompatImageView ivPageBack
      , TagFlowLayout recommendRecyclerView
      , AppCompatEditText searchInput
      , RecyclerView searchResultRecyclerView
      , ConstraintLayout searchTopView
      , AppCompatTextView tvRecommendTips
      , AppCompatTextView tvSearch
      , AppCompatTextView tvSearchResultTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.ivEmptyView = ivEmptyView;
    this.ivPageBack = ivPageBack;
    this.recommendRecyclerView = recommendRecyclerView;
    this.searchInput = searchInput;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.searchTopView = searchTopView;
    this.tvRecommendTips = tvRecommendTips;
    this.tvSearch = tvSearch;
    this.tvSearchResultTips = tvSearchResultTips;
  }

  /**
   * getResultAdapter reads mResultAdapter, so the implementation must store its argument there for
   * the getter to return it.
   */
  public abstract void setResultAdapter(@Nullable SearchResultAdapter ResultAdapter);

  @Nullable
  public SearchResultAdapter getResultAdapter() {
    return mResultAdapter;
  }

  public abstract void setListener(@Nullable SearchActivity.ListenerHandler Listener);

  @Nullable
  public SearchActivity.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * Same rule: getSearchVm returns the value set here only if the implementation writes mSearchVm.
   */
  public abstract void setSearchVm(@Nullable SearchViewModel SearchVm);

  @Nullable
  public SearchViewModel getSearchVm() {
    return mSearchVm;
  }

  /**
   * attachToRoot true adds the inflated view to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types inflateInternal's result, so no cast is needed here.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent stored one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
