/*
 * Looks up each view field of a VideoFlowNetLayout by id under a root view when constructed, and
 * unbind nulls them all again. ButterKnife.bind in the layout's constructor locates this class by
 * the target's name plus the _ViewBinding suffix.
 */
package com.garrenex.master.play.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.play.R;

public class VideoFlowNetLayout_ViewBinding implements Unbinder {
  private VideoFlowNetLayout target;

  @UiThread
  public VideoFlowNetLayout_ViewBinding(VideoFlowNetLayout target) {
    // Uses the layout itself as the lookup root, which matches the constructor, because inflate
    // with a non-null parent returns that parent.
    this(target, target);
  }

  @UiThread
  public VideoFlowNetLayout_ViewBinding(VideoFlowNetLayout target, View source) {
    this.target = target;

    // Each lookup is a required one: a missing id or a view of another class fails at
    // construction, and the message names the field.
    target.tvContentMsg = Utils.findRequiredViewAsType(source, R.id.tv_content_msg, "field 'tvContentMsg'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.twoBtnLl = Utils.findRequiredViewAsType(source, R.id.two_btn_ll, "field 'twoBtnLl'", LinearLayout.class);
    target.netLl = Utils.findRequiredViewAsType(source, R.id.net_ll, "field 'netLl'", LinearLayout.class);
    target.noNetConfirmTv = Utils.findRequiredViewAsType(source, R.id.no_net_confirm_tv, "field 'noNetConfirmTv'", TextView.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws IllegalStateException. Only the view fields are cleared; the
    // listener, context and type fields keep their values.
    VideoFlowNetLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentMsg = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.twoBtnLl = null;
    target.netLl = null;
    target.noNetConfirmTv = null;
    target.noNetLl = null;
  }
}
