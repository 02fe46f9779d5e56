/*
 * Exposes the title, content and two image views of the dialog_drill_exit_tip layout as non-null
 * final fields. It also provides static factories that inflate or bind that layout. Each inflate
 * path funnels into DataBindingUtil.inflate with this layout id, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the
 * protected constructor that a subclass calls.
 */
package com.garrenex.master.gamification.databinding;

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

import com.garrenex.master.gamification.R;

public abstract class DialogDrillExitTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views must be passed in this order: ivCancel, ivExit, tvContent, tvTitle. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected DialogDrillExitTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivExit, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivExit = ivExit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDrillExitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload and the next share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDrillExitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and root non-null, the dialog tree is added to root. The cast assumes
    // the binding for this layout id is a DialogDrillExitTipBinding.
    return (DialogDrillExitTipBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_drill_exit_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDrillExitTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDrillExitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached tree that is not added to any parent; the caller must place it, for
    // example as a dialog's content.
    return (DialogDrillExitTipBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_drill_exit_tip, null, false, component);
  }

  public static DialogDrillExitTipBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDrillExitTipBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id restricts the lookup to dialog_drill_exit_tip; the cast relies on the view
    // being that layout's root.
    return (DialogDrillExitTipBinding)bind(component, view, R.layout.dialog_drill_exit_tip);
  }
}
