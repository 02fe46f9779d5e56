/*
 * Holds typed references to the SmartRefreshLayout and RecyclerView of the frag_album_detail_song
 * layout. Each inflate overload ends in the four-argument inflate, which passes this layout's id
 * to DataBindingUtil. The bind overloads pass the same id to the base class bind. Callers that
 * give no DataBindingComponent get DataBindingUtil's default component.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of frag_album_detail_song, assigned once in the constructor.
 */
public abstract class FragAlbumDetailSongBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;


  /**
   * Both fields are final and set only here; the subclass must pass the refresh layout first and
   * the RecyclerView second, matching the parameter order.
   */
  protected FragAlbumDetailSongBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static FragAlbumDetailSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on every call and passed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAlbumDetailSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragAlbumDetailSongBinding>inflate(inflater, R.layout.frag_album_detail_song, root, attachToRoot, component);
  }

  @NonNull
  public static FragAlbumDetailSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAlbumDetailSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the tree comes back unattached, and
    // LayoutInflater ignores the layout_* attributes on the root view.
    return inflate(inflater, null, false, component);
  }

  public static FragAlbumDetailSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragAlbumDetailSongBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast succeeds only when the binding returned for this view is of this type.
    return (FragAlbumDetailSongBinding)bind(component, view, R.layout.frag_album_detail_song);
  }
}
