/*
 * Looks up InfoFirstView's four child views by ID in a source view and assigns them to its
 * package-private fields. unbind sets those fields back to null.
 */
package com.garrenex.master.appcommon.view.wrapper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.appcommon.R;

public class InfoFirstView_ViewBinding implements Unbinder {
  private InfoFirstView target;

  @UiThread
  public InfoFirstView_ViewBinding(InfoFirstView target) {
    // The one-argument form searches the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public InfoFirstView_ViewBinding(InfoFirstView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or has another type, and the error
    // message names the field.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFirstView target = this.target;
    // unbind works only once; target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.bottomLine = null;
    target.itemLl = null;
  }
}
