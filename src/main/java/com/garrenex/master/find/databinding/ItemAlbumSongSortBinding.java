/*
 * Exposes five views of the album-song-sort item layout as final fields and provides the static
 * ways to obtain them. inflate builds the layout from R.layout.item_album_song_sort, and bind
 * wraps a view that was already built from it. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, which make the
 * DataBindingUtil call and cast the result.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public abstract class ItemAlbumSongSortBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llSort;

  /**
   * This field is a LinearLayout from the layout. It is unrelated to the ViewGroup parameter named
   * root that the inflate overloads accept as a parent.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAuditionList;

  @NonNull
  public final TextView tvSort;

  /**
   * The root parameter fills the LinearLayout field, while _root is the top view handed to the
   * parent class.
   */
  protected ItemAlbumSongSortBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSort, LinearLayout llSort, LinearLayout root,
      TextView tvAuditionList, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSort = ivSort;
    this.llSort = llSort;
    this.root = root;
    this.tvAuditionList = tvAuditionList;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ItemAlbumSongSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumSongSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on the layout id selecting this binding type; with attachToRoot true, the
    // view is also added to the given parent.
    return ((ItemAlbumSongSortBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_album_song_sort, root, attachToRoot, component)));
  }

  @NonNull
  public static ItemAlbumSongSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, read at the moment of the call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumSongSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false leave the view detached, and its XML layout params are
    // not resolved against any parent.
    return ((ItemAlbumSongSortBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_album_song_sort, null, false, component)));
  }

  public static ItemAlbumSongSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAlbumSongSortBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from item_album_song_sort, since that layout id picks which binding class
    // is built.
    return (ItemAlbumSongSortBinding)bind(component, view, R.layout.item_album_song_sort);
  }
}
