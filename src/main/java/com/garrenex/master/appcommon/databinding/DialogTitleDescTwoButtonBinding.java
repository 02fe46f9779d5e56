/*
 * Exposes typed references to the seven id-bearing views of the dialog_title_desc_two_button
 * layout, which has no image view, plus static factories that create or attach the binding. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that call DataBindingUtil.inflate with this layout. The bind overloads work on
 * a view that is already inflated. DialogTitleDescTwoButtonBindingImpl supplies the views through
 * the protected constructor, after which the public fields never change.
 */
package com.garrenex.master.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.R;

public abstract class DialogTitleDescTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout twoBtnLl;

  /**
   * Copies each view argument into its final field. _localFieldCount is passed to ViewDataBinding,
   * and the subclass gives 0.
   */
  protected DialogTitleDescTwoButtonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomRl, TextView cancelTv, TextView confirmTv,
      TextView desTv, TextView knowTv, TextView titleTv, LinearLayout twoBtnLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRl = bottomRl;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.desTv = desTv;
    this.knowTv = knowTv;
    this.titleTv = titleTv;
    this.twoBtnLl = twoBtnLl;
  }

  @NonNull
  public static DialogTitleDescTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and relies on the four-argument overload
    // to accept it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTitleDescTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passes root and attachToRoot through unchanged, so with attachToRoot true the inflated views
    // are added under root. The type argument avoids a cast on the result.
    return DataBindingUtil.<DialogTitleDescTwoButtonBinding>inflate(inflater, R.layout.dialog_title_desc_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTitleDescTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTitleDescTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent and attachToRoot false. The caller places getRoot()
    // into a view tree.
    return DataBindingUtil.<DialogTitleDescTwoButtonBinding>inflate(inflater, R.layout.dialog_title_desc_two_button, null, false, component);
  }

  public static DialogTitleDescTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTitleDescTwoButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the layout id so ViewDataBinding builds the binding for this layout, then casts the
    // result to this type.
    return (DialogTitleDescTwoButtonBinding)bind(component, view, R.layout.dialog_title_desc_two_button);
  }
}
