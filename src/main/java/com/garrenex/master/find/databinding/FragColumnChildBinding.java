/*
 * Gives typed access to the two ID'd views of frag_column_child, a SmartRefreshLayout and a
 * RecyclerView; this layout has no empty-state view. Instances come from the inflate overloads or
 * from bind on an inflated view. Each of these reaches DataBindingUtil with
 * R.layout.frag_column_child, and the default component stands in when none is given.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of frag_column_child, assigned once in the constructor.
 */
public abstract class FragColumnChildBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;


  /**
   * Only subclasses construct this binding. refreshLayout and rvContainer must come from the
   * hierarchy rooted at _root.
   */
  protected FragColumnChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static FragColumnChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragColumnChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every other inflate overload ends here. If attachToRoot is true, the inflated layout is
    // added to root before the binding is returned.
    return DataBindingUtil.<FragColumnChildBinding>inflate(inflater, R.layout.frag_column_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragColumnChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragColumnChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached view. The caller must attach it
    // before it is shown.
    return inflate(inflater, null, false, component);
  }

  public static FragColumnChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragColumnChildBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding that the base class builds for an inflated frag_column_child view to this
    // type.
    return (FragColumnChildBinding)bind(component, view, R.layout.frag_column_child);
  }
}
