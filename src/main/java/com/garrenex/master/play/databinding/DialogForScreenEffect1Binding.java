/*
 * Exposes ten views of the dialog_for_screen_effect1 layout as final typed fields: two ImageViews,
 * a FrameLayout, a RecyclerView, a LinearLayout and five TextViews. Static factories either
 * inflate the layout or bind to a tree already inflated from it. Inflation always goes through
 * DataBindingUtil.inflate and binding through ViewDataBinding.bind, both with
 * R.layout.dialog_for_screen_effect1. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). The abstract type receives its views only through the
 * protected constructor, which the subclass calls after mapping the layout.
 */
package com.garrenex.master.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.play.R;

/**
 * Typed view holder for R.layout.dialog_for_screen_effect1: the casting device picker.
 */
public abstract class DialogForScreenEffect1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout devicesContainerFl;

  @NonNull
  public final RecyclerView devicesListRv;

  @NonNull
  public final TextView forScreenTipContentTv;

  @NonNull
  public final LinearLayout forScreenTipLl;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final TextView researchTv;

  @NonNull
  public final TextView selectTipTv;

  @NonNull
  public final TextView tipTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * All ten views are assigned once and never change. Parameters follow alphabetical field order,
   * from closeIv to titleTv, so the subclass must supply its slots in that sequence, not in layout
   * order.
   */
  protected DialogForScreenEffect1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, FrameLayout devicesContainerFl, RecyclerView devicesListRv, TextView forScreenTipContentTv, LinearLayout forScreenTipLl, ImageView refreshIv, TextView researchTv, TextView selectTipTv, TextView tipTitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.devicesContainerFl = devicesContainerFl;
    this.devicesListRv = devicesListRv;
    this.forScreenTipContentTv = forScreenTipContentTv;
    this.forScreenTipLl = forScreenTipLl;
    this.refreshIv = refreshIv;
    this.researchTv = researchTv;
    this.selectTipTv = selectTipTv;
    this.tipTitleTv = tipTitleTv;
    this.titleTv = titleTv;
  }

  /**
   * With attachToRoot true the dialog tree is added to root. With false, root contributes only
   * layout parameters.
   */
  @NonNull
  public static DialogForScreenEffect1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the null-root overload, both naming
   * R.layout.dialog_for_screen_effect1.
   */
  @NonNull
  public static DialogForScreenEffect1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogForScreenEffect1Binding>inflate(inflater, R.layout.dialog_for_screen_effect1, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false, so the returned tree has no parent.
   */
  @NonNull
  public static DialogForScreenEffect1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogForScreenEffect1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogForScreenEffect1Binding>inflate(inflater, R.layout.dialog_for_screen_effect1, null, false, component);
  }

  /**
   * The view must be the root of a dialog_for_screen_effect1 tree. The default component is filled
   * in.
   */
  public static DialogForScreenEffect1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view whose binding was created for this layout id.
   */
  public static DialogForScreenEffect1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DialogForScreenEffect1Binding)bind(component, view, R.layout.dialog_for_screen_effect1);
  }
}
