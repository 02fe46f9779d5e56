/*
 * Exposes the eight views of the act_famous_phrase layout as typed public fields and offers static
 * factories that either inflate that layout or wrap a root that already holds it. Every factory
 * ends in DataBindingUtil with R.layout.act_famous_phrase, and the library returns the concrete
 * subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Views of act_famous_phrase, assigned once in the constructor.
 */
public abstract class ActFamousPhraseBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final MagicIndicator tabLayout;


  /**
   * Receives the views in the order the subclass reads them from its slot array. _localFieldCount
   * is the number of observable fields the base class tracks, and the implementation passes zero.
   */
  protected ActFamousPhraseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      LeftTitleLayout leftBackLtl,
      View line,
      LinearLayout llArrow,
      LinearLayout llTab,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContainer,
      MagicIndicator tabLayout) {
    // The base constructor must run before the final fields are assigned, because Java requires
    // super() first; the views themselves already exist at this point.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.leftBackLtl = leftBackLtl;
    this.line = line;
    this.llArrow = llArrow;
    this.llTab = llTab;
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
    this.tabLayout = tabLayout;
  }

  /**
   * Inflates into the given parent with the default component. With attachToRoot false, the parent
   * only supplies layout parameters, and the caller adds the returned root view.
   */
  @NonNull
  public static ActFamousPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFamousPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument types the result, so no cast is needed here, unlike in bind.
    return DataBindingUtil.<ActFamousPhraseBinding>inflate(inflater, R.layout.act_famous_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static ActFamousPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless overload: it delegates with a null parent and attachToRoot false, so the new root
   * has no layout parameters until it is added somewhere.
   */
  @NonNull
  public static ActFamousPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  public static ActFamousPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActFamousPhraseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the library resolving the view to this layout's binding, so the view
    // should be the root of an act_famous_phrase hierarchy.
    return (ActFamousPhraseBinding)bind(component, view, R.layout.act_famous_phrase);
  }
}
