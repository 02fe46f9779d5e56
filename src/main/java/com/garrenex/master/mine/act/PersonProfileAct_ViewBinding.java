/*
 * Connects PersonProfileAct's onViewClicked to seven views found in a source view, and undoes that
 * wiring on unbind. Each view is looked up as required and given a debouncing listener that
 * forwards the clicked view. unbind drops the target, removes every listener and nulls every view
 * reference. A second unbind throws.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.mine.R;

public class PersonProfileAct_ViewBinding implements Unbinder {
  private PersonProfileAct target;

  private View userPhotoIvView;

  private View sivNickView;

  private View sivSexView;

  private View sivBirthdayView;

  private View sivSchoolView;

  private View sivClassView;

  private View sivGradeView;

  @UiThread
  public PersonProfileAct_ViewBinding(PersonProfileAct target) {
    // Uses the window's decor view as the source, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonProfileAct_ViewBinding(final PersonProfileAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so the layout must
    // contain all seven ids.
    view = Utils.findRequiredView(source, R.id.user_photo_iv, "method 'onViewClicked'");
    userPhotoIvView = view;
    // The debouncing listener ignores a further click that arrives before the re-enable step
    // queued by the previous click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_nick, "method 'onViewClicked'");
    sivNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_sex, "method 'onViewClicked'");
    sivSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_birthday, "method 'onViewClicked'");
    sivBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_school, "method 'onViewClicked'");
    sivSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_class, "method 'onViewClicked'");
    sivClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_grade, "method 'onViewClicked'");
    sivGradeView = view;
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
    // target doubles as the bound flag: null means unbind already ran, so a repeated call fails
    // here before touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous classes that capture target. Nulling the
    // fields then drops the views themselves.
    userPhotoIvView.setOnClickListener(null);
    userPhotoIvView = null;
    sivNickView.setOnClickListener(null);
    sivNickView = null;
    sivSexView.setOnClickListener(null);
    sivSexView = null;
    sivBirthdayView.setOnClickListener(null);
    sivBirthdayView = null;
    sivSchoolView.setOnClickListener(null);
    sivSchoolView = null;
    sivClassView.setOnClickListener(null);
    sivClassView = null;
    sivGradeView.setOnClickListener(null);
    sivGradeView = null;
  }
}
