/*
 * Gives typed access to four TextViews of the dialog_accom_down layout, plus static factories that
 * inflate that layout or bind to an already inflated copy. All inflate paths reach
 * DataBindingUtil.inflate with R.layout.dialog_accom_down. The bind paths cast the result of
 * ViewDataBinding.bind made with that same id. Field values arrive once, from the subclass,
 * through the protected constructor.
 */
package com.garrenex.master.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.play.R;

/**
 * Typed view holder for R.layout.dialog_accom_down: the accompaniment download dialog.
 */
public abstract class DialogAccomDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDesc;

  /**
   * Parameters follow alphabetical field order (tvCancel, tvContent, tvCopy, tvDesc), not layout
   * order, so the subclass must pass its views in exactly this sequence.
   */
  protected DialogAccomDownBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvCopy, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true. Otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static DialogAccomDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccomDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogAccomDownBinding>inflate(inflater, R.layout.dialog_accom_down, root, attachToRoot, component);
  }

  /**
   * Uses a null root and false, so no parent layout parameters are applied.
   */
  @NonNull
  public static DialogAccomDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccomDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogAccomDownBinding>inflate(inflater, R.layout.dialog_accom_down, null, false, component);
  }

  /**
   * Delegates with the default component. The view must be the root of a dialog_accom_down tree.
   */
  public static DialogAccomDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAccomDownBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DialogAccomDownBinding)bind(component, view, R.layout.dialog_accom_down);
  }
}
