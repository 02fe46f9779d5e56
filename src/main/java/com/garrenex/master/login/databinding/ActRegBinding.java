/*
 * Typed entry point for the act_reg layout, exposing no views beyond the root. The inflate
 * overloads pass R.layout.act_reg to DataBindingUtil.inflate with the caller's or the default
 * DataBindingComponent. The bind overloads wrap a view already inflated from that layout. Each
 * path casts the result to this type.
 */
package com.garrenex.master.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.login.R;

public abstract class ActRegBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so a subclass only passes the component, root and local field count.
   */
  protected ActRegBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated tree joins root, yet the returned binding still
    // describes the inflated layout.
    return (ActRegBinding)DataBindingUtil.inflate(inflater, R.layout.act_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ActRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params.
    return (ActRegBinding)DataBindingUtil.inflate(inflater, R.layout.act_reg, null, false, component);
  }

  public static ActRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActRegBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the library's mapper pick the act_reg implementation for this existing
    // view.
    return (ActRegBinding)bind(component, view, R.layout.act_reg);
  }
}
