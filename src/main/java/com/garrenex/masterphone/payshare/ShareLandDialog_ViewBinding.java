/*
 * Binds four LinearLayouts of a ShareLandDialog (llWx, llWxCircle, llCopy, root) to the dialog's
 * fields and sends a click on any of them to the dialog's single onClick(View). The constructor
 * finds each view under the given root, stores it both in the target's field and in a private
 * field here, and attaches a debouncing listener. unbind() later reverses both steps. It may run
 * only once, because it clears target and throws on a second call.
 */
package com.garrenex.masterphone.payshare;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareLandDialog_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can clear the dialog's fields. It is null after unbinding, which is how a
   * repeated unbind() is detected.
   */
  private ShareLandDialog target;

  /**
   * Kept apart from target.llWx so the listener can still be removed after the target's field has
   * been nulled in unbind().
   */
  private View view7f0c0183;

  private View view7f0c0184;

  private View view7f0c0180;

  private View view7f0c0219;

  @UiThread
  public ShareLandDialog_ViewBinding(ShareLandDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareLandDialog_ViewBinding(final ShareLandDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and puts the description string in the
    // message. A layout lacking any of these four ids therefore fails at bind time rather than on
    // the first click.
    view = Utils.findRequiredView(source, R.id.llWx, "field 'llWx' and method 'onClick'");
    target.llWx = Utils.castView(view, R.id.llWx, "field 'llWx'", LinearLayout.class);
    view7f0c0183 = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself on a
    // later main-thread post, so one quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWxCircle, "field 'llWxCircle' and method 'onClick'");
    target.llWxCircle = Utils.castView(view, R.id.llWxCircle, "field 'llWxCircle'", LinearLayout.class);
    view7f0c0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCopy, "field 'llCopy' and method 'onClick'");
    target.llCopy = Utils.castView(view, R.id.llCopy, "field 'llCopy'", LinearLayout.class);
    view7f0c0180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", LinearLayout.class);
    view7f0c0219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first, so any later call sees null and
    // throws.
    ShareLandDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWx = null;
    target.llWxCircle = null;
    target.llCopy = null;
    target.root = null;

    // Clearing the listeners on the views stops them from holding the anonymous listeners, which
    // in turn hold the dialog.
    view7f0c0183.setOnClickListener(null);
    view7f0c0183 = null;
    view7f0c0184.setOnClickListener(null);
    view7f0c0184 = null;
    view7f0c0180.setOnClickListener(null);
    view7f0c0180 = null;
    view7f0c0219.setOnClickListener(null);
    view7f0c0219 = null;
  }
}
