/*
 * Binds eight child views of a ChineseVideoPlayView into its fields by resource id, and clears
 * those fields again in unbind. The second constructor does all the lookups; the one-argument form
 * and unbind both depend on the target field it sets.
 */
package com.garrenex.master.find.view;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;
import com.garrenex.master.play.view.VideoAttributeLayout;

public class ChineseVideoPlayView_ViewBinding implements Unbinder {
  private ChineseVideoPlayView target;

  @UiThread
  public ChineseVideoPlayView_ViewBinding(ChineseVideoPlayView target) {
    // Passes the target as the source, so every id is looked up within the target view's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public ChineseVideoPlayView_ViewBinding(ChineseVideoPlayView target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent or the view has another class, ButterKnife
    // throws and names the field from this message.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", TextureView.class);
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.valView = Utils.findRequiredViewAsType(source, R.id.val_view, "field 'valView'", VideoAttributeLayout.class);
    target.ivReplay = Utils.findRequiredViewAsType(source, R.id.iv_replay, "field 'ivReplay'", LinearLayout.class);
    target.replayRl = Utils.findRequiredViewAsType(source, R.id.replay_rl, "field 'replayRl'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChineseVideoPlayView target = this.target;
    // Unbinding works once only; a second call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's reference first, so the view is not held here even while its fields are
    // still being cleared.
    this.target = null;

    target.textureView = null;
    target.maskView = null;
    target.ivCover = null;
    target.rlLoading = null;
    target.valView = null;
    target.ivReplay = null;
    target.replayRl = null;
    target.rlRoot = null;
  }
}
