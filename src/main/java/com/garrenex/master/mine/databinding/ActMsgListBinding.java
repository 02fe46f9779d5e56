/*
 * Holds typed references to four views of the act_msg_list layout: an EmptySpaceLayout, a
 * RecyclerView, a SmartRefreshLayout and the title bar. Every inflate overload reaches
 * DataBindingUtil.inflate with act_msg_list, and every bind overload reaches ViewDataBinding.bind
 * with it. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActMsgListBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LeftTitleLayout title;

  /**
   * Stores the views the concrete subclass resolved from the layout; each field is final, so the
   * references stay fixed for the binding's life.
   */
  protected ActMsgListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LeftTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static ActMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the view is added to root; with attachToRoot
   * false, a given root only supplies layout parameters.
   */
  @NonNull
  public static ActMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActMsgListBinding) DataBindingUtil.inflate(inflater, R.layout.act_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached.
    return (ActMsgListBinding) DataBindingUtil.inflate(inflater, R.layout.act_msg_list, null, false, component);
  }

  public static ActMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActMsgListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if the view's binding belongs to another layout.
    return (ActMsgListBinding)bind(component, view, R.layout.act_msg_list);
  }
}
