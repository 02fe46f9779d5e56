/*
 * Gives typed access to the photo, name and description views of cs_person_introduce_view. The
 * inflate overloads build the tree, and bind attaches to an existing root. Both routes reach
 * CsPersonIntroduceViewBindingImpl, which resolves the views and passes them to the protected
 * constructor. Overloads without a component fill in DataBindingUtil's default component.
 */
package com.garrenex.master.appcommon.databinding;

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

import com.garrenex.master.appcommon.R;

/**
 * Holds the id-bearing views of cs_person_introduce_view. Fields are set once and stay non-null.
 */
public abstract class CsPersonIntroduceViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the Impl's binding array. Alphabetical order puts this field first
   * although it comes last in the layout, so the Impl passes bindings[3], then [2], then [1].
   */
  @NonNull
  public final TextView userDesTv;

  /**
   * Filled from slot 2, the view with id user_name_tv.
   */
  @NonNull
  public final TextView userNameTv;

  /**
   * Filled from slot 1, the first id-bearing view in the layout.
   */
  @NonNull
  public final ImageView userPhotoIv;

  /**
   * Views arrive in alphabetical field order, so pass each one by name, not by layout position.
   */
  protected CsPersonIntroduceViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView userDesTv, TextView userNameTv, ImageView userPhotoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userDesTv = userDesTv;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
  }

  @NonNull
  public static CsPersonIntroduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CsPersonIntroduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CsPersonIntroduceViewBinding>inflate(inflater, R.layout.cs_person_introduce_view, root, attachToRoot, component);
  }

  @NonNull
  public static CsPersonIntroduceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CsPersonIntroduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return DataBindingUtil.<CsPersonIntroduceViewBinding>inflate(inflater, R.layout.cs_person_introduce_view, null, false, component);
  }

  public static CsPersonIntroduceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CsPersonIntroduceViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a cs_person_introduce_view layout.
    return (CsPersonIntroduceViewBinding)bind(component, view, R.layout.cs_person_introduce_view);
  }
}
