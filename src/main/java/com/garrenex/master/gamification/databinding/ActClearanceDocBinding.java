/*
 * Holds typed references to the four id-bearing views of the act_clearance_doc layout: an
 * EmptySpaceLayout, a SmartRefreshLayout, a RecyclerView and a LeftTitleLayout. It also offers
 * static factories that inflate or bind that layout. Each overload without a DataBindingComponent
 * fills in DataBindingUtil.getDefaultComponent() and delegates, so every creation path ends in a
 * DataBindingUtil or ViewDataBinding call whose result is cast to this type. A subclass supplies
 * the view instances through the protected constructor, and because the fields are final they are
 * set exactly once.
 */
package com.garrenex.master.gamification.databinding;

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
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.gamification.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActClearanceDocBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LeftTitleLayout titleLtl;

  /**
   * The caller passes in views it has already located; _localFieldCount goes straight to
   * ViewDataBinding, and this is the only place the four view fields are assigned.
   */
  protected ActClearanceDocBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, SmartRefreshLayout refresh,
      RecyclerView rv, LeftTitleLayout titleLtl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refresh = refresh;
    this.rv = rv;
    this.titleLtl = titleLtl;
  }

  @NonNull
  public static ActClearanceDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, LayoutInflater uses the parent only to build layout params and does
    // not add the inflated view to it.
    return (ActClearanceDocBinding)DataBindingUtil.inflate(inflater, R.layout.act_clearance_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActClearanceDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from
    // any container until the caller adds it somewhere.
    return (ActClearanceDocBinding)DataBindingUtil.inflate(inflater, R.layout.act_clearance_doc, null, false, component);
  }

  public static ActClearanceDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActClearanceDocBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that has already been inflated from act_clearance_doc instead of inflating a
    // new one; the layout id is passed so the cast matches that layout.
    return (ActClearanceDocBinding)bind(component, view, R.layout.act_clearance_doc);
  }
}
