/*
 * Gives typed access to eight views of the act_share_bill layout, among them a ScrollView, a
 * RelativeLayout, three image views and three LinearLayouts. An instance comes either from an
 * inflate overload, which builds the tree from the layout, or from bind, which wraps a tree
 * already inflated from it. DataBindingUtil creates the concrete subclass in both cases, and its
 * constructor sets the final fields once.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public abstract class ActShareBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only stores views the subclass has already found in the tree. _localFieldCount is the number
   * of observable fields the base class will track.
   */
  protected ActShareBillBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivBill, ImageView ivClose, LinearLayout llBill,
      RelativeLayout llContainer, LinearLayout llWx, LinearLayout llWxCircle,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBill = ivBill;
    this.ivClose = ivClose;
    this.llBill = llBill;
    this.llContainer = llContainer;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActShareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActShareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return DataBindingUtil.<ActShareBillBinding>inflate(inflater, R.layout.act_share_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActShareBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActShareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false means the new tree is left unattached and gets no parent
    // layout params.
    return DataBindingUtil.<ActShareBillBinding>inflate(inflater, R.layout.act_share_bill, null, false, component);
  }

  public static ActShareBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActShareBillBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast depends on the view coming from act_share_bill, whose layout id decides which
    // binding class is created.
    return (ActShareBillBinding)bind(component, view, R.layout.act_share_bill);
  }
}
