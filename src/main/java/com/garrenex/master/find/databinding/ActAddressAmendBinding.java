/*
 * Holds final references to seven views of the act_address_amend layout and offers static ways to
 * inflate or bind that layout. Each inflate overload ends in the four-argument one, which passes
 * the layout id to DataBindingUtil.inflate. Both bind overloads end in the base bind with the same
 * id. A subclass must supply every view to the constructor, because nothing assigns these fields
 * later.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;

/**
 * Views of act_address_amend, assigned once in the constructor.
 */
public abstract class ActAddressAmendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvWxTip;


  /**
   * Views arrive in the alphabetical order of the fields, not in layout order. A subclass maps its
   * own array slots onto these parameters, so reordering them would silently swap views of the
   * same type, such as the three EditTexts.
   */
  protected ActAddressAmendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress,
      EditText etPhone,
      EditText etUser,
      LeftTitleLayout leftBackLtl,
      TextView tvArea,
      TextView tvOk,
      TextView tvWxTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etUser = etUser;
    this.leftBackLtl = leftBackLtl;
    this.tvArea = tvArea;
    this.tvOk = tvOk;
    this.tvWxTip = tvWxTip;
  }

  @NonNull
  public static ActAddressAmendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAddressAmendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActAddressAmendBinding>inflate(inflater, R.layout.act_address_amend, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddressAmendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAddressAmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated tree stays detached and the caller places
    // the root itself.
    return inflate(inflater, null, false, component);
  }

  public static ActAddressAmendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActAddressAmendBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses the same layout id as inflate, so the cast fits only a root view of act_address_amend.
    return (ActAddressAmendBinding)bind(component, view, R.layout.act_address_amend);
  }
}
