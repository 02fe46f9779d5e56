/*
 * Gives typed access to the three ID'd views of frag_celebrity: an EmptySpaceLayout, a
 * SmartRefreshLayout and a RecyclerView. An instance comes from inflating the layout with one of
 * the inflate overloads or from wrapping an already inflated view with bind. Every overload passes
 * R.layout.frag_celebrity through to DataBindingUtil. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), which is null unless a default was registered.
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

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of frag_celebrity, assigned once in the constructor.
 */
public abstract class FragCelebrityBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;


  /**
   * Only subclasses call this. Each view argument must belong to the hierarchy under _root, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragCelebrityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static FragCelebrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragCelebrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragCelebrityBinding>inflate(inflater, R.layout.frag_celebrity, root, attachToRoot, component);
  }

  @NonNull
  public static FragCelebrityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a detached root. Its XML layout parameters are
   * not resolved against any parent, so the caller has to add it to a container.
   */
  @NonNull
  public static FragCelebrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return inflate(inflater, null, false, component);
  }

  public static FragCelebrityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from frag_celebrity using the base class's
   * layout-id lookup, then casts the result to this type.
   */
  public static FragCelebrityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragCelebrityBinding)bind(component, view, R.layout.frag_celebrity);
  }
}
