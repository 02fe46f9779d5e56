/*
 * Holds typed references to the eight id-bearing views of the dialog_special_column layout and
 * offers static ways to obtain them. Each inflate overload ends in DataBindingUtil.inflate with
 * the same layout resource, and DataBindingUtil.getDefaultComponent() is filled in when no
 * component is given. Each bind overload wraps a view that is already inflated.
 * DialogSpecialColumnBindingImpl finds the views and hands them to the protected constructor, so
 * the public fields are set once and stay final.
 */
package com.garrenex.master.appcommon.databinding;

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

import com.garrenex.master.appcommon.R;

public abstract class DialogSpecialColumnBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final LinearLayout twoBtnLl;

  /**
   * Stores each view reference as received. _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0 because nothing here is observed.
   */
  protected DialogSpecialColumnBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRl, TextView cancelTv, TextView confirmTv, TextView desTv,
      TextView knowTv, TextView titleTv, ImageView topIv, LinearLayout twoBtnLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRl = bottomRl;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.desTv = desTv;
    this.knowTv = knowTv;
    this.titleTv = titleTv;
    this.topIv = topIv;
    this.twoBtnLl = twoBtnLl;
  }

  @NonNull
  public static DialogSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(). The four-argument overload accepts a
    // null component, so the result is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument returns the generic result as this class without a cast. root and
    // attachToRoot go straight to inflation, so with attachToRoot true the new hierarchy is added
    // under root.
    return DataBindingUtil.<DialogSpecialColumnBinding>inflate(inflater, R.layout.dialog_special_column, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return DataBindingUtil.<DialogSpecialColumnBinding>inflate(inflater, R.layout.dialog_special_column, null, false, component);
  }

  public static DialogSpecialColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSpecialColumnBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells ViewDataBinding which binding to build for view. The result is cast to
    // this type.
    return (DialogSpecialColumnBinding)bind(component, view, R.layout.dialog_special_column);
  }
}
