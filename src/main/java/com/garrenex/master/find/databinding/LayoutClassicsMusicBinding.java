/*
 * Gives static inflate and bind factories for layout_classics_music, a layout with no named views,
 * so the binding holds only what ViewDataBinding itself keeps. The inflate overloads converge on
 * DataBindingUtil.inflate, and the bind overloads converge on ViewDataBinding.bind. The default
 * binding component is used when a caller passes none.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

/**
 * Views of layout_classics_music, assigned once in the constructor.
 */
public abstract class LayoutClassicsMusicBinding extends ViewDataBinding {

  /**
   * There are no views to store; only the component, root and local field count are passed up.
   */
  protected LayoutClassicsMusicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutClassicsMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutClassicsMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutClassicsMusicBinding>inflate(inflater, R.layout.layout_classics_music, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClassicsMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutClassicsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attach set to false, the new view is left detached.
    return inflate(inflater, null, false, component);
  }

  public static LayoutClassicsMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutClassicsMusicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from layout_classics_music.
    return (LayoutClassicsMusicBinding)bind(component, view, R.layout.layout_classics_music);
  }
}
