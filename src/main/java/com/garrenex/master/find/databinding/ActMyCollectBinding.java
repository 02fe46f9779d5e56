/*
 * Exposes the four views of act_my_collect as public final fields: an EmptySpaceLayout, a
 * RecyclerView, a SmartRefreshLayout and a LeftTitleLayout. Each static inflate and bind overload
 * hands off to androidx DataBindingUtil with R.layout.act_my_collect. The overloads without a
 * DataBindingComponent pass the default one. DataBindingUtil decides, from that layout id, which
 * concrete class comes back, while this class's constructor only records the views a subclass
 * found.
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
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of act_my_collect, assigned once in the constructor.
 */
public abstract class ActMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LeftTitleLayout title;


  /**
   * The parameter order is the contract with subclasses: views passed in another order land in the
   * wrong fields, and a mismatched type fails at the subclass's casts.
   */
  protected ActMyCollectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      LeftTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflation and binding happen in one step, so the returned object's fields are already set.
    return DataBindingUtil.<ActMyCollectBinding>inflate(inflater, R.layout.act_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false, component);
  }

  /**
   * Builds a binding over a tree already inflated from act_my_collect, without inflating anything.
   */
  public static ActMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActMyCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActMyCollectBinding)bind(component, view, R.layout.act_my_collect);
  }
}
