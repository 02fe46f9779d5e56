/*
 * Exposes the four id-bearing views of item_for_screen_device as final fields: a plain View, a
 * TextView, a RelativeLayout and a ProgressBar. Static factories inflate that layout or bind to an
 * existing tree of it. Inflation goes through DataBindingUtil.inflate and binding through
 * ViewDataBinding.bind, both with R.layout.item_for_screen_device. Overloads without a component
 * use the default one, and the subclass supplies the views once through the protected constructor.
 */
package com.garrenex.master.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.play.R;

/**
 * Typed view holder for R.layout.item_for_screen_device: one row of the casting device picker.
 */
public abstract class ItemForScreenDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View deviceListSplit;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final RelativeLayout deviceRl;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views are passed in alphabetical field order (deviceListSplit, deviceNameTv, deviceRl,
   * progressBar). deviceListSplit is typed only as View.
   */
  protected ItemForScreenDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View deviceListSplit, TextView deviceNameTv, RelativeLayout deviceRl, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListSplit = deviceListSplit;
    this.deviceNameTv = deviceNameTv;
    this.deviceRl = deviceRl;
    this.progressBar = progressBar;
  }

  /**
   * For a RecyclerView row, pass the parent with attachToRoot false, since RecyclerView attaches
   * item views itself.
   */
  @NonNull
  public static ItemForScreenDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForScreenDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemForScreenDeviceBinding>inflate(inflater, R.layout.item_for_screen_device, root, attachToRoot, component);
  }

  /**
   * Null root and false give a detached row with no parent layout parameters.
   */
  @NonNull
  public static ItemForScreenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForScreenDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemForScreenDeviceBinding>inflate(inflater, R.layout.item_for_screen_device, null, false, component);
  }

  /**
   * The view must be the root of an item_for_screen_device tree, such as a recycled row.
   */
  public static ItemForScreenDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemForScreenDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemForScreenDeviceBinding)bind(component, view, R.layout.item_for_screen_device);
  }
}
