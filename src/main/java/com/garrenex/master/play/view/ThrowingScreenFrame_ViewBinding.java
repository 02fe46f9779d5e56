/*
 * Fills in each view field of a ThrowingScreenFrame by looking up its id under a given root view,
 * and unbind clears those fields again. ButterKnife.bind locates a class by the target's name plus
 * the _ViewBinding suffix, which connects this class to the frame's constructor.
 */
package com.garrenex.master.play.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.appcommon.view.wrapper.LeftImgRightTextLayout;
import com.garrenex.master.play.R;

public class ThrowingScreenFrame_ViewBinding implements Unbinder {
  private ThrowingScreenFrame target;

  @UiThread
  public ThrowingScreenFrame_ViewBinding(ThrowingScreenFrame target) {
    // Uses the frame itself as the lookup root. This matches the frame's constructor, because
    // inflate with a non-null parent returns that parent.
    this(target, target);
  }

  @UiThread
  public ThrowingScreenFrame_ViewBinding(ThrowingScreenFrame target, View source) {
    this.target = target;

    // Each lookup is a required one, so an id missing from the layout, or a view of another class,
    // fails binding immediately and names the field in the error.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tvOperate, "field 'tvOperate'", TextView.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
    target.lirtlLeft = Utils.findRequiredViewAsType(source, R.id.lirtl_left, "field 'lirtlLeft'", LeftImgRightTextLayout.class);
    target.lirtlRight = Utils.findRequiredViewAsType(source, R.id.lirtl_right, "field 'lirtlRight'", LeftImgRightTextLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThrowingScreenFrame target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double-release
    // paths.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so later calls see the cleared state even if
    // field clearing is interrupted.
    this.target = null;

    target.ivBg = null;
    target.tvDeviceName = null;
    target.tvOperate = null;
    target.ivShadow = null;
    target.lirtlLeft = null;
    target.lirtlRight = null;
  }
}
