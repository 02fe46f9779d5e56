/*
 * Abstract binding for the exchange screen. Its two input fields each come with a clear icon and a
 * submit button, plus a service text view, all as public final fields set by the constructor that
 * the concrete binding calls. The inflate and bind factories pass R.layout.act_exchange to
 * DataBindingUtil, and the shorter overloads add the default component. Nothing here connects each
 * field to its icon or button; the screen code does that.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.mine.R;

/**
 * Typed holder for R.layout.act_exchange: the redeem-code field and the old-token field, each with clear and submit.
 */
public abstract class ActExchangeBinding extends ViewDataBinding {
  @NonNull
  public final UserButtonView btnExchange;

  /**
   * The two submit buttons have different types, a UserButtonView above and a plain Button here.
   * Handling that covers both can only rely on what they share as views.
   */
  @NonNull
  public final Button btnOtherExchange;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etOtherCode;

  /**
   * ivClear goes with etCode and ivClearOther with etOtherCode by name only; no link exists in
   * this class.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearOther;

  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final TextView tvService;

  /**
   * The parameters are in field-name order. The concrete subclass has to pass its views in this
   * same order, cast to these types.
   */
  protected ActExchangeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UserButtonView btnExchange, Button btnOtherExchange, EditText etCode, EditText etOtherCode, ImageView ivClear, ImageView ivClearOther, LeftTitleLayout title, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.btnOtherExchange = btnOtherExchange;
    this.etCode = etCode;
    this.etOtherCode = etOtherCode;
    this.ivClear = ivClear;
    this.ivClearOther = ivClearOther;
    this.title = title;
    this.tvService = tvService;
  }

  @NonNull
  public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component. root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to root, and the binding is returned in
    // either case.
    return (ActExchangeBinding) DataBindingUtil.inflate(inflater, R.layout.act_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent or attachment, so the caller must add getRoot() to a view tree.
    return (ActExchangeBinding) DataBindingUtil.inflate(inflater, R.layout.act_exchange, null, false, component);
  }

  public static ActExchangeBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of an act_exchange inflation. The layout id lets DataBindingUtil
    // pick the matching binding.
    return (ActExchangeBinding) bind(component, view, R.layout.act_exchange);
  }
}
