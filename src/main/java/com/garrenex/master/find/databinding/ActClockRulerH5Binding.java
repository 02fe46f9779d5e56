/*
 * Keeps the two views of act_clock_ruler_h5, a title layout and a web view, and provides static
 * ways to get an instance. Every inflate overload ends in DataBindingUtil.inflate with this
 * layout's id, and the bind overloads wrap a view that is already inflated. A concrete subclass
 * supplies both views once through the protected constructor.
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
 * Views of act_clock_ruler_h5, assigned once in the constructor.
 */
public abstract class ActClockRulerH5Binding extends ViewDataBinding {
  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final TBSWebView webView;


  /**
   * _localFieldCount goes straight to the superclass. Both views must already be found in the
   * inflated tree and arrive in this order: title, then webView.
   */
  protected ActClockRulerH5Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LeftTitleLayout title,
      TBSWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static ActClockRulerH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClockRulerH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Final step of every inflate overload; the layout id decides what is inflated and root, when
    // given, supplies layout params.
    return DataBindingUtil.<ActClockRulerH5Binding>inflate(inflater, R.layout.act_clock_ruler_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActClockRulerH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClockRulerH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller has to place the returned root view in a hierarchy.
    return inflate(inflater, null, false, component);
  }

  public static ActClockRulerH5Binding bind(@NonNull View view) {
    // For a view already inflated from act_clock_ruler_h5.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActClockRulerH5Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because the superclass returns the general binding type. The result is
    // not marked @NonNull.
    return (ActClockRulerH5Binding)bind(component, view, R.layout.act_clock_ruler_h5);
  }
}
