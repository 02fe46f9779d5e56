/*
 * Gives typed access to the views of the act_select_school layout: a title bar, three
 * SelectSchoolItemView pickers, a RecyclerView and a SideIndexBarView. Callers get an instance
 * from one of the inflate or bind factories, and every overload ends in DataBindingUtil with
 * R.layout.act_select_school. The object returned is the concrete binding, which fills these final
 * fields through the protected constructor. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.SelectSchoolItemView;
import com.garrenex.master.appcommon.view.SideIndexBarView;
import com.garrenex.master.mine.R;

public abstract class ActSelectSchoolBinding extends ViewDataBinding {
  @NonNull
  public final SelectSchoolItemView citySsiv;

  @NonNull
  public final SelectSchoolItemView districtSsiv;

  @NonNull
  public final SideIndexBarView indexBar;

  @NonNull
  public final SelectSchoolItemView provinceSsiv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LeftTitleLayout title;

  /**
   * _localFieldCount is the number of observable objects the binding tracks; the concrete binding
   * in this package passes 0, so nothing here is observed.
   */
  protected ActSelectSchoolBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SelectSchoolItemView citySsiv, SelectSchoolItemView districtSsiv,
      SideIndexBarView indexBar, SelectSchoolItemView provinceSsiv, RecyclerView recyclerView,
      LeftTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citySsiv = citySsiv;
    this.districtSsiv = districtSsiv;
    this.indexBar = indexBar;
    this.provinceSsiv = provinceSsiv;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout params for the inflated view;
    // with true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id passed is act_select_school; any other layout id would
    // give a different binding type here.
    return (ActSelectSchoolBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_select_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // the caller must attach the view itself.
    return (ActSelectSchoolBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_select_school, null, false, component);
  }

  public static ActSelectSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActSelectSchoolBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Maps an existing view tree as act_select_school instead of inflating one, so view should
    // come from that layout for the cast to hold.
    return (ActSelectSchoolBinding)bind(component, view, R.layout.act_select_school);
  }
}
