/*
 * Gives typed access to five ID'd views of frag_find. These are an EmptySpaceLayout, a search
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and a tabView LinearLayout. An instance comes
 * from one of the inflate overloads or from bind on a view already inflated from this layout. All
 * of them pass R.layout.frag_find to DataBindingUtil, and DataBindingUtil.getDefaultComponent()
 * fills in a missing component.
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

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of frag_find, assigned once in the constructor.
 */
public abstract class FragFindBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final LinearLayout tabView;


  /**
   * Views arrive in field order rather than layout order, and two LinearLayout parameters sit at
   * positions two and five. A subclass has to keep llSearchContainer and tabView in those places,
   * because the types alone would not catch a swap.
   */
  protected FragFindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      LinearLayout llSearchContainer,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContainer,
      LinearLayout tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.llSearchContainer = llSearchContainer;
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
    this.tabView = tabView;
  }

  @NonNull
  public static FragFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The other inflate overloads end here. When attachToRoot is true the inflated tree is added
    // to root, otherwise root only supplies layout parameters.
    return DataBindingUtil.<FragFindBinding>inflate(inflater, R.layout.frag_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false, component);
  }

  public static FragFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragFindBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an inflated frag_find view by casting the binding that the base class returns for that
    // layout id.
    return (FragFindBinding)bind(component, view, R.layout.frag_find);
  }
}
