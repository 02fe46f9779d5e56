/*
 * Binding for layout view_notify that holds a LinearLayout and three TextViews as final, non-null
 * fields. Every inflate overload ends in DataBindingUtil.inflate with R.layout.view_notify, and
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). bind wraps a
 * view already inflated from this layout instead of creating a new one. A concrete subclass looks
 * the views up and passes them to the protected constructor.
 */
package com.garrenex.master.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.live.R;

public abstract class ViewNotifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final LinearLayout lnNotify;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow the fields' alphabetical order; desTv, knowTv and titleTv share one type, so
   * swapping two would compile but bind the wrong views.
   */
  protected ViewNotifyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView desTv, TextView knowTv, LinearLayout lnNotify,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desTv = desTv;
    this.knowTv = knowTv;
    this.lnNotify = lnNotify;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ViewNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast narrows the generic binding DataBindingUtil returns; attachToRoot true adds the
    // inflated tree to root.
    return (ViewNotifyBinding)DataBindingUtil.inflate(inflater, R.layout.view_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with false yields a detached tree that takes no layout parameters from a parent.
    return (ViewNotifyBinding)DataBindingUtil.inflate(inflater, R.layout.view_notify, null, false, component);
  }

  public static ViewNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewNotifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only valid for a view inflated from view_notify, since that layout id is passed along.
    return (ViewNotifyBinding)bind(component, view, R.layout.view_notify);
  }
}
