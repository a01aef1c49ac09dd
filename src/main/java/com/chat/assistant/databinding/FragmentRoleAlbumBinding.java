/*
 * Declares the typed binding for the R.layout.fragment_role_album layout. It holds the
 * RecyclerView taken from that layout and two bindable variables, an AlbumViewModel and a
 * RolePictureAdapter. The short inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component, which
 * pass the album layout id to ViewDataBinding. The setters are abstract, so every write to a
 * variable goes through a subclass that can record the change and schedule a rebind. The getters
 * only return the protected fields.
 */
package com.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.module.detail.adapter.RolePictureAdapter;
import com.chat.assistant.module.detail.fragment.viewModel.AlbumViewModel;

public abstract class FragmentRoleAlbumBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass resolves, and final, so it cannot be
   * swapped for another view later.
   */
  @NonNull
  public final RecyclerView pictureRecyclerView;

  /**
   * Written only through setAlbumVm in a subclass, so getAlbumVm returns whatever was last set,
   * which may be null.
   */
  @Bindable
  protected AlbumViewModel mAlbumVm;

  @Bindable
  protected RolePictureAdapter mAdapter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for later
   * updateRegistration calls.
   */
  protected FragmentRoleAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pictureRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureRecyclerView = pictureRecyclerView;
  }

  public abstract void setAlbumVm(@Nullable AlbumViewModel albumVm);

  @Nullable
  public AlbumViewModel getAlbumVm() {
    return mAlbumVm;
  }

  public abstract void setAdapter(@Nullable RolePictureAdapter adapter);

  @Nullable
  public RolePictureAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentRoleAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_role_album, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRoleAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoleAlbumBinding>inflateInternal(inflater, R.layout.fragment_role_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_role_album, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRoleAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoleAlbumBinding>inflateInternal(inflater, R.layout.fragment_role_album, null, false, component);
  }

  public static FragmentRoleAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRoleAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoleAlbumBinding)bind(component, view, R.layout.fragment_role_album);
  }
}
