/*
 * Gives typed access to the two text views of select_school_item_view. The inflate overloads
 * create the tree, and bind wraps an existing root. Both lead to SelectSchoolItemViewBindingImpl,
 * which maps the ids to slots 1 and 2 and stores them through the protected constructor. Overloads
 * without a component use DataBindingUtil's default component.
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
 * Holds the id-bearing views of select_school_item_view. Fields are set once and stay non-null.
 */
public abstract class SelectSchoolItemViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's binding array, the view with id remind_tv.
   */
  @NonNull
  public final TextView remindTv;

  /**
   * Filled from slot 2, the view with id result_tv.
   */
  @NonNull
  public final TextView resultTv;

  /**
   * Views arrive in alphabetical field order, so pass each one by name, not by layout position.
   */
  protected SelectSchoolItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView remindTv, TextView resultTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remindTv = remindTv;
    this.resultTv = resultTv;
  }

  @NonNull
  public static SelectSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated tree is added to root. A non-null root also supplies
    // layout params either way.
    return DataBindingUtil.<SelectSchoolItemViewBinding>inflate(inflater, R.layout.select_school_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectSchoolItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and leaves the root unattached, for the caller to add.
    return DataBindingUtil.<SelectSchoolItemViewBinding>inflate(inflater, R.layout.select_school_item_view, null, false, component);
  }

  public static SelectSchoolItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectSchoolItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a select_school_item_view layout.
    return (SelectSchoolItemViewBinding)bind(component, view, R.layout.select_school_item_view);
  }
}
