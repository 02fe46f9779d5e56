/*
 * Wraps three views of the album clock layout, a LinearLayout and two TextViews, in final fields
 * and offers static inflate and bind entry points for R.layout.layout_album_common_clock. The
 * overloads without a component use DataBindingUtil's default one and forward to the
 * component-taking versions. Those versions make the DataBindingUtil call and cast the result to
 * this type.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public abstract class LayoutAlbumCommonClockBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvRule;

  /**
   * Only stores the views; tvOperate and tvRule share a type, so a swap in the caller's argument
   * order would compile but fill the wrong fields.
   */
  protected LayoutAlbumCommonClockBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLearn, TextView tvOperate, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLearn = llLearn;
    this.tvOperate = tvOperate;
    this.tvRule = tvRule;
  }

  @NonNull
  public static LayoutAlbumCommonClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read when called, not when the class loads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlbumCommonClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because the layout id selects this binding type; with attachToRoot true, the
    // view is also added to root.
    return ((LayoutAlbumCommonClockBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_album_common_clock, root, attachToRoot, component)));
  }

  @NonNull
  public static LayoutAlbumCommonClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlbumCommonClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false return a detached view whose XML layout params are not
    // resolved against a parent.
    return ((LayoutAlbumCommonClockBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_album_common_clock, null, false, component)));
  }

  public static LayoutAlbumCommonClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAlbumCommonClockBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from layout_album_common_clock, since that id picks the
    // binding class built.
    return (LayoutAlbumCommonClockBinding)bind(component, view, R.layout.layout_album_common_clock);
  }
}
