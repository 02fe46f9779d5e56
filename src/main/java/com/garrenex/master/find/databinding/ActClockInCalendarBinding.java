/*
 * Typed view references for the act_clock_in_calendar layout: a calendar view, an empty-space
 * layout, two image views, a left title layout and three text views. Static factories either
 * inflate the layout or bind an existing view. The factories go through DataBindingUtil and cast
 * the result to this type, and a concrete subclass fills the final fields through the protected
 * constructor. When no DataBindingComponent is passed, each factory uses the default component.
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

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.calendar.CalendarView;
import com.garrenex.master.find.R;

public abstract class ActClockInCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivLeftPM;

  @NonNull
  public final ImageView ivRightPM;

  @NonNull
  public final LeftTitleLayout titleLtl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentYM;

  @NonNull
  public final TextView tvRemind;

  /**
   * Assigns each view once. _localFieldCount goes to the base class, which tracks that many
   * observable fields.
   */
  protected ActClockInCalendarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, EmptySpaceLayout emptyLayout,
      ImageView ivLeftPM, ImageView ivRightPM, LeftTitleLayout titleLtl, TextView tvContent,
      TextView tvCurrentYM, TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.emptyLayout = emptyLayout;
    this.ivLeftPM = ivLeftPM;
    this.ivRightPM = ivRightPM;
    this.titleLtl = titleLtl;
    this.tvContent = tvContent;
    this.tvCurrentYM = tvCurrentYM;
    this.tvRemind = tvRemind;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated tree is also added
   * under it.
   */
  @NonNull
  public static ActClockInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClockInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on act_clock_in_calendar being the layout this binding type belongs to.
    return (ActClockInCalendarBinding)DataBindingUtil.inflate(inflater, R.layout.act_clock_in_calendar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActClockInCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClockInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return (ActClockInCalendarBinding)DataBindingUtil.inflate(inflater, R.layout.act_clock_in_calendar, null, false, bindingComponent);
  }

  public static ActClockInCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from act_clock_in_calendar instead of inflating a new one.
   */
  public static ActClockInCalendarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActClockInCalendarBinding)bind(bindingComponent, view, R.layout.act_clock_in_calendar);
  }
}
