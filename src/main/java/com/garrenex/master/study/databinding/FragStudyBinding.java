/*
 * Abstract binding for frag_study that exposes eleven views of the layout as public final fields.
 * Inflating or binding takes the same path as the other generated bindings: overloads fill in the
 * default component, then DataBindingUtil builds the concrete subclass for the frag_study layout
 * id. The fields are assigned once in the constructor and hold whatever views the subclass passes.
 */
package com.garrenex.master.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.study.R;

/**
 * Binding for frag_study.
 */
public abstract class FragStudyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBgBag;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout lnBg;

  @NonNull
  public final android.widget.LinearLayout lnInfo;

  @NonNull
  public final android.widget.RelativeLayout rlBag;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContainer;

  @NonNull
  public final android.widget.TextView tvBag;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPassPercent;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvWeeks;

  /**
   * Parameters are in alphabetical field order and the subclass must pass views in exactly this
   * order; swapping two of one type, such as tvName and tvTips, still compiles but points the
   * fields at the wrong views.
   */
  protected FragStudyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView ivBgBag,
      android.widget.ImageView ivIcon,
      android.widget.LinearLayout lnBg,
      android.widget.LinearLayout lnInfo,
      android.widget.RelativeLayout rlBag,
      androidx.recyclerview.widget.RecyclerView rvContainer,
      android.widget.TextView tvBag,
      android.widget.TextView tvName,
      android.widget.TextView tvPassPercent,
      android.widget.TextView tvTips,
      android.widget.TextView tvWeeks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgBag = ivBgBag;
    this.ivIcon = ivIcon;
    this.lnBg = lnBg;
    this.lnInfo = lnInfo;
    this.rlBag = rlBag;
    this.rvContainer = rvContainer;
    this.tvBag = tvBag;
    this.tvName = tvName;
    this.tvPassPercent = tvPassPercent;
    this.tvTips = tvTips;
    this.tvWeeks = tvWeeks;
  }

  @NonNull
  public static FragStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root parameter supplies layout params even when attachToRoot is false.
    return DataBindingUtil.<FragStudyBinding>inflate(inflater, R.layout.frag_study, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return DataBindingUtil.<FragStudyBinding>inflate(inflater, R.layout.frag_study, null, false, bindingComponent);
  }

  public static FragStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragStudyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Used for a view that is already inflated from frag_study; the cast assumes the mappers
    // return this binding type for it.
    return (FragStudyBinding)bind(bindingComponent, view, R.layout.frag_study);
  }
}
