/*
 * Holds the three views of act_evaluation_webview: an empty-space layout, a web view and a title
 * layout. It offers static ways to get an instance. Each inflate overload ends in
 * DataBindingUtil.inflate with this layout's id, and the bind overloads wrap a view that is
 * already inflated. A concrete subclass supplies the views once through the protected constructor.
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

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.find.R;

/**
 * Views of act_evaluation_webview, assigned once in the constructor.
 */
public abstract class ActEvaluationWebviewBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final TBSWebView h5WebView;

  @NonNull
  public final LeftTitleLayout leftBackLtl;


  /**
   * Views arrive in the order emptyLayout, h5WebView, leftBackLtl, which a subclass must match
   * when it casts its slots. _localFieldCount goes to the superclass.
   */
  protected ActEvaluationWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      TBSWebView h5WebView,
      LeftTitleLayout leftBackLtl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.h5WebView = h5WebView;
    this.leftBackLtl = leftBackLtl;
  }

  @NonNull
  public static ActEvaluationWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActEvaluationWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate overload ends here; the layout id picks what is inflated, and a non-null root
    // supplies layout params.
    return DataBindingUtil.<ActEvaluationWebviewBinding>inflate(inflater, R.layout.act_evaluation_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActEvaluationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload so both forms share one path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActEvaluationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach; the caller must put the returned root view into a hierarchy.
    return inflate(inflater, null, false, component);
  }

  public static ActEvaluationWebviewBinding bind(@NonNull View view) {
    // For a view already inflated from act_evaluation_webview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActEvaluationWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts from the general binding type the superclass returns; not marked @NonNull, unlike
    // inflate.
    return (ActEvaluationWebviewBinding)bind(component, view, R.layout.act_evaluation_webview);
  }
}
