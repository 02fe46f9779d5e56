/*
 * Gives typed access to ten views of the famous-item layout, several of them custom views from the
 * shared view package, and the static ways to get a binding for it. inflate builds
 * R.layout.item_find_famous_adapter_binder, and bind wraps an existing view from that layout. The
 * overloads without a component fill in DataBindingUtil's default one before delegating. The
 * protected constructor only stores the views handed to it, so every field is set once and stays
 * fixed for the binding's life.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.FlowerSideImageView;
import com.garrenex.master.appcommon.view.UPMarqueeView;
import com.garrenex.master.appcommon.view.wrapper.LeftImgRightTextLayout;
import com.garrenex.master.find.R;

public abstract class ItemFindFamousAdapterBinderBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout askRemindLl;

  @NonNull
  public final FlowerSideImageView bgIv;

  @NonNull
  public final LeftImgRightTextLayout famousPlayAskTv;

  @NonNull
  public final TextView famousPreviewTv;

  @NonNull
  public final UPMarqueeView famousUPMarqueeView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final FlowerSideImageView topIv;

  @NonNull
  public final TextView tvAlbumDes;

  @NonNull
  public final TextView tvAlbumTitle;

  /**
   * Parameters are stored in declared order. bgIv and topIv share a type, as do the two
   * LinearLayouts and three of the TextViews, so a caller passing two of them swapped would
   * compile but fill the wrong fields.
   */
  protected ItemFindFamousAdapterBinderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout askRemindLl, FlowerSideImageView bgIv,
      LeftImgRightTextLayout famousPlayAskTv, TextView famousPreviewTv,
      UPMarqueeView famousUPMarqueeView, LinearLayout itemView, RelativeLayout rlParent,
      FlowerSideImageView topIv, TextView tvAlbumDes, TextView tvAlbumTitle) {
    // _localFieldCount goes to the parent unchanged and is not read here.
    super(_bindingComponent, _root, _localFieldCount);
    this.askRemindLl = askRemindLl;
    this.bgIv = bgIv;
    this.famousPlayAskTv = famousPlayAskTv;
    this.famousPreviewTv = famousPreviewTv;
    this.famousUPMarqueeView = famousUPMarqueeView;
    this.itemView = itemView;
    this.rlParent = rlParent;
    this.topIv = topIv;
    this.tvAlbumDes = tvAlbumDes;
    this.tvAlbumTitle = tvAlbumTitle;
  }

  @NonNull
  public static ItemFindFamousAdapterBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so bindings made after the default changes pick
    // up the new one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindFamousAdapterBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Passes parent and attachToRoot straight through; with attachToRoot true, the inflated view
    // is also added to root.
    return ((ItemFindFamousAdapterBinderBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_find_famous_adapter_binder, root, attachToRoot, component)));
  }

  @NonNull
  public static ItemFindFamousAdapterBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindFamousAdapterBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached and its XML layout params are not
    // resolved against one.
    return ((ItemFindFamousAdapterBinderBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_find_famous_adapter_binder, null, false, component)));
  }

  public static ItemFindFamousAdapterBinderBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFindFamousAdapterBinderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base bind which binding to create, so the view must have been
    // inflated from item_find_famous_adapter_binder.
    return (ItemFindFamousAdapterBinderBinding)bind(component, view, R.layout.item_find_famous_adapter_binder);
  }
}
