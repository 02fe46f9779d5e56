/*
 * Exposes the twelve named views of the act_improve layout, among them an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, a SlidingTabLayout beside a ViewPager, an EmptySpaceLayout
 * and an AlbumTitleView. All fields are final and non-null, and the protected constructor fills
 * each one once from views the subclass has located. Static inflate overloads create the tree from
 * act_improve, and bind overloads attach to an existing one. The component-less variants fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.RoundRectLayout;
import com.garrenex.master.appcommon.view.tab.SlidingTabLayout;
import com.garrenex.master.find.R;
import com.garrenex.master.find.view.AlbumTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActImproveBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AlbumTitleView atView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final RoundRectLayout roundRect;

  @NonNull
  public final SlidingTabLayout tlTabSort;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field shares the plain View type with line; the two are told apart only by their ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Twelve views are passed positionally after the three base arguments. The subclass relies on
   * this exact order, so adding or moving a parameter means changing its call too.
   */
  protected ActImproveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AlbumTitleView atView, CollapsingToolbarLayout collapsingToolbarLayout,
      EmptySpaceLayout emptyLayout, ImageView ivBack, View line, RoundRectLayout roundRect,
      SlidingTabLayout tlTabSort, Toolbar toolbar, TextView tvTitle, View view, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.atView = atView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.line = line;
    this.roundRect = roundRect;
    this.tlTabSort = tlTabSort;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view = view;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Even with attachToRoot true, the returned binding's root is the layout's own root, not the
    // container it was added to.
    return (ActImproveBinding)DataBindingUtil.inflate(inflater, R.layout.act_improve, root, attachToRoot, component);
  }

  @NonNull
  public static ActImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActImproveBinding)DataBindingUtil.inflate(inflater, R.layout.act_improve, null, false, component);
  }

  public static ActImproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from act_improve instead of inflating a new tree.
   */
  public static ActImproveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActImproveBinding)bind(component, view, R.layout.act_improve);
  }
}
