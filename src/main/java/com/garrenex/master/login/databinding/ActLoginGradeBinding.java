/*
 * Typed binding for the act_login_grade layout, exposing its RecyclerView as rvContainer.
 * Overloads without a DataBindingComponent supply DataBindingUtil's default component and delegate
 * to the overloads that take one. Those inflate R.layout.act_login_grade, or bind an existing view
 * against that id, and return this type. The class holds only the RecyclerView reference; view
 * lookup and flag handling happen in the subclass.
 */
package com.garrenex.master.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.login.R;

public abstract class ActLoginGradeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContainer;

  /**
   * The caller supplies the RecyclerView it has already located, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ActLoginGradeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static ActLoginGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so both inflate paths produce the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActLoginGradeBinding>inflate(inflater, R.layout.act_login_grade, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActLoginGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflating with no parent and attachToRoot false gives a detached root without parent layout
    // params.
    return DataBindingUtil.<ActLoginGradeBinding>inflate(inflater, R.layout.act_login_grade, null, false, bindingComponent);
  }

  public static ActLoginGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActLoginGradeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // bind uses the layout id to choose which binding to create, and the result is cast to this
    // class.
    return (ActLoginGradeBinding)bind(bindingComponent, view, R.layout.act_login_grade);
  }
}
