/*
 * Exposes nine views of merge_mine_top_container, four ImageView and five TextView fields, and
 * supplies static inflate and bind factories for that layout. In frag_mine_layout an instance of
 * this type comes through the include and is reached as llTopContainer. Standalone use goes
 * through the factories, which pass the layout id to DataBindingUtil or ViewDataBinding.bind and
 * default the component to DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.mine.R;

/**
 * Typed holder for the Mine header included in frag_mine_layout: user, VIP row and ship.
 */
public abstract class MergeMineTopContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVipData;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * The nine views come in alphabetical order of field name, and the subclass casts its mapped
   * slots to match, so adding a view means a new parameter in its sorted position.
   */
  protected MergeMineTopContainerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, ImageView ivMore, ImageView ivShip, ImageView ivVip, TextView tvLogin, TextView tvName, TextView tvNum, TextView tvVipData, TextView tvVipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivShip = ivShip;
    this.ivVip = ivVip;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvVipData = tvVipData;
    this.tvVipDesc = tvVipDesc;
  }

  @NonNull
  public static MergeMineTopContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeMineTopContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot takes effect only when root is non-null; otherwise the header is returned
    // unattached.
    return (MergeMineTopContainerBinding) DataBindingUtil.inflate(inflater, R.layout.merge_mine_top_container, root, attachToRoot, component);
  }

  @NonNull
  public static MergeMineTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeMineTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so no layout params are created here from the layout_ attributes on the
    // header root.
    return (MergeMineTopContainerBinding) DataBindingUtil.inflate(inflater, R.layout.merge_mine_top_container, null, false, component);
  }

  public static MergeMineTopContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MergeMineTopContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from merge_mine_top_container and casts the returned binding to this
    // type.
    return (MergeMineTopContainerBinding) bind(component, view, R.layout.merge_mine_top_container);
  }
}
