/*
 * Binds the play screen's single-RecyclerView layout to a typed object, so callers reach the list
 * as rvContainer instead of looking it up by id. Callers get an instance from an inflate overload,
 * which creates the views, or from bind, which wraps a view already inflated from this layout.
 * Each overload without a component argument passes DataBindingUtil's default component. The
 * concrete subclass fills the field and handles rebinding.
 */
package com.garrenex.master.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.play.R;

/**
 * Typed view holder for R.layout.layout_play_detail_recyclerview: the manuscript list of the play screen.
 */
public abstract class LayoutPlayDetailRecyclerviewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated hierarchy; being final, it refers to the same
   * RecyclerView for the binding's whole life.
   */
  @NonNull
  public final RecyclerView rvContainer;

  /**
   * _localFieldCount is the number of observable fields the binding watches, passed straight to
   * ViewDataBinding.
   */
  protected LayoutPlayDetailRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static LayoutPlayDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPlayDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the new views are not
    // added to it.
    return DataBindingUtil.<LayoutPlayDetailRecyclerviewBinding>inflate(inflater, R.layout.layout_play_detail_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPlayDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Without a parent, the XML layout parameters of the root are not applied until the caller
    // adds the view somewhere.
    return DataBindingUtil.<LayoutPlayDetailRecyclerviewBinding>inflate(inflater, R.layout.layout_play_detail_recyclerview, null, false, component);
  }

  public static LayoutPlayDetailRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPlayDetailRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view was inflated from layout_play_detail_recyclerview, because the
    // library maps that layout id to this binding class.
    return (LayoutPlayDetailRecyclerviewBinding)bind(component, view, R.layout.layout_play_detail_recyclerview);
  }
}
