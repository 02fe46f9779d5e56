/*
 * Declares the typed holder for an adapter_down_item_downed row and the static ways to get one:
 * inflate a new row, optionally against a parent, or bind a view that is already inflated. Every
 * path passes this layout id to DataBindingUtil or ViewDataBinding.bind. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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

import com.garrenex.master.mine.R;

/**
 * Typed holder for one downloaded course row: title and duration.
 */
public abstract class AdapterDownItemDownedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Receives the views the concrete subclass has already located and passes the local field count
   * straight to ViewDataBinding.
   */
  protected AdapterDownItemDownedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemTime, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static AdapterDownItemDownedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned row itself.
   */
  @NonNull
  public static AdapterDownItemDownedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AdapterDownItemDownedBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_down_item_downed, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDownItemDownedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDownItemDownedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the layout_ attributes on the row root give no layout params
    // until the row is added to one.
    return (AdapterDownItemDownedBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_down_item_downed, null, false, component);
  }

  public static AdapterDownItemDownedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from adapter_down_item_downed. The layout id chooses the binding,
   * and the result is cast to this type.
   */
  public static AdapterDownItemDownedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AdapterDownItemDownedBinding) bind(component, view, R.layout.adapter_down_item_downed);
  }
}
