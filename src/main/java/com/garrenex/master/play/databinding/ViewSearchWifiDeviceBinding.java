/*
 * Gives typed access to the casting device panel: two LinearLayouts, the device RecyclerView and a
 * LeftTitleLayout header. Instances come from the inflate overloads, which create the views from
 * view_search_wifi_device, or from bind, which wraps views already inflated from it. Overloads
 * without a component use DataBindingUtil's default one. The concrete subclass supplies the views
 * in constructor order and drives rebinding.
 */
package com.garrenex.master.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.play.R;

/**
 * Typed view holder for R.layout.view_search_wifi_device: the casting device panel.
 */
public abstract class ViewSearchWifiDeviceBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is llContainer.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Filled from the view whose id is ll_space.
   */
  @NonNull
  public final LinearLayout llSpace;

  /**
   * Filled from the view whose id is rv_container.
   */
  @NonNull
  public final RecyclerView rvContainer;

  /**
   * A project view type; this binding only fixes that it is the view with id title.
   */
  @NonNull
  public final LeftTitleLayout title;

  /**
   * Subclasses must pass the four views in exactly this order: llContainer, llSpace, rvContainer,
   * title.
   */
  protected ViewSearchWifiDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, LinearLayout llSpace, RecyclerView rvContainer, LeftTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.llSpace = llSpace;
    this.rvContainer = rvContainer;
    this.title = title;
  }

  @NonNull
  public static ViewSearchWifiDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchWifiDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends its layout parameters.
    return DataBindingUtil.<ViewSearchWifiDeviceBinding>inflate(inflater, R.layout.view_search_wifi_device, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchWifiDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // The returned root has no parent, so the caller must add it to a container itself.
    return DataBindingUtil.<ViewSearchWifiDeviceBinding>inflate(inflater, R.layout.view_search_wifi_device, null, false, component);
  }

  public static ViewSearchWifiDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSearchWifiDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is valid only for a view inflated from view_search_wifi_device.
    return (ViewSearchWifiDeviceBinding)bind(component, view, R.layout.view_search_wifi_device);
  }
}
