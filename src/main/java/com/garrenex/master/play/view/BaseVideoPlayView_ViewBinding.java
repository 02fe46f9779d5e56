/*
 * Looks up the eight child views of a video playback view by resource id and stores them in its
 * fields, with no click handling. unbind nulls those fields again. Construct it only after the
 * layout is inflated, because any missing or wrongly typed child makes construction throw. unbind
 * may run only once.
 */
package com.garrenex.master.play.view;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.play.R;

public class BaseVideoPlayView_ViewBinding implements Unbinder {
  private BaseVideoPlayView target;

  @UiThread
  public BaseVideoPlayView_ViewBinding(BaseVideoPlayView target) {
    // Uses the target as its own source, so every lookup searches the target's own hierarchy.
    this(target, target);
  }

  @UiThread
  public BaseVideoPlayView_ViewBinding(BaseVideoPlayView target, View source) {
    this.target = target;

    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", TextureView.class);
    // The mask is bound as a plain View, so no class check applies to it.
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
    BaseVideoPlayView target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
