/*
 * Binds BannerCustomView's viewPager and indicationPointLayout to the views with ids view_pager
 * and point_ll inside a source view, and nulls both on unbind. The one-argument constructor uses
 * the target itself as the source.
 */
package com.garrenex.master.find.view.banner;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class BannerCustomView_ViewBinding implements Unbinder {
  private BannerCustomView target;

  @UiThread
  public BannerCustomView_ViewBinding(BannerCustomView target) {
    this(target, target);
  }

  @UiThread
  public BannerCustomView_ViewBinding(BannerCustomView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the view is missing or has
    // another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicationPointLayout = Utils.findRequiredViewAsType(source, R.id.point_ll, "field 'indicationPointLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerCustomView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicationPointLayout = null;
  }
}
