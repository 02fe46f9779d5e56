/*
 * Declares typed handles to the twelve views with ids in the receive-coupon layout. The inflate
 * overloads call DataBindingUtil.inflate with R.layout.act_receive_coupon, and the bind overloads
 * work on a tree that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Views arrive already cast through the protected
 * constructor.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;

public abstract class ActReceiveCouponBinding extends ViewDataBinding {
  @NonNull
  public final LeftTitleLayout leftBackLtl;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final RelativeLayout llCouponContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan;

  /**
   * Parameters follow alphabetical field order, leftBackLtl first and tvYuan last, and callers
   * must keep that order.
   */
  protected ActReceiveCouponBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LeftTitleLayout leftBackLtl, View line, LinearLayout llAmount,
      RelativeLayout llCouponContent, TextView tvAmount, TextView tvAmountDesc, TextView tvDesc,
      TextView tvEndTime, TextView tvReceive, TextView tvStartTime, TextView tvTitle,
      TextView tvYuan) {
    // The third argument is the number of observable fields the binding may register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBackLtl = leftBackLtl;
    this.line = line;
    this.llAmount = llAmount;
    this.llCouponContent = llCouponContent;
    this.tvAmount = tvAmount;
    this.tvAmountDesc = tvAmountDesc;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvReceive = tvReceive;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
  }

  @NonNull
  public static ActReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActReceiveCouponBinding) DataBindingUtil.inflate(inflater, R.layout.act_receive_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActReceiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is unattached and the root's layout_* attributes are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActReceiveCouponBinding) DataBindingUtil.inflate(inflater, R.layout.act_receive_coupon, null, false, component);
  }

  public static ActReceiveCouponBinding bind(@NonNull View view) {
    // Binds a view already inflated from act_receive_coupon, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActReceiveCouponBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActReceiveCouponBinding)bind(component, view, R.layout.act_receive_coupon);
  }
}
