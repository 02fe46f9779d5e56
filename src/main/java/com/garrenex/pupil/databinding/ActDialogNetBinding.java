/*
 * Typed holder for the views of the act_dialog_net layout, which ShowNetDialogAct uses through
 * mBinding. Every inflate and bind overload ends in DataBindingUtil with that layout id, and the
 * overloads without a component pass the default component. The concrete subclass maps the
 * layout's views into these fields.
 */
package com.garrenex.pupil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.pupil.R;

public abstract class ActDialogNetBinding extends ViewDataBinding {

  /**
   * Outer panel; ShowNetDialogAct resizes it to three quarters of the screen width.
   */
  @NonNull
  public final LinearLayout llNetRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentMsg;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final LinearLayout twoBtnLl;

  /**
   * Each parameter is assigned to the field of the same name, and _localFieldCount is passed to
   * the base binding unchanged.
   */
  protected ActDialogNetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNetRoot, TextView tvCancel, TextView tvContentMsg, TextView tvSure,
      LinearLayout twoBtnLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNetRoot = llNetRoot;
    this.tvCancel = tvCancel;
    this.tvContentMsg = tvContentMsg;
    this.tvSure = tvSure;
    this.twoBtnLl = twoBtnLl;
  }

  @NonNull
  public static ActDialogNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDialogNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout is added to root only when root is non-null and attachToRoot is true.
    return DataBindingUtil.<ActDialogNetBinding>inflate(inflater, R.layout.act_dialog_net, root, attachToRoot, component);
  }

  @NonNull
  public static ActDialogNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDialogNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view
    // itself.
    return DataBindingUtil.<ActDialogNetBinding>inflate(inflater, R.layout.act_dialog_net, null, false, component);
  }

  public static ActDialogNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActDialogNetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from act_dialog_net.
    return (ActDialogNetBinding)bind(component, view, R.layout.act_dialog_net);
  }
}
