/*
 * Typed access to the act_goods_detail layout, holding a TextView back button, a LeftTitleLayout
 * title bar and a CusWebView. Static inflate overloads build a fresh view tree from that layout,
 * and bind overloads wrap an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() down to the one that calls the library. The views
 * themselves come from a subclass via the protected constructor.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.webview.CusWebView;
import com.garrenex.master.find.R;

public abstract class ActGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final CusWebView webView;

  /**
   * Parameter order is fixed because the subclass passes views positionally, so reordering here
   * must be matched there.
   */
  protected ActGoodsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, LeftTitleLayout leftBackLtl, CusWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.leftBackLtl = leftBackLtl;
    this.webView = webView;
  }

  @NonNull
  public static ActGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActGoodsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.act_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This is detached inflation with no parent; the caller decides where the returned root goes.
    return (ActGoodsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.act_goods_detail, null, false, component);
  }

  public static ActGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActGoodsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view whose tree was inflated from act_goods_detail; the cast assumes the library
    // returns this layout's binding type.
    return (ActGoodsDetailBinding)bind(component, view, R.layout.act_goods_detail);
  }
}
