/*
 * Provides the binding type for select_school_adapter, which has no view fields, so only the root
 * view is reachable through it, along with static factories to obtain one. Every overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.select_school_adapter. Overloads
 * use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.mine.R;

/**
 * Typed holder for one school row; the adapter reads its views by id, so no view is bound here.
 */
public abstract class SelectSchoolAdapterBinding extends ViewDataBinding {
  /**
   * Only the root and the field count reach ViewDataBinding; a subclass adds no typed views
   * through this constructor.
   */
  protected SelectSchoolAdapterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectSchoolAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectSchoolAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root lends layout params, and attachToRoot adds the row to it only when root is non-null.
    return (SelectSchoolAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.select_school_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static SelectSchoolAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectSchoolAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SelectSchoolAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.select_school_adapter, null, false, component);
  }

  public static SelectSchoolAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectSchoolAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts whatever binding the layout id yields to this type, so the view must come from
    // select_school_adapter.
    return (SelectSchoolAdapterBinding) bind(component, view, R.layout.select_school_adapter);
  }
}
