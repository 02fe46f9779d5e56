/*
 * Connects llWx, llWxCircle and diss_tv of BottomShareDialog to its onViewClicked(View) through
 * debouncing listeners. No field is assigned on the dialog. The views are held here only so
 * unbind() can remove the listeners, and unbind() is allowed only once.
 */
package com.garrenex.masterphone.payshare.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.masterphone.payshare.R;

public class BottomShareDialog_ViewBinding implements Unbinder {
  private BottomShareDialog target;

  private View view7f0c0183;

  private View view7f0c0184;

  private View view7f0c00dc;

  @UiThread
  public BottomShareDialog_ViewBinding(BottomShareDialog target) {
    // The decor view contains these ids only after the dialog's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomShareDialog_ViewBinding(final BottomShareDialog target, View source) {
    this.target = target;

    View view;
    // A layout without llWx makes this throw at bind time rather than fail silently.
    view = Utils.findRequiredView(source, R.id.llWx, "method 'onViewClicked'");
    view7f0c0183 = view;
    // Every listener forwards to onViewClicked, which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWxCircle, "method 'onViewClicked'");
    view7f0c0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.diss_tv, "method 'onViewClicked'");
    view7f0c00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind() fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before the reference is dropped, so the view no longer points back
    // to the dialog.
    view7f0c0183.setOnClickListener(null);
    view7f0c0183 = null;
    view7f0c0184.setOnClickListener(null);
    view7f0c0184 = null;
    view7f0c00dc.setOnClickListener(null);
    view7f0c00dc = null;
  }
}
