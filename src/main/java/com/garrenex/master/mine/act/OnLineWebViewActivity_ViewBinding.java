/*
 * Connects the back, retry and two test buttons to OnLineWebViewActivity.onViewClicked, and
 * removes those listeners again on unbind.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.mine.R;

public class OnLineWebViewActivity_ViewBinding implements Unbinder {
  private OnLineWebViewActivity target;

  private View ivBackView;

  private View ivRetryView;

  private View btn01View;

  private View btn02View;

  @UiThread
  public OnLineWebViewActivity_ViewBinding(OnLineWebViewActivity target) {
    // Uses the window's decor view as the root for finding the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineWebViewActivity_ViewBinding(final OnLineWebViewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with this text naming the method in the error. The debouncing listener
    // drops repeat clicks arriving in the same frame.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_retry, "method 'onViewClicked'");
    ivRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_01, "method 'onViewClicked'");
    btn01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_02, "method 'onViewClicked'");
    btn02View = view;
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
    // unbind may run only once: it clears the target first, and a second call throws. It then
    // drops each listener so the views stop referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRetryView.setOnClickListener(null);
    ivRetryView = null;
    btn01View.setOnClickListener(null);
    btn01View = null;
    btn02View.setOnClickListener(null);
    btn02View = null;
  }
}
