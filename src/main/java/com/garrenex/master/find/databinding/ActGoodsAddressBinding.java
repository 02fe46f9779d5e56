/*
 * Exposes the six views of act_goods_address as typed public fields: an address container and five
 * text views. Static factories inflate the layout or wrap an existing root, and each one resolves
 * through DataBindingUtil with R.layout.act_goods_address. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

/**
 * Views of act_goods_address, assigned once in the constructor.
 */
public abstract class ActGoodsAddressBinding extends ViewDataBinding {
  /**
   * rlAddress is a RelativeLayout, so it can take click listeners or visibility changes as a
   * group.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;


  /**
   * Parameters are in alphabetical order, not slot order; the implementation reorders its slot
   * array to match them, so both must change together.
   */
  protected ActGoodsAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAddress,
      TextView tvAddress,
      TextView tvEdit,
      TextView tvName,
      TextView tvOk,
      TextView tvPhone) {
    // The base class must be constructed before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
  }

  /**
   * Inflates with the default component; the parent, if given, supplies only layout parameters
   * when attachToRoot is false.
   */
  @NonNull
  public static ActGoodsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGoodsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which concrete binding the library builds.
    return DataBindingUtil.<ActGoodsAddressBinding>inflate(inflater, R.layout.act_goods_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, null, false, component);
  }

  public static ActGoodsAddressBinding bind(@NonNull View view) {
    // Wraps an already inflated root instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActGoodsAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast expects the view to be the root of an act_goods_address hierarchy.
    return (ActGoodsAddressBinding)bind(component, view, R.layout.act_goods_address);
  }
}
