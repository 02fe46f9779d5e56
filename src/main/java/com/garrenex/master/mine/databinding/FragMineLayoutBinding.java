/*
 * Exposes the views of the frag_mine_layout layout as final, typed fields, and offers static
 * factories to inflate or bind it. The layout combines an app bar with a collapsing toolbar, a
 * refresh container, a tab layout with a ViewPager, and an included layout. That included layout
 * is exposed as a nested MergeMineTopContainerBinding rather than as a plain view. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.frag_mine_layout, and every bind overload
 * ends in ViewDataBinding.bind with the same id. A missing component is replaced by
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.mine.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.tab.CustomScaleTabLayout;
import com.garrenex.master.mine.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout colla;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivFeed;

  @NonNull
  public final ImageView ivFeedClose;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSet;

  /**
   * Typed only as View, so callers get no subclass-specific methods through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTab;

  /**
   * A binding object for an included layout, not a view, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final MergeMineTopContainerBinding llTopContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFeed;

  @NonNull
  public final CustomScaleTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The nested binding arrives as a ready-made object alongside the plain views; a subclass must
   * pass non-null values that match each declared type.
   */
  protected FragMineLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CollapsingToolbarLayout colla,
      CoordinatorLayout coordinator, EmptySpaceLayout emptyLayout, ImageView ivFeed,
      ImageView ivFeedClose, ImageView ivScan, ImageView ivSet, View line, LinearLayout llTab,
      MergeMineTopContainerBinding llTopContainer, SmartRefreshLayout refreshLayout,
      RelativeLayout rlFeed, CustomScaleTabLayout tabLayout, Toolbar toolbar, TextView tvTitle,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.colla = colla;
    this.coordinator = coordinator;
    this.emptyLayout = emptyLayout;
    this.ivFeed = ivFeed;
    this.ivFeedClose = ivFeedClose;
    this.ivScan = ivScan;
    this.ivSet = ivSet;
    this.line = line;
    this.llTab = llTab;
    this.llTopContainer = llTopContainer;
    // Registers the included binding as contained in this one, so that ViewDataBinding routes its
    // rebind requests through this binding.
    setContainedBinding(this.llTopContainer);
    this.refreshLayout = refreshLayout;
    this.rlFeed = rlFeed;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the view is added to root; otherwise root only
    // supplies layout params.
    return (FragMineLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.frag_mine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false return a detached view with no parent layout params.
    return (FragMineLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.frag_mine_layout, null, false, component);
  }

  public static FragMineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragMineLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout instead of inflating a fresh copy.
    return (FragMineLayoutBinding)bind(component, view, R.layout.frag_mine_layout);
  }
}
