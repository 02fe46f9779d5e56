/*
 * Gives typed access to the seven id-bearing views of left_title_layout: a left icon and its
 * container, a title, a search container, and a right container holding an icon and a text. The
 * inflate overloads build the tree, and bind wraps an inflated root. Each overload without a
 * component delegates with DataBindingUtil's default component. LeftTitleLayoutBindingImpl
 * resolves the seven views into slots 1 to 7 and passes them in alphabetical order to the
 * protected constructor.
 */
package com.garrenex.master.appcommon.databinding;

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

import com.garrenex.master.appcommon.R;

/**
 * Holds the id-bearing views of left_title_layout. Fields are set once and stay non-null.
 */
public abstract class LeftTitleLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, which nests inside leftLl at slot 1.
   */
  @NonNull
  public final ImageView leftIv;

  /**
   * Filled from slot 1, the first id-bearing view in the layout.
   */
  @NonNull
  public final LinearLayout leftLl;

  /**
   * Filled from slot 6, the view with id right_iv.
   */
  @NonNull
  public final ImageView rightIv;

  /**
   * Filled from slot 5. The slots after it, 6 and 7, hold rightIv and rightTv.
   */
  @NonNull
  public final RelativeLayout rightRl;

  /**
   * Filled from slot 7, the last id-bearing view in the layout.
   */
  @NonNull
  public final TextView rightTv;

  /**
   * Filled from slot 4, the view with id search_ll.
   */
  @NonNull
  public final LinearLayout searchLl;

  /**
   * Filled from slot 3. This field is alphabetically last but sits third in the layout.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Views arrive in alphabetical field order, so pass each one by name, not by layout position.
   */
  protected LeftTitleLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView leftIv, LinearLayout leftLl, ImageView rightIv, RelativeLayout rightRl, TextView rightTv, LinearLayout searchLl, TextView titleTv) {
    // The Impl passes a local field count of 0 because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIv = leftIv;
    this.leftLl = leftLl;
    this.rightIv = rightIv;
    this.rightRl = rightRl;
    this.rightTv = rightTv;
    this.searchLl = searchLl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and returns its binding, using the given component,
    // which may be null.
    return DataBindingUtil.<LeftTitleLayoutBinding>inflate(inflater, R.layout.left_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return DataBindingUtil.<LeftTitleLayoutBinding>inflate(inflater, R.layout.left_title_layout, null, false, component);
  }

  public static LeftTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeftTitleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a left_title_layout layout.
    return (LeftTitleLayoutBinding)bind(component, view, R.layout.left_title_layout);
  }
}
