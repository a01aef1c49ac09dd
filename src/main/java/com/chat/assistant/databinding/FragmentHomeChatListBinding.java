/*
 * Declares the binding for the home chat-list layout. It holds seven view references, among them
 * the chats RecyclerView, a SmartRefreshLayout, empty-state and login texts and a search icon,
 * plus three bindable inputs: a view model, a listener and a ChatRecordAdapter. Subclasses supply
 * the resolved views to the constructor and implement the three setters. The inflate and bind
 * overloads without a component fetch the default one and delegate to the component-taking
 * versions. Those versions inflate or wrap fragment_home_chat_list and cast the result to this
 * type.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.home.adapter.ChatRecordAdapter;
import com.chat.assistant.module.home.fragment.HomeChatListFragment;
import com.chat.assistant.module.home.fragment.HomeChatListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeChatListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatsRecyclerView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView ivEmptyView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout topView;

  @Bindable
  protected HomeChatListViewModel mHomeChatListVm;

  @Bindable
  protected HomeChatListFragment.ListenerHandler mListener;

  @Bindable
  protected ChatRecordAdapter mAdapter;

  /**
   * The seven views are assigned by parameter position, so a subclass must pass them in exactly
   * this order: recycler, empty text, empty image, search icon, login text, refresh layout, top
   * view.
   */
  protected FragmentHomeChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatsRecyclerView, AppCompatTextView emptyText, AppCompatImageView ivEmptyView,
      AppCompatImageView ivSearch, AppCompatTextView loginText, SmartRefreshLayout smartRefreshLayout,
      ConstraintLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatsRecyclerView = chatsRecyclerView;
    this.emptyText = emptyText;
    this.ivEmptyView = ivEmptyView;
    this.ivSearch = ivSearch;
    this.loginText = loginText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
  }

  /**
   * Each of the three setters is abstract and left to a subclass. The matching getters only return
   * the stored protected field and trigger no binding work.
   */
  public abstract void setHomeChatListVm(@Nullable HomeChatListViewModel homeChatListVm);

  @Nullable
  public HomeChatListViewModel getHomeChatListVm() {
    return mHomeChatListVm;
  }

  public abstract void setListener(@Nullable HomeChatListFragment.ListenerHandler listener);

  @Nullable
  public HomeChatListFragment.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * The adapter is supplied from outside like the other two inputs. getAdapter returns whatever
   * mAdapter currently holds.
   */
  public abstract void setAdapter(@Nullable ChatRecordAdapter adapter);

  @Nullable
  public ChatRecordAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentHomeChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id. This one honours the
    // caller's parent and attachToRoot flag.
    return ViewDataBinding.<FragmentHomeChatListBinding>inflateInternal(inflater, R.layout.fragment_home_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentHomeChatListBinding>inflateInternal(inflater, R.layout.fragment_home_chat_list, null, false, component);
  }

  @NonNull
  public static FragmentHomeChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view, and the cast assumes
    // the view holds fragment_home_chat_list.
    return (FragmentHomeChatListBinding)bind(component, view, R.layout.fragment_home_chat_list);
  }
}
