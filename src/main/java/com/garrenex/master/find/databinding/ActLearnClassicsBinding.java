/*
 * Exposes the eight views of act_learn_classics as typed public fields, including a refreshable
 * RecyclerView, a tab indicator, an empty-state view and a title bar. Static factories either
 * inflate the layout or wrap a root that already holds it. Each one resolves through
 * DataBindingUtil with R.layout.act_learn_classics, and overloads without a component pass the
 * default component.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.coms.magicindicator.MagicIndicator;
import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of act_learn_classics, assigned once in the constructor.
 */
public abstract class ActLearnClassicsBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llArrow;

  /**
   * The field is llTap, not llTab as in the famous-phrase binding, because it follows the view id
   * llTap.
   */
  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * The title bar is held as title here, where the famous-phrase binding calls the same view type
   * leftBackLtl.
   */
  @NonNull
  public final LeftTitleLayout title;


  /**
   * Views arrive in the order of slots 1 to 8 in the implementation's id table; _localFieldCount
   * is zero for that implementation.
   */
  protected ActLearnClassicsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      View line,
      LinearLayout llArrow,
      LinearLayout llTap,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContainer,
      MagicIndicator tabLayout,
      LeftTitleLayout title) {
    // The base class is built first, as Java requires, and the final fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.line = line;
    this.llArrow = llArrow;
    this.llTap = llTap;
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  /**
   * Inflates with the default component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActLearnClassicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLearnClassicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which concrete binding class is created.
    return DataBindingUtil.<ActLearnClassicsBinding>inflate(inflater, R.layout.act_learn_classics, root, attachToRoot, component);
  }

  @NonNull
  public static ActLearnClassicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLearnClassicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Always detached: the parent is null and attachToRoot is false.
    return inflate(inflater, null, false, component);
  }

  public static ActLearnClassicsBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActLearnClassicsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an act_learn_classics hierarchy.
    return (ActLearnClassicsBinding)bind(component, view, R.layout.act_learn_classics);
  }
}
