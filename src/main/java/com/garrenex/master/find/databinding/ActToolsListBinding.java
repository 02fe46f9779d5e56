/*
 * Gives typed access to the views of act_tools_list: a LeftTitleLayout, an empty-state layout, a
 * search text view, a tab row with a MagicIndicator and LinearLayouts, a divider and a
 * NoScrollViewPager. An instance comes from an inflate overload, which builds the tree, or from
 * bind, which wraps an existing tree from that layout. Either way DataBindingUtil creates the
 * concrete subclass, and its constructor sets every final field exactly once.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.base.NoScrollViewPager;
import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;

import com.garrenex.coms.magicindicator.MagicIndicator;

public abstract class ActToolsListBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTab;

  /**
   * The field keeps the m prefix of its view id R.id.mViewPager, unlike the snake_case ids behind
   * the other fields.
   */
  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores views already located by the subclass. _localFieldCount is how many observable fields
   * the base class tracks.
   */
  protected ActToolsListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, LeftTitleLayout leftBackLtl, View line,
      LinearLayout llArrow, LinearLayout llMore, LinearLayout llTab, NoScrollViewPager mViewPager,
      MagicIndicator tabLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.leftBackLtl = leftBackLtl;
    this.line = line;
    this.llArrow = llArrow;
    this.llMore = llMore;
    this.llTab = llTab;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component currently registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root may be null. When attachToRoot is true, the inflated tree is added to root at once.
    return DataBindingUtil.<ActToolsListBinding>inflate(inflater, R.layout.act_tools_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach getRoot() and supply its layout params.
    return DataBindingUtil.<ActToolsListBinding>inflate(inflater, R.layout.act_tools_list, null, false, component);
  }

  public static ActToolsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActToolsListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for views inflated from act_tools_list, because that layout id picks the
    // binding class.
    return (ActToolsListBinding)bind(component, view, R.layout.act_tools_list);
  }
}
