/*
 * Gives typed access to the three id-bearing views of act_common_webview: an EmptySpaceLayout, a
 * LeftTitleLayout and an AppCommonWebView. The inflate overloads create the view tree, while bind
 * wraps a root that has already been inflated. Each overload without a component fills in
 * DataBindingUtil's default component, then uses the matching overload that takes one.
 * ActCommonWebviewBindingImpl finds the views with mapBindings and passes them to the protected
 * constructor, which stores them in the final fields.
 */
package com.garrenex.master.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.webview.AppCommonWebView;

/**
 * Holds the id-bearing views of act_common_webview. Fields are set once and stay non-null.
 */
public abstract class ActCommonWebviewBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the Impl's binding array, which is the view with id empty_layout.
   */
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  /**
   * Filled from slot 1, the first id-bearing view in the layout.
   */
  @NonNull
  public final LeftTitleLayout leftBackLtl;

  /**
   * Filled from slot 3, the view with id web_view.
   */
  @NonNull
  public final AppCommonWebView webView;

  /**
   * Views arrive in alphabetical field order, so pass each one by name, not by layout position.
   */
  protected ActCommonWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EmptySpaceLayout emptyLayout, LeftTitleLayout leftBackLtl, AppCommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.leftBackLtl = leftBackLtl;
    this.webView = webView;
  }

  @NonNull
  public static ActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null until a caller sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActCommonWebviewBinding>inflate(inflater, R.layout.act_common_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy, for example with setContentView(binding.getRoot()).
    return DataBindingUtil.<ActCommonWebviewBinding>inflate(inflater, R.layout.act_common_webview, null, false, component);
  }

  public static ActCommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActCommonWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an act_common_webview layout.
    return (ActCommonWebviewBinding)bind(component, view, R.layout.act_common_webview);
  }
}
