/*
 * Exposes three TextViews of the dialog_accom_pay_tip layout as final fields, with static
 * factories to inflate the layout or bind an existing tree of it. Inflate overloads converge on
 * DataBindingUtil.inflate with R.layout.dialog_accom_pay_tip. Bind overloads converge on
 * ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the subclass fills the fields through the protected
 * constructor.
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
 * Typed view holder for R.layout.dialog_accom_pay_tip: the accompaniment purchase prompt.
 */
public abstract class DialogAccomPayTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPayAll;

  @NonNull
  public final TextView tvPayCurr;

  /**
   * Views arrive in alphabetical field order (tvDesc, tvPayAll, tvPayCurr). The subclass reorders
   * its slots to match.
   */
  protected DialogAccomPayTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvPayAll, TextView tvPayCurr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvPayAll = tvPayAll;
    this.tvPayCurr = tvPayCurr;
  }

  /**
   * When attachToRoot is false, root is used only to compute layout parameters for the inflated
   * root.
   */
  @NonNull
  public static DialogAccomPayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccomPayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogAccomPayTipBinding>inflate(inflater, R.layout.dialog_accom_pay_tip, root, attachToRoot, component);
  }

  /**
   * Passes null and false, giving a detached view tree.
   */
  @NonNull
  public static DialogAccomPayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccomPayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogAccomPayTipBinding>inflate(inflater, R.layout.dialog_accom_pay_tip, null, false, component);
  }

  /**
   * The view must be the root of a dialog_accom_pay_tip tree. The default component is supplied
   * here.
   */
  public static DialogAccomPayTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAccomPayTipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DialogAccomPayTipBinding)bind(component, view, R.layout.dialog_accom_pay_tip);
  }
}
