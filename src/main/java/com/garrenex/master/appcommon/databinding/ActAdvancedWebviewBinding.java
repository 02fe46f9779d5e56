/*
 * Gives typed access to the three id-bearing views of act_advanced_webview. The inflate overloads
 * without a component, and the first bind overload, fill in DataBindingUtil's default component.
 * Every inflate path ends in DataBindingUtil.inflate with this layout id, and bind wraps an
 * already inflated view. The concrete class supplies the views to the constructor.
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
import im.delight.android.webview.AdvancedWebView;

/**
 * Holds the id-bearing views of act_advanced_webview. Fields are set once and stay non-null.
 */
public abstract class ActAdvancedWebviewBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final AdvancedWebView webView;

  /**
   * Views arrive in alphabetical field order, so pass each one by name, not by layout position.
   */
  protected ActAdvancedWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EmptySpaceLayout emptyLayout, LeftTitleLayout leftBackLtl, AdvancedWebView webView) {
    // _localFieldCount is the number of observed fields. The concrete class passes 0, so no change
    // listeners are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.leftBackLtl = leftBackLtl;
    this.webView = webView;
  }

  @NonNull
  public static ActAdvancedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAdvancedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActAdvancedWebviewBinding>inflate(inflater, R.layout.act_advanced_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActAdvancedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAdvancedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the layout_ attributes on the root view are not applied until the
    // caller adds it somewhere.
    return DataBindingUtil.<ActAdvancedWebviewBinding>inflate(inflater, R.layout.act_advanced_webview, null, false, component);
  }

  public static ActAdvancedWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActAdvancedWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an act_advanced_webview layout, or the lookup yields no binding
    // of this type.
    return (ActAdvancedWebviewBinding)bind(component, view, R.layout.act_advanced_webview);
  }
}
