/*
 * Exposes the two image views of layout_router_guide as final fields and offers static factories
 * that build this binding. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.layout_router_guide. When the caller omits them, the default component is filled in,
 * and the one- and two-argument forms also use a null parent with no attaching. Both bind
 * overloads end in ViewDataBinding.bind for a view that is already inflated, casting the result to
 * this type.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

/**
 * Views of layout_router_guide, assigned once in the constructor.
 */
public abstract class LayoutRouterGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVoice;


  /**
   * A subclass passes in the views it looked up. The local field count goes unchanged to
   * ViewDataBinding, and each view is stored once.
   */
  protected LayoutRouterGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivVoice = ivVoice;
  }

  @NonNull
  public static LayoutRouterGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRouterGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutRouterGuideBinding>inflate(inflater, R.layout.layout_router_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRouterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRouterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated view is not added to any ViewGroup,
    // so the caller must place it.
    return inflate(inflater, null, false, component);
  }

  public static LayoutRouterGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRouterGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from layout_router_guide, because the result is cast to this type.
    return (LayoutRouterGuideBinding)bind(component, view, R.layout.layout_router_guide);
  }
}
