/*
 * Gives typed access to two views of act_common_crop: the title bar and the uCrop cropping view.
 * The inflate overloads all funnel into DataBindingUtil.inflate with this layout, and the ones
 * without a component use the default component. bind wraps a view that has already been inflated.
 * The concrete subclass supplies the two views to the constructor.
 */
package com.garrenex.master.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.yalantis.ucrop.view.UCropView;

/**
 * Holds the id-bearing views of act_common_crop. Fields are set once and stay non-null.
 */
public abstract class ActCommonCropBinding extends ViewDataBinding {
  @NonNull
  public final LeftTitleLayout titleLtl;

  @NonNull
  public final UCropView ucropView;

  /**
   * Views arrive in alphabetical field order, so pass each one by name, not by layout position.
   */
  protected ActCommonCropBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LeftTitleLayout titleLtl, UCropView ucropView) {
    // The local field count is 0 from the concrete class, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLtl = titleLtl;
    this.ucropView = ucropView;
  }

  @NonNull
  public static ActCommonCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root adds the inflated tree as its child. Otherwise root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCommonCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActCommonCropBinding>inflate(inflater, R.layout.act_common_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommonCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCommonCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This overload has no parent, so the root view's layout_ attributes wait until the caller
    // adds it to a container.
    return DataBindingUtil.<ActCommonCropBinding>inflate(inflater, R.layout.act_common_crop, null, false, component);
  }

  public static ActCommonCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActCommonCropBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an act_common_crop layout for the cast to this type to hold.
    return (ActCommonCropBinding)bind(component, view, R.layout.act_common_crop);
  }
}
