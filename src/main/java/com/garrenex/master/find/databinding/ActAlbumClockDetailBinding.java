/*
 * Holds typed references to the views of the act_album_clock_detail layout and offers static
 * factories that inflate that layout or bind an existing view of it. Callers get an instance only
 * through inflate or bind, which go through DataBindingUtil and cast the result to this type. The
 * concrete subclass fills the fields through the protected constructor. Two fields, llTitle and
 * sortContainer, are nested bindings of included layouts rather than plain views. Every field is
 * final and set once at construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.tab.CustomTabLayout;
import com.garrenex.master.find.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActAlbumClockDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout colla;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llDetailBottom;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Binding of the included title layout; reach its views through this binding.
   */
  @NonNull
  public final MergeAlbumClockDetailTitleBinding llTitle;

  @NonNull
  public final ItemAlbumClockSongSortBinding sortContainer;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final LeftTitleLayout titleLtl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Receives views that a subclass has already located; _localFieldCount is the number of
   * observable local fields the base class tracks.
   */
  protected ActAlbumClockDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CollapsingToolbarLayout colla,
      CoordinatorLayout coordinator, EmptySpaceLayout emptyLayout, ImageView ivShare,
      LinearLayout llDetailBottom, LinearLayout llLocation, LinearLayout llShare,
      LinearLayout llTab, MergeAlbumClockDetailTitleBinding llTitle,
      ItemAlbumClockSongSortBinding sortContainer, CustomTabLayout tabLayout,
      LeftTitleLayout titleLtl, Toolbar toolbar, TextView tvAudition, TextView tvBuy,
      TextView tvTitle, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.colla = colla;
    this.coordinator = coordinator;
    this.emptyLayout = emptyLayout;
    this.ivShare = ivShare;
    this.llDetailBottom = llDetailBottom;
    this.llLocation = llLocation;
    this.llShare = llShare;
    this.llTab = llTab;
    this.llTitle = llTitle;
    // Links each included binding to this one as its container, so it is tied to this binding
    // rather than standing alone.
    setContainedBinding(this.llTitle);
    this.sortContainer = sortContainer;
    setContainedBinding(this.sortContainer);
    this.tabLayout = tabLayout;
    this.titleLtl = titleLtl;
    this.toolbar = toolbar;
    this.tvAudition = tvAudition;
    this.tvBuy = tvBuy;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and with attachToRoot
   * true the inflated tree is also added under it.
   */
  @NonNull
  public static ActAlbumClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAlbumClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding for the act_album_clock_detail
    // layout, which is this type.
    return (ActAlbumClockDetailBinding)DataBindingUtil.inflate(inflater, R.layout.act_album_clock_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActAlbumClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAlbumClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActAlbumClockDetailBinding)DataBindingUtil.inflate(inflater, R.layout.act_album_clock_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from act_album_clock_detail, using the default binding
   * component.
   */
  public static ActAlbumClockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActAlbumClockDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActAlbumClockDetailBinding)bind(bindingComponent, view, R.layout.act_album_clock_detail);
  }
}
