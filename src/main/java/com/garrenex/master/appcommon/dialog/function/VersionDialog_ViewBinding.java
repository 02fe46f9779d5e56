/*
 * Wires VersionDialog's @BindView fields and its @OnClick handler. The constructor looks up each
 * view by id in the source view, casting it to TextView, and puts debouncing click listeners on
 * the two buttons that forward to onViewClicked. unbind undoes this by clearing the fields and
 * listeners, and it refuses a second call.
 */
package com.garrenex.master.appcommon.dialog.function;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.appcommon.R;

public class VersionDialog_ViewBinding implements Unbinder {
  private VersionDialog target;

  private View view7f0b0479;

  private View view7f0b0040;

  @UiThread
  public VersionDialog_ViewBinding(VersionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionDialog_ViewBinding(final VersionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source, and its message names the
    // field in quotes.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", TextView.class);
    view7f0b0479 = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run onViewClicked twice, for example starting the update service twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    view7f0b0040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionDialog target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVersionCode = null;
    target.tvContent = null;
    target.btnContinue = null;
    target.btnCancel = null;

    // The click views are kept in their own fields so that their listeners can be detached here.
    view7f0b0479.setOnClickListener(null);
    view7f0b0479 = null;
    view7f0b0040.setOnClickListener(null);
    view7f0b0040 = null;
  }
}
