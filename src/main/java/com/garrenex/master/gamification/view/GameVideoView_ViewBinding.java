/*
 * ButterKnife binding for GameVideoView: the constructor finds each child view by id inside
 * source, checks its type and stores it in the target's public fields, and unbind sets those
 * fields back to null. The required-view lookups fail with an error that names the field when an
 * id is missing from the layout.
 */
package com.garrenex.master.gamification.view;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.gamification.R;
import com.garrenex.master.play.view.VideoAttributeLayout;

public class GameVideoView_ViewBinding implements Unbinder {
  private GameVideoView target;

  /**
   * Uses the target as its own view source, as GameVideoView does with ButterKnife.bind(this,
   * this).
   */
  @UiThread
  public GameVideoView_ViewBinding(GameVideoView target) {
    this(target, target);
  }

  @UiThread
  public GameVideoView_ViewBinding(GameVideoView target, View source) {
    this.target = target;

    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", TextureView.class);
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.valView = Utils.findRequiredViewAsType(source, R.id.val_view, "field 'valView'", VideoAttributeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameVideoView target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.maskView = null;
    target.ivCover = null;
    target.rlLoading = null;
    target.valView = null;
    target.rlRoot = null;
  }
}
