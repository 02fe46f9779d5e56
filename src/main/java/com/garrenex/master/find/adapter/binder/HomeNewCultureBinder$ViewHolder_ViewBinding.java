/*
 * Fills the four view fields of HomeNewCultureBinder.ViewHolder by looking each one up by id in
 * the item view. unbind nulls those same fields again, and the binding works only while target is
 * set.
 */
package com.garrenex.master.find.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class HomeNewCultureBinder$ViewHolder_ViewBinding implements Unbinder {
  private HomeNewCultureBinder.ViewHolder target;

  @UiThread
  public HomeNewCultureBinder$ViewHolder_ViewBinding(HomeNewCultureBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field if the id is missing or the view
    // has another type, so the layout must contain all four ids.
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.ivTest, "field 'ivTest'", ImageView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_current_name, "field 'tvName'", TextView.class);
    target.ivStudy = Utils.findRequiredViewAsType(source, R.id.iv_study, "field 'ivStudy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewCultureBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTest = null;
    target.llLevel = null;
    target.tvName = null;
    target.ivStudy = null;
  }
}
