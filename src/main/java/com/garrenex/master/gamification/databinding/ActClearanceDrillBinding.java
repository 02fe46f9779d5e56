/*
 * Holds typed references to the four id-bearing views of act_clearance_drill: a back ImageView, a
 * RelativeLayout title bar, a title TextView and a TBSWebView. Static factories create the
 * binding. Overloads that lack a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent() and delegate, so inflation always ends in
 * DataBindingUtil.inflate with R.layout.act_clearance_drill, and binding a view that already
 * exists ends in ViewDataBinding.bind. The fields are final and set only by the protected
 * constructor that a subclass calls.
 */
package com.garrenex.master.gamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.gamification.R;

public abstract class ActClearanceDrillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout lnTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TBSWebView webView;

  /**
   * Takes views already found by the subclass and stores them without checks; _localFieldCount is
   * handed straight to ViewDataBinding.
   */
  protected ActClearanceDrillBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout lnTitle, TextView tvTitle,
      TBSWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lnTitle = lnTitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActClearanceDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing attachToRoot true adds the inflated layout to root; passing false uses root only for
    // layout params.
    return (ActClearanceDrillBinding)DataBindingUtil.inflate(inflater, R.layout.act_clearance_drill, root, attachToRoot, component);
  }

  @NonNull
  public static ActClearanceDrillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // container.
    return (ActClearanceDrillBinding)DataBindingUtil.inflate(inflater, R.layout.act_clearance_drill, null, false, component);
  }

  public static ActClearanceDrillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActClearanceDrillBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view that was inflated from act_clearance_drill; nothing new is inflated.
    return (ActClearanceDrillBinding)bind(component, view, R.layout.act_clearance_drill);
  }
}
