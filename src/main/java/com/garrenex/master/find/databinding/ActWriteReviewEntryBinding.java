/*
 * Gives typed access to the two views of act_write_review_entry, an ImageView and a
 * LeftTitleLayout. The binding is created either by inflating the layout through DataBindingUtil
 * or by binding an existing view. The overloads pass control inward: the default component is
 * filled in first, then a null parent with attachToRoot false when none is given. Every path ends
 * in the four-argument inflate or the two-argument bind.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;

/**
 * Views of act_write_review_entry, assigned once in the constructor.
 */
public abstract class ActWriteReviewEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LeftTitleLayout title;


  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementing class passes 0.
   */
  protected ActWriteReviewEntryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCamera,
      LeftTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCamera = ivCamera;
    this.title = title;
  }

  @NonNull
  public static ActWriteReviewEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWriteReviewEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The returned binding is the class the library associates with this layout id, cast to this
    // type.
    return DataBindingUtil.<ActWriteReviewEntryBinding>inflate(inflater, R.layout.act_write_review_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActWriteReviewEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWriteReviewEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root is returned unattached, and the caller must attach it.
    return inflate(inflater, null, false, component);
  }

  public static ActWriteReviewEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActWriteReviewEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActWriteReviewEntryBinding)bind(component, view, R.layout.act_write_review_entry);
  }
}
