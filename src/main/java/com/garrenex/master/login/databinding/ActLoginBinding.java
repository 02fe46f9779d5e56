/*
 * Typed access to the views of the act_login layout through eleven final fields, each set once in
 * the constructor from arguments a subclass supplies. Static inflate overloads inflate
 * R.layout.act_login through DataBindingUtil, with or without a parent and with the caller's or
 * the default DataBindingComponent. The bind overloads wrap a view already inflated from that
 * layout. All paths return the binding cast to this type.
 */
package com.garrenex.master.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.login.R;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNum;

  /**
   * layoutBottom and marginView are typed as plain View, so any subtype-specific calls on them
   * need a cast.
   */
  @NonNull
  public final View layoutBottom;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View marginView;

  /**
   * LeftTitleLayout and UserButtonView come from the appcommon module, so this binding cannot
   * compile without that module.
   */
  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final UserButtonView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass resolves each view from its mapped bindings array and passes them positionally,
   * so the parameter order here must match the order of its super call; swapping two views of the
   * same type would compile yet wire the wrong widgets.
   */
  protected ActLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etNum, View layoutBottom,
      LinearLayout llCodeContainer, LinearLayout llContainer, View marginView,
      LeftTitleLayout title, TextView tvGetCode, TextView tvLabel, UserButtonView tvNext,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNum = etNum;
    this.layoutBottom = layoutBottom;
    this.llCodeContainer = llCodeContainer;
    this.llContainer = llContainer;
    this.marginView = marginView;
    this.title = title;
    this.tvGetCode = tvGetCode;
    this.tvLabel = tvLabel;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated tree is added to root. The returned binding still
    // describes the inflated layout, not root.
    return (ActLoginBinding)DataBindingUtil.inflate(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the binding's root view
    // itself.
    return (ActLoginBinding)DataBindingUtil.inflate(inflater, R.layout.act_login, null, false, component);
  }

  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Asks the library's mapper for the act_login implementation bound to this already inflated
    // view tree.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
