/*
 * Gives typed, final access to the SmartRefreshLayout and RecyclerView of the frag_learn_history
 * layout, and provides static ways to obtain a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.frag_learn_history, and every bind overload calls
 * ViewDataBinding.bind with the same id. If no DataBindingComponent is given,
 * DataBindingUtil.getDefaultComponent() is used. Only the protected constructor fills the view
 * fields, and only a subclass can call it.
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

public abstract class FragLearnHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * The third argument tells ViewDataBinding how many observable fields this binding watches; the
   * views are kept as given.
   */
  protected FragLearnHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static FragLearnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragLearnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the new view is added to root; with false, root
    // only lends its layout params.
    return (FragLearnHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.frag_learn_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragLearnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragLearnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment: the view comes back detached, and adding it to a container is
    // up to the caller.
    return (FragLearnHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.frag_learn_history, null, false, component);
  }

  public static FragLearnHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragLearnHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (FragLearnHistoryBinding)bind(component, view, R.layout.frag_learn_history);
  }
}
