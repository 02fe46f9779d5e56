/*
 * Holds typed references to five views of the act_intvite_family layout, among them an image view,
 * a LinearLayout container and an EmptySpaceLayout. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. The shorter forms supply DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.R;

public abstract class ActIntviteFamilyBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llSaveContainer;

  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives views the concrete subclass has already resolved and stores them in final fields, so
   * they cannot be swapped after construction.
   */
  protected ActIntviteFamilyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, ImageView ivQrCode,
      LinearLayout llSaveContainer, LeftTitleLayout title, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivQrCode = ivQrCode;
    this.llSaveContainer = llSaveContainer;
    this.title = title;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActIntviteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given and attachToRoot is true, the inflated view is added to root; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActIntviteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActIntviteFamilyBinding) DataBindingUtil.inflate(inflater, R.layout.act_intvite_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActIntviteFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActIntviteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActIntviteFamilyBinding) DataBindingUtil.inflate(inflater, R.layout.act_intvite_family, null, false, component);
  }

  public static ActIntviteFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from act_intvite_family; a binding for another layout makes the
   * cast throw ClassCastException.
   */
  public static ActIntviteFamilyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActIntviteFamilyBinding)bind(component, view, R.layout.act_intvite_family);
  }
}
