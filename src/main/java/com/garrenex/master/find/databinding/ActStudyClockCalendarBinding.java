/*
 * Holds final references to three views of the act_study_clock_calendar layout: a top background
 * image, a reward-check RelativeLayout and a LeftTitleLayout title. Static factories inflate the
 * layout or wrap an existing view from it. All inflate overloads end in the four-argument one,
 * which passes R.layout.act_study_clock_calendar to DataBindingUtil. Both bind overloads end in
 * ViewDataBinding.bind with the same id.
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

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;

/**
 * Views of act_study_clock_calendar, assigned once in the constructor.
 */
public abstract class ActStudyClockCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final RelativeLayout rlCheckReward;

  @NonNull
  public final LeftTitleLayout title;


  /**
   * Forwards component, root and observed-field count, then stores the three views in parameter
   * order.
   */
  protected ActStudyClockCalendarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBackground,
      RelativeLayout rlCheckReward,
      LeftTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBackground = ivTopBackground;
    this.rlCheckReward = rlCheckReward;
    this.title = title;
  }

  @NonNull
  public static ActStudyClockCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActStudyClockCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return DataBindingUtil.<ActStudyClockCalendarBinding>inflate(inflater, R.layout.act_study_clock_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActStudyClockCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActStudyClockCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false, component);
  }

  public static ActStudyClockCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActStudyClockCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the general ViewDataBinding returned for this layout id to
    // ActStudyClockCalendarBinding.
    return (ActStudyClockCalendarBinding)bind(component, view, R.layout.act_study_clock_calendar);
  }
}
