/*
 * Holds typed references to nine views of the album-song item layout and offers the static ways to
 * get them. The inflate overloads build the layout from R.layout.item_album_song, and the bind
 * overloads wrap a view that was already inflated from that layout. The overloads without a
 * component pass DataBindingUtil's default component to their component-taking twins, which make
 * the DataBindingUtil call and cast the result. Subclasses supply the views through the protected
 * constructor, which only stores them.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public abstract class ItemAlbumSongBinding extends ViewDataBinding {

  /**
   * Every view field is final and set once in the constructor, so it names the same view for the
   * binding's whole life.
   */
  @NonNull
  public final ImageView ivLearn;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View marginView;

  @NonNull
  public final FrameLayout tagLl;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are stored in parameter order; ivLearn and ivPlay share a type, as do the four
   * TextViews, so passing two of them swapped would compile but fill the wrong fields.
   */
  protected ItemAlbumSongBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLearn, ImageView ivPlay, View lineTop, View marginView,
      FrameLayout tagLl, TextView tvLabel, TextView tvLearn, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLearn = ivLearn;
    this.ivPlay = ivPlay;
    this.lineTop = lineTop;
    this.marginView = marginView;
    this.tagLl = tagLl;
    this.tvLabel = tvLabel;
    this.tvLearn = tvLearn;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemAlbumSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so bindings made after the default changes use
    // the new one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because the layout id selects this binding type; with attachToRoot true the
    // inflated view is also added to root.
    return ((ItemAlbumSongBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_album_song, root, attachToRoot, component)));
  }

  @NonNull
  public static ItemAlbumSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the view comes back detached, and its XML layout
    // params are not resolved against any parent.
    return ((ItemAlbumSongBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_album_song, null, false, component)));
  }

  public static ItemAlbumSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAlbumSongBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base bind which binding to build, so the view must have been
    // inflated from item_album_song.
    return (ItemAlbumSongBinding)bind(component, view, R.layout.item_album_song);
  }
}
