/*
 * Holds typed references to the thirteen views of the dialog_chinese_video_branch layout: two sets
 * of square, select, mask, right-icon and click views, plus an EmptySpaceLayout, a refresh icon
 * and the root. Each inflate overload ends in the four-argument inflate, which passes this
 * layout's id to DataBindingUtil. The bind overloads pass the same id to the base class bind.
 * Callers that give no DataBindingComponent get DataBindingUtil's default component.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.find.R;

/**
 * Views of dialog_chinese_video_branch, assigned once in the constructor.
 */
public abstract class DialogChineseVideoBranchBinding extends ViewDataBinding {
  @NonNull
  public final View click1;

  @NonNull
  public final View click2;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivMask1;

  @NonNull
  public final ImageView ivMask2;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  /**
   * This is the layout's root RelativeLayout, which the subclass takes from slot 0; it has the
   * same name as the ViewGroup parameter of the inflate methods, which is a different view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout square1;

  @NonNull
  public final RelativeLayout square2;


  /**
   * Here the parameter root is the RelativeLayout field value, while _root is the view passed to
   * the base class; in the subclass both refer to the same root view.
   */
  protected DialogChineseVideoBranchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View click1,
      View click2,
      EmptySpaceLayout emptyLayout,
      ImageView ivMask1,
      ImageView ivMask2,
      ImageView ivRefresh,
      ImageView ivRight1,
      ImageView ivRight2,
      ImageView ivSelect1,
      ImageView ivSelect2,
      RelativeLayout root,
      RelativeLayout square1,
      RelativeLayout square2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click1 = click1;
    this.click2 = click2;
    this.emptyLayout = emptyLayout;
    this.ivMask1 = ivMask1;
    this.ivMask2 = ivMask2;
    this.ivRefresh = ivRefresh;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    // The field must be qualified with this, because the parameter of the same name shadows it.
    this.root = root;
    this.square1 = square1;
    this.square2 = square2;
  }

  @NonNull
  public static DialogChineseVideoBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChineseVideoBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Here root is the optional parent ViewGroup, not the layout's root field.
    return DataBindingUtil.<DialogChineseVideoBranchBinding>inflate(inflater, R.layout.dialog_chinese_video_branch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChineseVideoBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChineseVideoBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the tree comes back unattached, and the root's
    // layout_* attributes are ignored.
    return inflate(inflater, null, false, component);
  }

  public static DialogChineseVideoBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChineseVideoBranchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast succeeds only when the binding returned for this view is of this type.
    return (DialogChineseVideoBranchBinding)bind(component, view, R.layout.dialog_chinese_video_branch);
  }
}
