/*
 * Typed access to the act_login_select layout: nine final view fields set once by the subclass
 * constructor, plus a bindable click-handler variable. Static inflate overloads inflate
 * R.layout.act_login_select through DataBindingUtil, with the caller's or the default component.
 * The bind overloads wrap an already inflated view. The subclass implements setItemClick, and
 * getItemClick here reads back whatever that setter stored.
 */
package com.garrenex.master.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.login.R;

public abstract class ActLoginSelectBinding extends ViewDataBinding {
  @NonNull
  public final UserButtonView btnVx;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final RelativeLayout llBgContainer;

  /**
   * slBg is typed as plain View, so layout-specific APIs need a cast.
   */
  @NonNull
  public final View slBg;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOldStu;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Protected so the subclass setter can write it directly. It stays null until setItemClick or
   * setVariable supplies a handler.
   */
  @Bindable
  protected ViewItemClick mItemClick;

  /**
   * The subclass passes the views positionally from its bindings array, so this parameter order
   * must stay in step with its super call.
   */
  protected ActLoginSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UserButtonView btnVx, ImageView ivPro, ImageView leftBack,
      LinearLayout leftLl, RelativeLayout llBgContainer, View slBg, TextView tvNotice,
      TextView tvOldStu, TextView tvVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVx = btnVx;
    this.ivPro = ivPro;
    this.leftBack = leftBack;
    this.leftLl = leftLl;
    this.llBgContainer = llBgContainer;
    this.slBg = slBg;
    this.tvNotice = tvNotice;
    this.tvOldStu = tvOldStu;
    this.tvVisitor = tvVisitor;
  }

  /**
   * Implemented by the subclass, which also routes setVariable for BR.itemClick to this method.
   */
  public abstract void setItemClick(@Nullable ViewItemClick itemClick);

  @Nullable
  public ViewItemClick getItemClick() {
    // Returns the last handler stored by setItemClick, or null if none was set.
    return mItemClick;
  }

  @NonNull
  public static ActLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the tree is added to root, but the binding still describes the
    // inflated layout.
    return (ActLoginSelectBinding)DataBindingUtil.inflate(inflater, R.layout.act_login_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so the caller must add the binding's root view to a
    // container.
    return (ActLoginSelectBinding)DataBindingUtil.inflate(inflater, R.layout.act_login_select, null, false, component);
  }

  public static ActLoginSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActLoginSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the act_login_select implementation for a view tree that was already inflated from
    // that layout.
    return (ActLoginSelectBinding)bind(component, view, R.layout.act_login_select);
  }
}
