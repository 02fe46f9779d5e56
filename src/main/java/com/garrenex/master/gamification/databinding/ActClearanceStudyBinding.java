/*
 * Gives typed access to the three views of the act_clearance_study layout that have fields here: a
 * SmartRefreshLayout, a RecyclerView and a LeftTitleLayout. These are held in final fields set
 * once by the subclass's constructor. The inflate overloads create the tree and the bind overloads
 * wrap an existing one, each casting the data binding library's result to this type.
 */
package com.garrenex.master.gamification.databinding;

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
import com.garrenex.master.gamification.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActClearanceStudyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LeftTitleLayout titleLtl;

  /**
   * Arguments follow field order; a subclass that swaps them puts a view under the wrong field.
   */
  protected ActClearanceStudyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rv,
      LeftTitleLayout titleLtl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
    this.titleLtl = titleLtl;
  }

  @NonNull
  public static ActClearanceStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree under root; false lets root supply only the top view's
    // layout parameters.
    return (ActClearanceStudyBinding) DataBindingUtil.inflate(inflater, R.layout.act_clearance_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActClearanceStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so the caller adds the returned root to a container.
    return (ActClearanceStudyBinding) DataBindingUtil.inflate(inflater, R.layout.act_clearance_study, null, false, component);
  }

  public static ActClearanceStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActClearanceStudyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from act_clearance_study for the library to return this binding type.
    return (ActClearanceStudyBinding)bind(component, view, R.layout.act_clearance_study);
  }
}
