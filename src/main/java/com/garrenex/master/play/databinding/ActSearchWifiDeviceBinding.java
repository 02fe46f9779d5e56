/*
 * Holds the RecyclerView and LeftTitleLayout found in act_search_wifi_device as final public
 * fields, and offers static inflate and bind factories for that layout. Each factory ends either
 * in DataBindingUtil.inflate or in ViewDataBinding.bind with R.layout.act_search_wifi_device.
 * Overloads lacking a DataBindingComponent use the default one. The abstract class receives its
 * views from the subclass through the protected constructor.
 */
package com.garrenex.master.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.play.R;

/**
 * Typed view holder for R.layout.act_search_wifi_device: the casting device search screen.
 */
public abstract class ActSearchWifiDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final LeftTitleLayout title;

  /**
   * Both views are fixed at construction. The subclass passes them as rvContainer then title,
   * which is the reverse of their slot numbers in its id map.
   */
  protected ActSearchWifiDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContainer, LeftTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.title = title;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or whether root only lends its
   * layout parameters.
   */
  @NonNull
  public static ActSearchWifiDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSearchWifiDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActSearchWifiDeviceBinding>inflate(inflater, R.layout.act_search_wifi_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using a null root and attachToRoot false.
   */
  @NonNull
  public static ActSearchWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSearchWifiDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActSearchWifiDeviceBinding>inflate(inflater, R.layout.act_search_wifi_device, null, false, component);
  }

  /**
   * The view must already be the root of an act_search_wifi_device tree. The default component is
   * filled in before delegating.
   */
  public static ActSearchWifiDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActSearchWifiDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActSearchWifiDeviceBinding)bind(component, view, R.layout.act_search_wifi_device);
  }
}
