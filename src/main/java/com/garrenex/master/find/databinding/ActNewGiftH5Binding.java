/*
 * Binds the act_new_gift_h5 layout to a holder with two views, a LeftTitleLayout and a TBSWebView.
 * Each inflate and bind overload ends in androidx DataBindingUtil with R.layout.act_new_gift_h5,
 * and the shorter ones add the default DataBindingComponent. The protected constructor stores the
 * two views as final fields. ActNewGiftH5BindingImpl is the subclass that finds those views and
 * calls it.
 */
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
 * Views of act_new_gift_h5, assigned once in the constructor.
 */
public abstract class ActNewGiftH5Binding extends ViewDataBinding {
  @NonNull
  public final LeftTitleLayout back;

  @NonNull
  public final TBSWebView webView;


  /**
   * The views are stored as given, with no null check.
   */
  protected ActNewGiftH5Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LeftTitleLayout back,
      TBSWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.webView = webView;
  }

  @NonNull
  public static ActNewGiftH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument form using DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNewGiftH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActNewGiftH5Binding>inflate(inflater, R.layout.act_new_gift_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActNewGiftH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNewGiftH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes null and false, so the returned root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false, component);
  }

  public static ActNewGiftH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActNewGiftH5Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing tree instead of inflating; the cast assumes the tree came from
    // act_new_gift_h5.
    return (ActNewGiftH5Binding)bind(component, view, R.layout.act_new_gift_h5);
  }
}
