/*
 * Gives typed access to the act_goods_buyed layout through three final view references (a
 * LeftTitleLayout and two TextViews) and static factories that either inflate that layout or
 * attach to a view already inflated from it. Each shorter overload substitutes
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that calls the library. A
 * concrete subclass supplies the looked-up views through the protected constructor.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;

public abstract class ActGoodsBuyedBinding extends ViewDataBinding {
  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final TextView tvCopyWx;

  @NonNull
  public final TextView tvWxNum;

  /**
   * Receives views that the subclass has already found in the inflated tree; _localFieldCount
   * tells ViewDataBinding how many observable fields this binding will track.
   */
  protected ActGoodsBuyedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LeftTitleLayout leftBackLtl, TextView tvCopyWx, TextView tvWxNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBackLtl = leftBackLtl;
    this.tvCopyWx = tvCopyWx;
    this.tvWxNum = tvWxNum;
  }

  @NonNull
  public static ActGoodsBuyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGoodsBuyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot false only lends its layout parameters; with true the
    // inflated tree is also added to root.
    return (ActGoodsBuyedBinding)DataBindingUtil.inflate(inflater, R.layout.act_goods_buyed, root, attachToRoot, component);
  }

  @NonNull
  public static ActGoodsBuyedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGoodsBuyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent given, the returned root has no container until the caller adds it somewhere.
    return (ActGoodsBuyedBinding)DataBindingUtil.inflate(inflater, R.layout.act_goods_buyed, null, false, component);
  }

  public static ActGoodsBuyedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActGoodsBuyedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActGoodsBuyedBinding)bind(component, view, R.layout.act_goods_buyed);
  }
}
