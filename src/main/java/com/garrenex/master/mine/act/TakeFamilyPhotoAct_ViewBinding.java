/*
 * Binds the back, retry and save views of TakeFamilyPhotoAct to its onViewClicked through
 * debouncing click listeners, and unbind detaches them again.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.mine.R;

public class TakeFamilyPhotoAct_ViewBinding implements Unbinder {
  private TakeFamilyPhotoAct target;

  private View rlBackView;

  private View llRetryView;

  private View llSaveView;

  @UiThread
  public TakeFamilyPhotoAct_ViewBinding(TakeFamilyPhotoAct target) {
    // Looks the views up from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeFamilyPhotoAct_ViewBinding(final TakeFamilyPhotoAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRetry, "method 'onViewClicked'");
    llRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSave, "method 'onViewClicked'");
    llSaveView = view;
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
    // A second unbind throws; on the first one, the target and all three views are dropped after
    // their listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llRetryView.setOnClickListener(null);
    llRetryView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
