/*
 * Wires the four share buttons of RecommendFriendAct to its onClick method through debounced
 * listeners, and removes them again on unbind. The constructor looks up each view in the given
 * root and fails if one is absent. It keeps each view in a field so unbind can detach its
 * listener.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.mine.R;

public class RecommendFriendAct_ViewBinding implements Unbinder {
  private RecommendFriendAct target;

  private View view2131493337;

  private View view2131493338;

  private View view2131493319;

  private View view2131493329;

  /**
   * Uses the activity's window decor view as the root for the lookups.
   */
  @UiThread public RecommendFriendAct_ViewBinding(RecommendFriendAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public RecommendFriendAct_ViewBinding(final RecommendFriendAct target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is not found.
    view = Utils.findRequiredView(source, R.id.llWx, "method 'onClick'");
    view2131493337 = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after an accepted one, then
    // passes the clicked view on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWxCircle, "method 'onClick'");
    view2131493338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCopy, "method 'onClick'");
    view2131493319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSave, "method 'onClick'");
    view2131493329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    // A second unbind fails here because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493337.setOnClickListener(null);
    view2131493337 = null;
    view2131493338.setOnClickListener(null);
    view2131493338 = null;
    view2131493319.setOnClickListener(null);
    view2131493319 = null;
    view2131493329.setOnClickListener(null);
    view2131493329 = null;
  }
}
