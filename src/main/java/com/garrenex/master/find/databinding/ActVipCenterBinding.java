/*
 * Declares the typed view handles for the act_vip_center layout and the static factories that
 * create them. The four inflate overloads funnel into the one that passes R.layout.act_vip_center
 * to DataBindingUtil.inflate. Along the way they fill in the default component and, in the shorter
 * forms, a null parent with attachToRoot false. The bind overloads wrap an already inflated view
 * the same way. A concrete subclass maps the views and calls the protected constructor, which
 * stores each view in its final field.
 */
package com.garrenex.master.find.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.find.R;

/**
 * Views of act_vip_center, assigned once in the constructor.
 */
public abstract class ActVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clUser;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVipData;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TBSWebView webView;


  /**
   * The view arguments come in alphabetical field order, not layout order, so a subclass must pass
   * them in exactly this order. ivHead and ivVip share a type, and so do the five TextViews, so
   * swapping them would still compile and silently mislabel views. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ActVipCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clUser,
      ImageView ivHead,
      ImageView ivVip,
      RecyclerView rvContainer,
      LeftTitleLayout title,
      TextView tvName,
      TextView tvOpenVip,
      TextView tvProtocol,
      TextView tvVipData,
      TextView tvVipDesc,
      TBSWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.rvContainer = rvContainer;
    this.title = title;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvProtocol = tvProtocol;
    this.tvVipData = tvVipData;
    this.tvVipDesc = tvVipDesc;
    this.webView = webView;
  }

  @NonNull
  public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The only inflate overload that names the layout resource. DataBindingUtil inflates it and
    // returns the binding built for that layout id, typed here as ActVipCenterBinding.
    return DataBindingUtil.<ActVipCenterBinding>inflate(inflater, R.layout.act_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must attach it itself.
    return inflate(inflater, null, false, component);
  }

  public static ActVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActVipCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Unlike inflate, this needs an existing view tree. The library picks the binding from the
    // layout id, and the result is cast to this type.
    return (ActVipCenterBinding)bind(component, view, R.layout.act_vip_center);
  }
}
