/*
 * Connects the three month-navigation header views of ClockInCalendarAct to its onViewClicked
 * method, and later detaches them. Each view is looked up by id inside a source view and given a
 * debouncing click listener that passes the clicked view on. Each view is also kept in a field so
 * that unbind can clear its listener.
 */
package com.garrenex.master.find.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class ClockInCalendarAct_ViewBinding implements Unbinder {
  private ClockInCalendarAct target;

  private View view2131493316;

  private View view2131493956;

  private View view2131493346;

  @UiThread
  public ClockInCalendarAct_ViewBinding(ClockInCalendarAct target) {
    // Without an explicit source view, the ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInCalendarAct_ViewBinding(final ClockInCalendarAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found under source; the description names the
    // bound method for that error.
    view = Utils.findRequiredView(source, R.id.iv_left_PM, "method 'onViewClicked'");
    view2131493316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_YM, "method 'onViewClicked'");
    view2131493956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_PM, "method 'onViewClicked'");
    view2131493346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is set to null on the first; the listeners are then
    // removed so the views no longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493316.setOnClickListener(null);
    view2131493316 = null;
    view2131493956.setOnClickListener(null);
    view2131493956 = null;
    view2131493346.setOnClickListener(null);
    view2131493346 = null;
  }
}
