/*
 * Fills the six view fields of NewGiftPackageBinder.ViewHolder from the item view by id, each
 * lookup checked against its expected class. unbind clears the same six fields and releases the
 * holder.
 */
package com.garrenex.master.find.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garrenex.master.find.R;

public class NewGiftPackageBinder$ViewHolder_ViewBinding implements Unbinder {
  private NewGiftPackageBinder.ViewHolder target;

  @UiThread
  public NewGiftPackageBinder$ViewHolder_ViewBinding(NewGiftPackageBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAniRight = Utils.findRequiredViewAsType(source, R.id.iv_ani_right, "field 'ivAniRight'", ImageView.class);
    // The left animation view must be a LottieAnimationView in the layout, not a plain ImageView,
    // because the holder calls play and pause on it.
    target.ivAniLeft = Utils.findRequiredViewAsType(source, R.id.iv_ani_left, "field 'ivAniLeft'", LottieAnimationView.class);
    target.itemRl01 = Utils.findRequiredViewAsType(source, R.id.item_rl01, "field 'itemRl01'", RelativeLayout.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_RecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
    target.itemRl02 = Utils.findRequiredViewAsType(source, R.id.item_rl02, "field 'itemRl02'", RelativeLayout.class);
    target.noLoginRl = Utils.findRequiredViewAsType(source, R.id.no_login_rl, "field 'noLoginRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGiftPackageBinder.ViewHolder target = this.target;
    // Throws on a repeated unbind because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAniRight = null;
    target.ivAniLeft = null;
    target.itemRl01 = null;
    target.contentRecyclerView = null;
    target.itemRl02 = null;
    target.noLoginRl = null;
  }
}
