/*
 * Exposes the thirteen views of merge_column_detail_title as final fields, set once by the
 * protected constructor, and offers static factories for the binding. Its fields match those of
 * MergeAlbumDetailTitleBinding except that tvClassNum and tvTotalNum are absent. Each inflate
 * overload fills in the default component and, in the short forms, a null parent with no
 * attaching, then calls DataBindingUtil.inflate with this layout's id. The bind overloads wrap a
 * view that is already inflated through ViewDataBinding.bind and cast the result to this type.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

/**
 * Views of merge_column_detail_title, assigned once in the constructor.
 */
public abstract class MergeColumnDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClockEnter;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLearnNum;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;


  /**
   * The thirteen views arrive in alphabetical order of field name. Seven are TextViews, so passing
   * them out of order compiles but binds the wrong view.
   */
  protected MergeColumnDetailTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivClockEnter,
      ImageView ivHead,
      View lineBottom,
      LinearLayout llCoupon,
      RelativeLayout rlGoods,
      TextView tvCoupon,
      TextView tvDesc,
      TextView tvGoodsTitle,
      TextView tvLearnNum,
      TextView tvReceive,
      TextView tvSmallTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClockEnter = ivClockEnter;
    this.ivHead = ivHead;
    this.lineBottom = lineBottom;
    this.llCoupon = llCoupon;
    this.rlGoods = rlGoods;
    this.tvCoupon = tvCoupon;
    this.tvDesc = tvDesc;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLearnNum = tvLearnNum;
    this.tvReceive = tvReceive;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MergeColumnDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component and forwards the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeColumnDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflater adds the view to root. With false, root only supplies
    // layout parameters.
    return DataBindingUtil.<MergeColumnDetailTitleBinding>inflate(inflater, R.layout.merge_column_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static MergeColumnDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeColumnDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false return a detached view without parent layout parameters.
    return inflate(inflater, null, false, component);
  }

  public static MergeColumnDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MergeColumnDetailTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast requires view to have been inflated from merge_column_detail_title.
    return (MergeColumnDetailTitleBinding)bind(component, view, R.layout.merge_column_detail_title);
  }
}
