/*
 * Gives typed, final access to the refresh container and the list view of the frag_coupon_list
 * layout, and offers static factories that produce a binding for it. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.frag_coupon_list, and each bind overload ends in
 * ViewDataBinding.bind for that same id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Only the protected constructor fills the view fields, and
 * only a subclass can call it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragCouponListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * The local field count goes to ViewDataBinding as the number of observable fields to watch; the
   * two views are stored exactly as passed.
   */
  protected FragCouponListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static FragCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout params.
    return (FragCouponListBinding)DataBindingUtil.inflate(inflater, R.layout.frag_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false create the view detached and without parent layout params, so the
    // caller must add it to a container.
    return (FragCouponListBinding)DataBindingUtil.inflate(inflater, R.layout.frag_coupon_list, null, false, component);
  }

  public static FragCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragCouponListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view that already holds this layout instead of inflating a new one.
    return (FragCouponListBinding)bind(component, view, R.layout.frag_coupon_list);
  }
}
