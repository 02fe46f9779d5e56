/*
 * Gives typed access to the 22 views of the act_clearance_report layout that have fields here. The
 * inflate overloads create the view tree through DataBindingUtil, and the bind overloads wrap a
 * tree already inflated from that layout; each casts the library's result to this type. The
 * concrete subclass supplies every view once through the protected constructor, after which the
 * final fields never change.
 */
package com.garrenex.master.gamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.gamification.R;

public abstract class ActClearanceReportBinding extends ViewDataBinding {
  /**
   * Every field is NonNull and final; its type must match the class of the view the subclass casts
   * into it, or construction fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ImageView ivBgBox;

  @NonNull
  public final ImageView ivJcStar;

  @NonNull
  public final ImageView ivJyStar;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivLjStar;

  @NonNull
  public final ImageView ivLjtlStar;

  @NonNull
  public final LinearLayout llJc;

  @NonNull
  public final LinearLayout llJy;

  @NonNull
  public final LinearLayout llLj;

  @NonNull
  public final LinearLayout llLjtl;

  /**
   * Typed as NestedScrollView so callers can scroll it without a cast.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LeftTitleLayout titleLtl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescRate;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvQuestionRate;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Parameters follow field order, which the subclass must match argument for argument;
   * _localFieldCount is the number of observable fields the base class will track.
   */
  protected ActClearanceReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBox, ImageView ivBgBox, ImageView ivJcStar,
      ImageView ivJyStar, ImageView ivLabel, ImageView ivLjStar, ImageView ivLjtlStar,
      LinearLayout llJc, LinearLayout llJy, LinearLayout llLj, LinearLayout llLjtl,
      NestedScrollView nsv, LeftTitleLayout titleLtl, TextView tvContent, TextView tvDesc,
      TextView tvDescRate, TextView tvQuestionNum, TextView tvQuestionRate, TextView tvR,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.ivBgBox = ivBgBox;
    this.ivJcStar = ivJcStar;
    this.ivJyStar = ivJyStar;
    this.ivLabel = ivLabel;
    this.ivLjStar = ivLjStar;
    this.ivLjtlStar = ivLjtlStar;
    this.llJc = llJc;
    this.llJy = llJy;
    this.llLj = llLj;
    this.llLjtl = llLjtl;
    this.nsv = nsv;
    this.titleLtl = titleLtl;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvDescRate = tvDescRate;
    this.tvQuestionNum = tvQuestionNum;
    this.tvQuestionRate = tvQuestionRate;
    this.tvR = tvR;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static ActClearanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added under root; with false, root only lends layout
    // parameters to the top view.
    return (ActClearanceReportBinding) DataBindingUtil.inflate(inflater, R.layout.act_clearance_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActClearanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root view to a container.
    return (ActClearanceReportBinding) DataBindingUtil.inflate(inflater, R.layout.act_clearance_report, null, false, component);
  }

  public static ActClearanceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActClearanceReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Pass only a view inflated from act_clearance_report; the layout id picks which binding type
    // the library returns.
    return (ActClearanceReportBinding)bind(component, view, R.layout.act_clearance_report);
  }
}
