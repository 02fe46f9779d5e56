/*
 * Holds typed references to the eleven id-bearing views of act_clearance_map: an EmptySpaceLayout,
 * a RecyclerView, four LinearLayouts, three ImageViews, a RelativeLayout tip container and a
 * TextView. Static factories build the binding. Each overload without a DataBindingComponent
 * supplies DataBindingUtil.getDefaultComponent() and delegates, so inflation always reaches
 * DataBindingUtil.inflate with R.layout.act_clearance_map, and wrapping an existing view reaches
 * ViewDataBinding.bind. Each factory casts the returned binding to this type. A subclass sets the
 * final fields once, through the protected constructor.
 */
package com.garrenex.master.gamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.gamification.R;

public abstract class ActClearanceMapBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTreasure;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCourseDetails;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llTongguan;

  @NonNull
  public final RelativeLayout rlMapTip;

  @NonNull
  public final RecyclerView rvMap;

  @NonNull
  public final TextView tvTip;

  /**
   * The order of the view parameters is the contract that a subclass must follow; a swap of two
   * views of the same type, such as llCoupon and llReport, would still compile but would point
   * each field at the wrong view.
   */
  protected ActClearanceMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, ImageView ivBack, ImageView ivTip,
      ImageView ivTreasure, LinearLayout llCoupon, LinearLayout llCourseDetails,
      LinearLayout llReport, LinearLayout llTongguan, RelativeLayout rlMapTip,
      RecyclerView rvMap, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.ivTreasure = ivTreasure;
    this.llCoupon = llCoupon;
    this.llCourseDetails = llCourseDetails;
    this.llReport = llReport;
    this.llTongguan = llTongguan;
    this.rlMapTip = rlMapTip;
    this.rvMap = rvMap;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActClearanceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // shapes the layout params.
    return (ActClearanceMapBinding)DataBindingUtil.inflate(inflater, R.layout.act_clearance_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActClearanceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the returned root needs to be placed in a
    // container by the caller.
    return (ActClearanceMapBinding)DataBindingUtil.inflate(inflater, R.layout.act_clearance_map, null, false, component);
  }

  public static ActClearanceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActClearanceMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from act_clearance_map instead of creating a new one.
    return (ActClearanceMapBinding)bind(component, view, R.layout.act_clearance_map);
  }
}
