/*
 * Holds typed, final references to the cover image and two text views of the
 * adapter_down_item_album layout, with static inflate and bind entry points. The inflate overloads
 * all reach DataBindingUtil.inflate with R.layout.adapter_down_item_album, the shorter ones
 * supplying a null parent or the library's default component. bind wraps a view already inflated
 * from that layout. Fields are set once in the protected constructor.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.mine.R;

/**
 * Typed holder for one downloaded album row: cover, title and course count.
 */
public abstract class AdapterDownItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemCover;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Views come in field-name order, so the two TextViews are tvItemDes then tvItemTitle. Swapping
   * them compiles but shows each text in the other's view.
   */
  protected AdapterDownItemAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemCover, TextView tvItemDes, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemCover = ivItemCover;
    this.tvItemDes = tvItemDes;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static AdapterDownItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDownItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // For a list row, passing the parent with attachToRoot false lets the row take layout params
    // from it without adding it yet.
    return (AdapterDownItemAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_down_item_album, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDownItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDownItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AdapterDownItemAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_down_item_album, null, false, component);
  }

  public static AdapterDownItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterDownItemAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast expects the library to return this layout's binding type for the view.
    return (AdapterDownItemAlbumBinding) bind(component, view, R.layout.adapter_down_item_album);
  }
}
