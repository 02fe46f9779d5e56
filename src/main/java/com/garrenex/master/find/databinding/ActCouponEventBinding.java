package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.find.R;

/**
 * Holds the title bar and web view of act_coupon_event. Both fields are assigned once in the
 * constructor.
 */
public abstract class ActCouponEventBinding extends ViewDataBinding {
  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final TBSWebView webView;

  /**
   * The subclass passes leftBackLtl and webView from bindings slots 1 and 2, in this order.
   */
  protected ActCouponEventBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LeftTitleLayout leftBackLtl, TBSWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBackLtl = leftBackLtl;
    this.webView = webView;
  }

  @NonNull
  public static ActCouponEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The four-argument overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param root the group where the inflated view will be attached
   * @param attachToRoot Whether the inflated hierarchy should be attached
   * to the [root] parameter? If false, root is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @param component The DataBindingComponent to use for binding.
   * @return An instance of the generated DataBinding class
   */
  @NonNull
  public static ActCouponEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id fixes the returned type, so the cast holds only for act_coupon_event.
    return DataBindingUtil.<ActCouponEventBinding>inflate(inflater, R.layout.act_coupon_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActCouponEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to use for binding.
   * @return An instance of the generated DataBinding class
   */
  @NonNull
  public static ActCouponEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the root view detached and without container
    // LayoutParams.
    return inflate(inflater, null, false, component);
  }

  public static ActCouponEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root view to be bound.
   * @param component The DataBindingComponent to use for binding.
   * @return An instance of the generated DataBinding class.
   */
  public static ActCouponEventBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root inflated from act_coupon_event for the cast to hold.
    return (ActCouponEventBinding)bind(component, view, R.layout.act_coupon_event);
  }
}
