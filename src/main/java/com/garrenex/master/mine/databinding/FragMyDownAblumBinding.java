/*
 * Gives typed access to the two views of the frag_my_down_ablum layout: an EmptySpaceLayout and a
 * SwipeMenuRecyclerView list. Callers get an instance from one of the inflate or bind factories;
 * every overload ends in DataBindingUtil with R.layout.frag_my_down_ablum and casts the result to
 * this type. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.mine.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class FragMyDownAblumBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final SwipeMenuRecyclerView srvList;

  /**
   * Subclasses hand in both views and their observed-field count; the fields are final, so they
   * cannot be changed after construction.
   */
  protected FragMyDownAblumBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, SwipeMenuRecyclerView srvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.srvList = srvList;
  }

  @NonNull
  public static FragMyDownAblumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMyDownAblumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; with true the inflated view is
    // also added to root.
    return (FragMyDownAblumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_my_down_ablum, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyDownAblumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMyDownAblumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return (FragMyDownAblumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_my_down_ablum, null, false, component);
  }

  public static FragMyDownAblumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragMyDownAblumBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Maps a view that already exists instead of inflating, so the view must be the root of a
    // frag_my_down_ablum tree for the cast to hold.
    return (FragMyDownAblumBinding)bind(component, view, R.layout.frag_my_down_ablum);
  }
}
