/*
 * Declares the four views of the router completion layout, two LinearLayouts (one named root) and
 * two TextViews, with static factories for layout_router_complete. The inflate overloads end in
 * DataBindingUtil.inflate with that layout id and fall back to the default binding component. The
 * inflater-only forms leave the view without a parent, and the bind overloads cast the result of
 * ViewDataBinding.bind.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

/**
 * Views of layout_router_complete, assigned once in the constructor.
 */
public abstract class LayoutRouterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * This is the view whose id is root, held as a LinearLayout field of its own.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;


  /**
   * Parameters come in field declaration order, and because there are two LinearLayouts and two
   * TextViews, a swapped pair would still compile and mislabel the views.
   */
  protected LayoutRouterCompleteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer,
      LinearLayout root,
      TextView tvName,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.root = root;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LayoutRouterCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRouterCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutRouterCompleteBinding>inflate(inflater, R.layout.layout_router_complete, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRouterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRouterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller must add the returned root to a container.
    return inflate(inflater, null, false, component);
  }

  public static LayoutRouterCompleteBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRouterCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from layout_router_complete.
    return (LayoutRouterCompleteBinding)bind(component, view, R.layout.layout_router_complete);
  }
}
