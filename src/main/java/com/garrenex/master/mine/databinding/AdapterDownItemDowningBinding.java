/*
 * Exposes the views of an adapter_down_item_downing row as final fields, set once by the concrete
 * subclass, and offers static factories to obtain the binding. Each inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads that lack a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.mine.R;

/**
 * Typed holder for one downloading course row: title, progress, start/pause and delete.
 */
public abstract class AdapterDownItemDowningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartPause;

  @NonNull
  public final TextView layoutDel;

  @NonNull
  public final ProgressBar pbItemProgress;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Arguments arrive sorted by field name, not by position in the layout, and the subclass must
   * keep that order when it casts its mapped views.
   */
  protected AdapterDownItemDowningBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStartPause, TextView layoutDel, ProgressBar pbItemProgress, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartPause = ivStartPause;
    this.layoutDel = layoutDel;
    this.pbItemProgress = pbItemProgress;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static AdapterDownItemDowningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDownItemDowningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null. With attachToRoot false it only lends layout params, and the caller adds
    // the returned root view.
    return (AdapterDownItemDowningBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_down_item_downing, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDownItemDowningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDownItemDowningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as passing a null root and false, so the layout_ attributes on the row root get no
    // parent params at inflation.
    return (AdapterDownItemDowningBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_down_item_downing, null, false, component);
  }

  public static AdapterDownItemDowningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterDownItemDowningBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from adapter_down_item_downing, and the result is cast to
    // this type.
    return (AdapterDownItemDowningBinding) bind(component, view, R.layout.adapter_down_item_downing);
  }
}
