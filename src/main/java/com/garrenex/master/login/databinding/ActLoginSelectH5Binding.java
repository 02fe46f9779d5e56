/*
 * Typed access to the act_login_select_h5 layout, exposing the LeftTitleLayout and TBSWebView
 * views as final fields set once by a subclass constructor. Static inflate overloads inflate
 * R.layout.act_login_select_h5 through DataBindingUtil, with or without a parent and with the
 * caller's or the default DataBindingComponent. The bind overloads wrap a view already inflated
 * from that layout and cast the result to this type.
 */
package com.garrenex.master.login.databinding;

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
import com.garrenex.master.login.R;

public abstract class ActLoginSelectH5Binding extends ViewDataBinding {
  @NonNull
  public final LeftTitleLayout back;

  /**
   * The web view type comes from the appcommon webview package, so callers reach it through this
   * field rather than a plain WebView.
   */
  @NonNull
  public final TBSWebView webView;

  /**
   * The subclass supplies both views from its mapped array in this order: back first, then
   * webView.
   */
  protected ActLoginSelectH5Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LeftTitleLayout back, TBSWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.webView = webView;
  }

  @NonNull
  public static ActLoginSelectH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginSelectH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated tree is added to root, but the returned binding still
    // describes the inflated layout.
    return (ActLoginSelectH5Binding)DataBindingUtil.inflate(inflater, R.layout.act_login_select_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginSelectH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginSelectH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with a null parent. The caller must attach the root view before it is
    // shown.
    return (ActLoginSelectH5Binding)DataBindingUtil.inflate(inflater, R.layout.act_login_select_h5, null, false, component);
  }

  public static ActLoginSelectH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActLoginSelectH5Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Hands the layout id to the library's mapper so it builds the matching implementation for
    // this existing view tree.
    return (ActLoginSelectH5Binding)bind(component, view, R.layout.act_login_select_h5);
  }
}
