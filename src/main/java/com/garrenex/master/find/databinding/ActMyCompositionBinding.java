/*
 * Holds the four views of act_my_composition and offers static ways to obtain that holder. The
 * views are an EmptySpaceLayout, a LeftTitleLayout, a RecyclerView and a SmartRefreshLayout. All
 * inflate overloads narrow down to one call of androidx DataBindingUtil.inflate with
 * R.layout.act_my_composition, and both bind overloads narrow down to ViewDataBinding's bind with
 * the same id. Overloads without a DataBindingComponent use the default. The class is abstract, so
 * the returned object is a subclass built by DataBindingUtil, which sets the fields once through
 * the protected constructor.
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
 * Views of act_my_composition, assigned once in the constructor.
 */
public abstract class ActMyCompositionBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;


  /**
   * The fields are final and set only here, so the views a binding refers to never change after
   * construction.
   */
  protected ActMyCompositionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      LeftTitleLayout leftBackLtl,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.leftBackLtl = leftBackLtl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActMyCompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component is currently set as DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyCompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Both parent and attachToRoot are passed straight through to the inflater.
    return DataBindingUtil.<ActMyCompositionBinding>inflate(inflater, R.layout.act_my_composition, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and not attached, so the returned root view has no parent.
    return inflate(inflater, null, false, component);
  }

  public static ActMyCompositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActMyCompositionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only if the view tree was inflated from act_my_composition.
    return (ActMyCompositionBinding)bind(component, view, R.layout.act_my_composition);
  }
}
