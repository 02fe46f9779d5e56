/*
 * Exposes the two id-bearing TextViews of user_buttom_view_layout and the static ways to get a
 * binding for that layout. Each inflate overload ends in DataBindingUtil.inflate on
 * R.layout.user_buttom_view_layout, using the default DataBindingComponent when none is given. The
 * parentless forms pass a null parent and attachToRoot false. The bind overloads wrap a view
 * already inflated from the layout. UserButtomViewLayoutBindingImpl resolves the views and passes
 * them to the protected constructor.
 */
package com.garrenex.master.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.R;

/**
 * Holds the id-bearing views of user_buttom_view_layout. Fields are set once and stay non-null.
 */
public abstract class UserButtomViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView downTv;

  @NonNull
  public final TextView upTv;

  /**
   * Views arrive in alphabetical field order, so pass each one by name, not by layout position.
   */
  protected UserButtomViewLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView downTv, TextView upTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downTv = downTv;
    this.upTv = upTv;
  }

  @NonNull
  public static UserButtomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserButtomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns the binding typed for this layout; when attachToRoot is true the inflated view is
    // also added to root.
    return DataBindingUtil.<UserButtomViewLayoutBinding>inflate(inflater, R.layout.user_buttom_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserButtomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserButtomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UserButtomViewLayoutBinding>inflate(inflater, R.layout.user_buttom_view_layout, null, false, component);
  }

  public static UserButtomViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserButtomViewLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The inherited bind returns a plain ViewDataBinding for this layout id, so the cast narrows
    // it to this type.
    return (UserButtomViewLayoutBinding)bind(component, view, R.layout.user_buttom_view_layout);
  }
}
