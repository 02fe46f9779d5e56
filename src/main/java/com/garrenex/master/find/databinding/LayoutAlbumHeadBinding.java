/*
 * Declares the three views of the album head layout, a cover ImageView, a RelativeLayout named
 * root and a title TextView, with static factories that inflate or bind layout_album_head. The
 * inflate chain ends at DataBindingUtil.inflate with that layout id, and the bind chain ends at
 * ViewDataBinding.bind. A missing component is replaced by the default one.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

/**
 * Views of layout_album_head, assigned once in the constructor.
 */
public abstract class LayoutAlbumHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * This is the view whose id is root; in the subclass it is slot 1 inside the LinearLayout at
   * slot 0, so it is not the layout root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;


  /**
   * The arguments come in the order cover, root, title, which differs from the slot order the
   * subclass reads them in.
   */
  protected LayoutAlbumHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      RelativeLayout root,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAlbumHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlbumHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutAlbumHeadBinding>inflate(inflater, R.layout.layout_album_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlbumHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlbumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller places the returned root.
    return inflate(inflater, null, false, component);
  }

  public static LayoutAlbumHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAlbumHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from layout_album_head.
    return (LayoutAlbumHeadBinding)bind(component, view, R.layout.layout_album_head);
  }
}
