/*
 * Holds typed references to the views of the act_album_detail layout, so callers reach them as
 * fields instead of looking them up by id. The static inflate methods create the layout through
 * DataBindingUtil, and the bind methods attach to a view already inflated from it. Each path casts
 * its result to this type, and ActAlbumDetailBindingImpl fills the fields from its mapped view
 * array. Two fields are nested bindings for included layouts rather than views, and the
 * constructor registers both so they are rebound along with this one.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.coms.magicindicator.MagicIndicator;
import com.garrenex.coms.sview.ParallaxTabsView;
import com.garrenex.coms.sview.ViewPagerSkip;
import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActAlbumDetailBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor; ActAlbumDetailBindingImpl supplies this
   * one from slot 8 of its mapped view array.
   */
  @NonNull
  public final MagicIndicator albumDetailMi;

  /**
   * This view contains the two included layouts bound as llTitle and sortContainer, per the
   * include table in ActAlbumDetailBindingImpl (parent slot 1, includes in slots 2 and 3).
   */
  @NonNull
  public final ParallaxTabsView albumDetailPtv;

  @NonNull
  public final ViewPagerSkip albumDetailVp;

  @NonNull
  public final AppBarLayout appbarLayout1;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout1;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final ImageView ivSort1;

  @NonNull
  public final View line1;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llDetailBottom;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSort1;

  /**
   * Not a view but the binding of the included merge_album_detail_title layout; its views are
   * reached through that object's own fields.
   */
  @NonNull
  public final MergeAlbumDetailTitleBinding llTitle;

  @NonNull
  public final RelativeLayout rlRoot1;

  @NonNull
  public final RecyclerView rvContainer1;

  /**
   * Binding of the included item_album_song_sort layout, held and registered the same way as
   * llTitle.
   */
  @NonNull
  public final ItemAlbumSongSortBinding sortContainer;

  @NonNull
  public final LeftTitleLayout titleLtl;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClassNum1;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvStudyNum1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleBig1;

  @NonNull
  public final TextView tvTotalNum1;

  /**
   * _localFieldCount tells the superclass how many observed fields to track;
   * ActAlbumDetailBindingImpl passes 2, one each for llTitle and sortContainer. The remaining
   * arguments must arrive in field order, since each one is stored in its matching field.
   */
  protected ActAlbumDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator albumDetailMi, ParallaxTabsView albumDetailPtv, ViewPagerSkip albumDetailVp,
      AppBarLayout appbarLayout1, CollapsingToolbarLayout collapsingToolbarLayout1,
      EmptySpaceLayout emptyLayout, ImageView ivBack1, ImageView ivBg1, ImageView ivShare,
      ImageView ivShare1, ImageView ivSort1, View line1, View line5, LinearLayout llDetailBottom,
      LinearLayout llLocation, LinearLayout llRoot, LinearLayout llShare, LinearLayout llSort1,
      MergeAlbumDetailTitleBinding llTitle, RelativeLayout rlRoot1, RecyclerView rvContainer1,
      ItemAlbumSongSortBinding sortContainer, LeftTitleLayout titleLtl, Toolbar toolbar1,
      TextView tvAudition, TextView tvBuy, TextView tvClassNum1, TextView tvOpenVip,
      TextView tvSort1, TextView tvStudyNum1, TextView tvTitle1, TextView tvTitleBig1,
      TextView tvTotalNum1) {
    // The superclass is built before any field is set, as Java requires the super call to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumDetailMi = albumDetailMi;
    this.albumDetailPtv = albumDetailPtv;
    this.albumDetailVp = albumDetailVp;
    this.appbarLayout1 = appbarLayout1;
    this.collapsingToolbarLayout1 = collapsingToolbarLayout1;
    this.emptyLayout = emptyLayout;
    this.ivBack1 = ivBack1;
    this.ivBg1 = ivBg1;
    this.ivShare = ivShare;
    this.ivShare1 = ivShare1;
    this.ivSort1 = ivSort1;
    this.line1 = line1;
    this.line5 = line5;
    this.llDetailBottom = llDetailBottom;
    this.llLocation = llLocation;
    this.llRoot = llRoot;
    this.llShare = llShare;
    this.llSort1 = llSort1;
    this.llTitle = llTitle;
    // Marks llTitle as contained by this binding, so a rebind it requests is routed through this
    // binding's pass instead of being scheduled on its own.
    setContainedBinding(this.llTitle);
    this.rlRoot1 = rlRoot1;
    this.rvContainer1 = rvContainer1;
    this.sortContainer = sortContainer;
    // Same registration for sortContainer; without either call, that included binding would
    // schedule its rebinds apart from this one.
    setContainedBinding(this.sortContainer);
    this.titleLtl = titleLtl;
    this.toolbar1 = toolbar1;
    this.tvAudition = tvAudition;
    this.tvBuy = tvBuy;
    this.tvClassNum1 = tvClassNum1;
    this.tvOpenVip = tvOpenVip;
    this.tvSort1 = tvSort1;
    this.tvStudyNum1 = tvStudyNum1;
    this.tvTitle1 = tvTitle1;
    this.tvTitleBig1 = tvTitleBig1;
    this.tvTotalNum1 = tvTotalNum1;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated layout is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates act_album_detail and casts the result, so the cast depends on that layout id
   * resolving to this binding type.
   */
  @NonNull
  public static ActAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActAlbumDetailBinding)DataBindingUtil.inflate(inflater, R.layout.act_album_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActAlbumDetailBinding)DataBindingUtil.inflate(inflater, R.layout.act_album_detail, null, false, component);
  }

  /**
   * view must be the top view of an already inflated act_album_detail layout; no new views are
   * created.
   */
  public static ActAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the inherited bind with the fixed layout id and casts the result, wrapping the
   * existing views instead of inflating.
   */
  public static ActAlbumDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActAlbumDetailBinding)bind(component, view, R.layout.act_album_detail);
  }
}
