/*
 * Holds typed references to the ten views of the adapter_ming_shi_album_item layout, including
 * custom views from the app's common module and a QMUILinearLayout. Each inflate overload ends in
 * the four-argument inflate, which passes this layout's id to DataBindingUtil. The bind overloads
 * pass the same id to the base class bind. Callers that give no DataBindingComponent get
 * DataBindingUtil's default component.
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

import com.garrenex.master.appcommon.view.UPMarqueeView;
import com.garrenex.master.appcommon.view.wrapper.LeftImgRightTextLayout;
import com.garrenex.master.find.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * Views of adapter_ming_shi_album_item, assigned once in the constructor.
 */
public abstract class AdapterMingShiAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout askRemindLl;

  @NonNull
  public final LeftImgRightTextLayout famousPlayAskTv;

  @NonNull
  public final TextView famousPreviewTv;

  @NonNull
  public final UPMarqueeView famousUPMarqueeView;

  /**
   * This is the layout's root LinearLayout, which the subclass takes from slot 0, not a child
   * view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final QMUILinearLayout shadowContainer;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvAlbumDes;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvNum;


  /**
   * The fields are final and set only here; parameters are in alphabetical order, and the subclass
   * must pass its slots in this same order, because two LinearLayouts and three TextViews share
   * types and a swap would still compile.
   */
  protected AdapterMingShiAlbumItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout askRemindLl,
      LeftImgRightTextLayout famousPlayAskTv,
      TextView famousPreviewTv,
      UPMarqueeView famousUPMarqueeView,
      LinearLayout itemView,
      QMUILinearLayout shadowContainer,
      ImageView topIv,
      TextView tvAlbumDes,
      TextView tvAlbumTitle,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askRemindLl = askRemindLl;
    this.famousPlayAskTv = famousPlayAskTv;
    this.famousPreviewTv = famousPreviewTv;
    this.famousUPMarqueeView = famousUPMarqueeView;
    this.itemView = itemView;
    this.shadowContainer = shadowContainer;
    this.topIv = topIv;
    this.tvAlbumDes = tvAlbumDes;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvNum = tvNum;
  }

  @NonNull
  public static AdapterMingShiAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMingShiAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AdapterMingShiAlbumItemBinding>inflate(inflater, R.layout.adapter_ming_shi_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMingShiAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMingShiAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the tree comes back unattached, and
    // LayoutInflater ignores the layout_* attributes on the root view.
    return inflate(inflater, null, false, component);
  }

  public static AdapterMingShiAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterMingShiAlbumItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast succeeds only when the binding returned for this view is of this type.
    return (AdapterMingShiAlbumItemBinding)bind(component, view, R.layout.adapter_ming_shi_album_item);
  }
}
