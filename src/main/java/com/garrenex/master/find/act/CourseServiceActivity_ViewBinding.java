/*
 * Connects CourseServiceActivity's @OnClick method to its views. The constructor finds the four
 * clickable views and gives each a listener that calls onViewClicked. unbind removes those
 * listeners and drops the references. ButterKnife.bind in the activity's onCreate creates this
 * object.
 */
package com.garrenex.master.find.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class CourseServiceActivity_ViewBinding implements Unbinder {
  private CourseServiceActivity target;

  private View imageTextView01View;

  private View imageTextView02View;

  private View imageTextView03View;

  private View askRlView;

  @UiThread
  public CourseServiceActivity_ViewBinding(CourseServiceActivity target) {
    // With no source view given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseServiceActivity_ViewBinding(final CourseServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and names the method in the message, so a
    // layout without one of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.imageTextView01, "method 'onViewClicked'");
    imageTextView01View = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTextView02, "method 'onViewClicked'");
    imageTextView02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTextView03, "method 'onViewClicked'");
    imageTextView03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_rl, "method 'onViewClicked'");
    askRlView = view;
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
    CourseServiceActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    imageTextView01View.setOnClickListener(null);
    imageTextView01View = null;
    imageTextView02View.setOnClickListener(null);
    imageTextView02View = null;
    imageTextView03View.setOnClickListener(null);
    imageTextView03View = null;
    askRlView.setOnClickListener(null);
    askRlView = null;
  }
}
