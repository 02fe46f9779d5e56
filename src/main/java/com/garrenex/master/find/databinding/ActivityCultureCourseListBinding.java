/*
 * Defines the handles for activity_culture_course_list: a RelativeLayout, a UserButtonView, an
 * EmptySpaceLayout, a RecyclerView and a LeftTitleLayout. It also provides the static inflate and
 * bind factories that produce them. The factories chain toward DataBindingUtil, filling in the
 * default component and, where no parent is given, null with attachToRoot false. The protected
 * constructor is the only place the fields are set.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.find.R;

/**
 * Views of activity_culture_course_list, assigned once in the constructor.
 */
public abstract class ActivityCultureCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final UserButtonView btnUbv;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * titleLtl holds the view whose layout id is title_ltl.
   */
  @NonNull
  public final LeftTitleLayout titleLtl;


  /**
   * Argument order is by field name (bottomRl, btnUbv, emptyLayout, rvContainer, titleLtl), which
   * differs from the layout's slot order. Every type here is distinct, so a swapped argument fails
   * to compile.
   */
  protected ActivityCultureCourseListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRl,
      UserButtonView btnUbv,
      EmptySpaceLayout emptyLayout,
      RecyclerView rvContainer,
      LeftTitleLayout titleLtl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRl = bottomRl;
    this.btnUbv = btnUbv;
    this.emptyLayout = emptyLayout;
    this.rvContainer = rvContainer;
    this.titleLtl = titleLtl;
  }

  @NonNull
  public static ActivityCultureCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCultureCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The one inflate overload that names the layout resource; passing a parent with attachToRoot
    // true also adds the root to it.
    return DataBindingUtil.<ActivityCultureCourseListBinding>inflate(inflater, R.layout.activity_culture_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCultureCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCultureCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return inflate(inflater, null, false, component);
  }

  public static ActivityCultureCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCultureCourseListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Needs an existing tree for this layout. The library builds the binding for the layout id,
    // and the result is cast to this type.
    return (ActivityCultureCourseListBinding)bind(component, view, R.layout.activity_culture_course_list);
  }
}
