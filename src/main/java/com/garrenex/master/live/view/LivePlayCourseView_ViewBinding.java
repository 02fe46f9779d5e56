/*
 * Connects a LivePlayCourseView to its child views: the constructor looks up the course image and
 * the LivePlayView by id inside the source view and stores them in the target's fields, and unbind
 * clears those fields along with the stored target.
 */
package com.garrenex.master.live.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.live.R;

public class LivePlayCourseView_ViewBinding implements Unbinder {
  private LivePlayCourseView target;

  @UiThread
  public LivePlayCourseView_ViewBinding(LivePlayCourseView target) {
      this(target, target);
  }

  @UiThread
  public LivePlayCourseView_ViewBinding(LivePlayCourseView target, View source) {
    this.target = target;

    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.lpvCourse = Utils.findRequiredViewAsType(source, R.id.lpv_course, "field 'lpvCourse'", LivePlayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayCourseView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourse = null;
    target.lpvCourse = null;
  }
}
