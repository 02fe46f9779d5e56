/*
 * Abstract binding for the frag_my_down_course layout that exposes its swipe-menu list as srvList.
 * Every static inflate and bind overload ends in a DataBindingUtil call with that layout id. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 * FragMyDownCourseBindingImpl does the actual view lookup and passes the list to the protected
 * constructor.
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

import com.garrenex.master.mine.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class FragMyDownCourseBinding extends ViewDataBinding {
  @NonNull
  public final SwipeMenuRecyclerView srvList;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected FragMyDownCourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SwipeMenuRecyclerView srvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srvList = srvList;
  }

  @NonNull
  public static FragMyDownCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMyDownCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return DataBindingUtil.<FragMyDownCourseBinding>inflate(inflater, R.layout.frag_my_down_course, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragMyDownCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMyDownCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return DataBindingUtil.<FragMyDownCourseBinding>inflate(inflater, R.layout.frag_my_down_course, null, false, _bindingComponent);
  }

  public static FragMyDownCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragMyDownCourseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // frag_my_down_course.
    return (FragMyDownCourseBinding)bind(_bindingComponent, view, R.layout.frag_my_down_course);
  }
}
