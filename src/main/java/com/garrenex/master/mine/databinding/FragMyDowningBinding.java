/*
 * Abstract binding for the frag_my_downing layout that exposes its RecyclerView as rvDowning. The
 * static inflate and bind overloads all route through DataBindingUtil with that layout id.
 * Overloads without a component argument substitute DataBindingUtil's default component.
 * FragMyDowningBindingImpl locates the view and hands it to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.mine.R;

public abstract class FragMyDowningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDowning;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * 0.
   */
  protected FragMyDowningBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDowning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDowning = rvDowning;
  }

  @NonNull
  public static FragMyDowningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMyDowningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // When attachToRoot is false, root is used only for layout parameters and the view is left
    // unattached.
    return DataBindingUtil.<FragMyDowningBinding>inflate(inflater, R.layout.frag_my_downing, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragMyDowningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMyDowningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // No parent is given, so the inflated view gets no parent-derived layout parameters.
    return DataBindingUtil.<FragMyDowningBinding>inflate(inflater, R.layout.frag_my_downing, null, false, _bindingComponent);
  }

  public static FragMyDowningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragMyDowningBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast assumes the view was inflated from frag_my_downing.
    return (FragMyDowningBinding)bind(_bindingComponent, view, R.layout.frag_my_downing);
  }
}
