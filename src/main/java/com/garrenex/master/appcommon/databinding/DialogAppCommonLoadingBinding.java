/*
 * Gives typed access to the loading image and the tip text of dialog_app_common_loading. The
 * inflate overloads create the view tree, and the bind overloads wrap one that already exists.
 * Calls without a component fall back to DataBindingUtil's default component.
 * DialogAppCommonLoadingBindingImpl maps the two ids to slots 1 and 2 and stores them through the
 * protected constructor.
 */
package com.garrenex.master.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.R;

/**
 * Holds the id-bearing views of dialog_app_common_loading. Fields are set once and stay non-null.
 */
public abstract class DialogAppCommonLoadingBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's binding array, the view with id loading_iv.
   */
  @NonNull
  public final ImageView loadingIv;

  /**
   * Filled from slot 2, the view with id tv_tip.
   */
  @NonNull
  public final TextView tvTip;

  /**
   * Views arrive in alphabetical field order, so pass each one by name, not by layout position.
   */
  protected DialogAppCommonLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView loadingIv, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIv = loadingIv;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogAppCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated root; when true, the tree is also added to root.
    return DataBindingUtil.<DialogAppCommonLoadingBinding>inflate(inflater, R.layout.dialog_app_common_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and returns the root unattached, as when the caller sets the view on
    // a dialog itself.
    return DataBindingUtil.<DialogAppCommonLoadingBinding>inflate(inflater, R.layout.dialog_app_common_loading, null, false, component);
  }

  public static DialogAppCommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppCommonLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a dialog_app_common_loading layout.
    return (DialogAppCommonLoadingBinding)bind(component, view, R.layout.dialog_app_common_loading);
  }
}
