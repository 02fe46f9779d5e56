/*
 * Declares the typed view fields for the act_column_detail layout and the factory methods that
 * create a binding for it. Each inflate overload fills in a default component or a null parent,
 * and they all end in DataBindingUtil.inflate with R.layout.act_column_detail. The bind overloads
 * wrap a view that has already been inflated. The constructor is called only by a generated
 * subclass, which supplies every view already found in the tree. One field holds an included
 * layout's binding rather than a View, and the constructor registers it as a child of this
 * binding.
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

/**
 * Every field is final and non-null. Each is assigned exactly once, in the constructor, from views
 * the subclass located. Code using the binding reads these fields instead of calling findViewById.
 */
public abstract class ActColumnDetailBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator albumDetailMi;

  /**
   * This view also hosts the included title layout whose binding is stored in llTitle.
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
  public final ImageView ivShare1;

  @NonNull
  public final ImageView ivSort1;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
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
  public final LinearLayout llSort1;

  /**
   * Holds the binding of an included layout, not a view. Its views are reached through its own
   * fields or its root.
   */
  @NonNull
  public final MergeColumnDetailTitleBinding llTitle;

  @NonNull
  public final RelativeLayout rlRoot1;

  @NonNull
  public final RecyclerView rvContainer1;

  @NonNull
  public final LeftTitleLayout titleLtl;

  @NonNull
  public final Toolbar toolbar1;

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
   * _localFieldCount goes to the base class, which uses it to size its tracking of observable
   * fields. The generated subclass passes 1, reserving field id 0 for llTitle.
   */
  protected ActColumnDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator albumDetailMi, ParallaxTabsView albumDetailPtv, ViewPagerSkip albumDetailVp,
      AppBarLayout appbarLayout1, CollapsingToolbarLayout collapsingToolbarLayout1,
      EmptySpaceLayout emptyLayout, ImageView ivBack1, ImageView ivBg1, ImageView ivShare1,
      ImageView ivSort1, View line1, View line5, LinearLayout llDetailBottom,
      LinearLayout llLocation, LinearLayout llRoot, LinearLayout llSort1,
      MergeColumnDetailTitleBinding llTitle, RelativeLayout rlRoot1, RecyclerView rvContainer1,
      LeftTitleLayout titleLtl, Toolbar toolbar1, TextView tvBuy, TextView tvClassNum1,
      TextView tvOpenVip, TextView tvSort1, TextView tvStudyNum1, TextView tvTitle1,
      TextView tvTitleBig1, TextView tvTotalNum1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumDetailMi = albumDetailMi;
    this.albumDetailPtv = albumDetailPtv;
    this.albumDetailVp = albumDetailVp;
    this.appbarLayout1 = appbarLayout1;
    this.collapsingToolbarLayout1 = collapsingToolbarLayout1;
    this.emptyLayout = emptyLayout;
    this.ivBack1 = ivBack1;
    this.ivBg1 = ivBg1;
    this.ivShare1 = ivShare1;
    this.ivSort1 = ivSort1;
    this.line1 = line1;
    this.line5 = line5;
    this.llDetailBottom = llDetailBottom;
    this.llLocation = llLocation;
    this.llRoot = llRoot;
    this.llSort1 = llSort1;
    this.llTitle = llTitle;
    // Registers llTitle as contained in this binding. Its rebind requests are then driven through
    // this binding, and the subclass can execute its bindings in the same pass.
    setContainedBinding(this.llTitle);
    this.rlRoot1 = rlRoot1;
    this.rvContainer1 = rvContainer1;
    this.titleLtl = titleLtl;
    this.toolbar1 = toolbar1;
    this.tvBuy = tvBuy;
    this.tvClassNum1 = tvClassNum1;
    this.tvOpenVip = tvOpenVip;
    this.tvSort1 = tvSort1;
    this.tvStudyNum1 = tvStudyNum1;
    this.tvTitle1 = tvTitle1;
    this.tvTitleBig1 = tvTitleBig1;
    this.tvTotalNum1 = tvTotalNum1;
  }

  @NonNull
  public static ActColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param root the group where the inflated view will be attached
   * @param attachToRoot Whether the inflated hierarchy should be attached
   * to the [root] parameter? If false, root is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @param component The DataBindingComponent to use for binding.
   * @return An instance of the generated DataBinding class
   */
  @NonNull
  public static ActColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and builds the generated binding for it. The declared
    // return type is the abstract class, so callers never depend on the concrete subclass.
    return DataBindingUtil.<ActColumnDetailBinding>inflate(inflater, R.layout.act_column_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout parameters from the XML are then not applied
    // until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to use for binding.
   * @return An instance of the generated DataBinding class
   */
  @NonNull
  public static ActColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false returns a detached hierarchy that the caller must add
    // somewhere itself.
    return inflate(inflater, null, false, component);
  }

  public static ActColumnDetailBinding bind(@NonNull View view) {
    // For a view that has already been inflated from act_column_detail, such as one passed to an
    // activity's setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root view to be bound.
   * @param component The DataBindingComponent to use for binding.
   * @return An instance of the generated DataBinding class.
   */
  public static ActColumnDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the binder which class to build. The cast assumes the view's hierarchy
    // was inflated from this layout.
    return (ActColumnDetailBinding)bind(component, view, R.layout.act_column_detail);
  }
}
