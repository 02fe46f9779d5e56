/*
 * Declares the five views of the song-sort item layout as public final fields, with static
 * factories that inflate or bind that layout. Each inflate overload funnels into the one that
 * passes R.layout.item_album_clock_song_sort to DataBindingUtil.inflate. The default binding
 * component fills in wherever a caller gives none, and the bind overloads work the same way
 * through ViewDataBinding.bind. A concrete subclass finds the views and hands them to the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.find.R;

/**
 * Views of item_album_clock_song_sort, assigned once in the constructor.
 */
public abstract class ItemAlbumClockSongSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvSort;


  /**
   * The local field count goes to ViewDataBinding unchanged, and the views must arrive in this
   * order; the subclass matches it by picking slots out of order.
   */
  protected ItemAlbumClockSongSortBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSort,
      LinearLayout llSort,
      LinearLayout root,
      RecyclerView rvContainer,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSort = ivSort;
    this.llSort = llSort;
    this.root = root;
    this.rvContainer = rvContainer;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ItemAlbumClockSongSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumClockSongSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemAlbumClockSongSortBinding>inflate(inflater, R.layout.item_album_clock_song_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumClockSongSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumClockSongSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false, component);
  }

  public static ItemAlbumClockSongSortBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAlbumClockSongSortBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from item_album_clock_song_sort.
    return (ItemAlbumClockSongSortBinding)bind(component, view, R.layout.item_album_clock_song_sort);
  }
}
