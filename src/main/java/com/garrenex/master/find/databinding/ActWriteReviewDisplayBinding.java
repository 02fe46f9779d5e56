/*
 * Exposes the four views of act_write_review_display as non-null final fields set by the protected
 * constructor: an ImageView, two TextViews and a ViewPager. It also provides factories that
 * inflate the layout or bind an existing view to it. The shorter inflate and bind forms add
 * DataBindingUtil's default component. The inflate forms without a parent also pass attachToRoot
 * false.
 */
package com.garrenex.master.find.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.find.R;

/**
 * Views of act_write_review_display, assigned once in the constructor.
 */
public abstract class ActWriteReviewDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final ViewPager viewPager;


  /**
   * tvNum and tvUpload share a type, so only the argument order keeps them apart. That order is
   * alphabetical by field name.
   */
  protected ActWriteReviewDisplayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvNum,
      TextView tvUpload,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvNum = tvNum;
    this.tvUpload = tvUpload;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActWriteReviewDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWriteReviewDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate overload ends here, and it is the only one that names the layout resource. The
    // binding returned is the one DataBindingUtil builds for that layout id.
    return DataBindingUtil.<ActWriteReviewDisplayBinding>inflate(inflater, R.layout.act_write_review_display, root, attachToRoot, component);
  }

  @NonNull
  public static ActWriteReviewDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWriteReviewDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return inflate(inflater, null, false, component);
  }

  public static ActWriteReviewDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActWriteReviewDisplayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is passed with this layout's id, and the library's result is cast to this binding
    // type.
    return (ActWriteReviewDisplayBinding)bind(component, view, R.layout.act_write_review_display);
  }
}
