/*
 * Holds typed, final references to the views of the act_purchased layout and offers the inflate
 * and bind entry points for it. The overloads without a component pass the library's default one
 * on, and all of them end in DataBindingUtil.inflate with R.layout.act_purchased. bind wraps a
 * view already inflated from that layout. The protected constructor is the only place the fields
 * are assigned.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.master.mine.R;

/**
 * Typed holder for R.layout.act_purchased: refreshable course list with a floating class title and an empty view.
 */
public abstract class ActPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseRlv;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCurrentTitle;

  /**
   * View parameters are in field-name order, which differs from their slot order in
   * ActPurchasedBindingImpl; courseRlv comes first here but sits in slot 3 there.
   */
  protected ActPurchasedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView courseRlv, EmptySpaceLayout emptyLayout, LeftTitleLayout leftBackLtl, SmartRefreshLayout refreshLayout, TextView tvCurrentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRlv = courseRlv;
    this.emptyLayout = emptyLayout;
    this.leftBackLtl = leftBackLtl;
    this.refreshLayout = refreshLayout;
    this.tvCurrentTitle = tvCurrentTitle;
  }

  @NonNull
  public static ActPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing attachToRoot true adds the inflated views to root at once; with false, root only
    // supplies layout params.
    return (ActPurchasedBinding) DataBindingUtil.inflate(inflater, R.layout.act_purchased, root, attachToRoot, component);
  }

  @NonNull
  public static ActPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActPurchasedBinding) DataBindingUtil.inflate(inflater, R.layout.act_purchased, null, false, component);
  }

  public static ActPurchasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActPurchasedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Hands the view to the library together with the layout id; the cast assumes the view was
    // inflated from act_purchased.
    return (ActPurchasedBinding) bind(component, view, R.layout.act_purchased);
  }
}
