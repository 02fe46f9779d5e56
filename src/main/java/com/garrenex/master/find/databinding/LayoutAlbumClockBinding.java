/*
 * Exposes the ten named views of the album clock layout as public final fields: a progress bar, a
 * calendar row, several text views and more. It also gives static factories for the layout. The
 * short inflate forms lead to the four-argument one, which hands R.layout.layout_album_clock to
 * DataBindingUtil. bind(view) leads to bind(view, component), which casts the result of
 * ViewDataBinding.bind, and the default binding component fills in wherever a caller gives none.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

/**
 * Views of layout_album_clock, assigned once in the constructor.
 */
public abstract class LayoutAlbumClockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llCalendar;

  /**
   * This is the view whose id is root; the subclass takes it from slot 3, so it is not the
   * binding's own root view at slot 0.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar studyProgress;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;


  /**
   * The ten views follow field declaration order, and the subclass must match it, because swapping
   * two of the TextViews would still compile and mislabel them.
   */
  protected LayoutAlbumClockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRule,
      LinearLayout llCalendar,
      RelativeLayout root,
      ProgressBar studyProgress,
      TextView tvCalendar,
      TextView tvOperate,
      TextView tvRule,
      TextView tvStudyTime,
      TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRule = ivRule;
    this.llCalendar = llCalendar;
    this.root = root;
    this.studyProgress = studyProgress;
    this.tvCalendar = tvCalendar;
    this.tvOperate = tvOperate;
    this.tvRule = tvRule;
    this.tvStudyTime = tvStudyTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAlbumClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlbumClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutAlbumClockBinding>inflate(inflater, R.layout.layout_album_clock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlbumClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlbumClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller places the returned root.
    return inflate(inflater, null, false, component);
  }

  public static LayoutAlbumClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAlbumClockBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from layout_album_clock.
    return (LayoutAlbumClockBinding)bind(component, view, R.layout.layout_album_clock);
  }
}
