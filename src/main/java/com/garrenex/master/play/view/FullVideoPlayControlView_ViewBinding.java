/*
 * Connects the bound fields of FullVideoPlayControlView to the views of its inflated layout. It
 * also routes clicks on the back, play-status and replay views to onViewClicked. The constructor
 * looks up each id in the source view and casts the view to the field's type. unbind reverses this
 * by nulling every field and detaching the three click listeners, and it may be called only once.
 */
package com.garrenex.master.play.view;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.play.R;

public class FullVideoPlayControlView_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the bindings as already cleared.
   */
  private FullVideoPlayControlView target;

  /**
   * These three views are kept only so that unbind can remove the click listeners set on them.
   */
  private View fullVideoBackClickView;
  private View playStatusClickView;
  private View replayClickView;

  @UiThread
  public FullVideoPlayControlView_ViewBinding(FullVideoPlayControlView target) {
    // Uses the view itself as the lookup root, matching ButterKnife.bind(this, this) in initView.
    this(target, target);
  }

  @UiThread
  public FullVideoPlayControlView_ViewBinding(final FullVideoPlayControlView target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the quoted field when the id is missing
    // from the layout. Because of this, a layout mismatch fails at bind time and not later on
    // first use.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", TextureView.class);
    target.maskView = Utils.findRequiredViewAsType(source, R.id.mask_view, "field 'maskView'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.valView = Utils.findRequiredViewAsType(source, R.id.val_view, "field 'valView'", VideoAttributeLayout.class);
    // Click-bound views are found first and then cast, so the same view object can also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_full_video_back, "field 'ivFullVideoBack' and method 'onViewClicked'");
    target.ivFullVideoBack = Utils.castView(view, R.id.iv_full_video_back, "field 'ivFullVideoBack'", ImageView.class);
    fullVideoBackClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // handling the previous one. As a result, a rapid double click cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFullTitle = Utils.findRequiredViewAsType(source, R.id.tv_full_title, "field 'tvFullTitle'", TextView.class);
    target.llTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'llTopTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_status, "field 'ivPlayStatus' and method 'onViewClicked'");
    target.ivPlayStatus = Utils.castView(view, R.id.iv_play_status, "field 'ivPlayStatus'", ImageView.class);
    playStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
    target.optionLeftLl = Utils.findRequiredViewAsType(source, R.id.option_left_ll, "field 'optionLeftLl'", LinearLayout.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", MusicSeekBar.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.optionRightLl = Utils.findRequiredViewAsType(source, R.id.option_right_ll, "field 'optionRightLl'", LinearLayout.class);
    target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", RelativeLayout.class);
    target.ivReplay = Utils.findRequiredViewAsType(source, R.id.iv_replay, "field 'ivReplay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.replay_rl, "field 'replayRl' and method 'onViewClicked'");
    target.replayRl = Utils.castView(view, R.id.replay_rl, "field 'replayRl'", RelativeLayout.class);
    replayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.throwingScreen = Utils.findRequiredViewAsType(source, R.id.throwing_screen, "field 'throwingScreen'", ThrowingScreenFrame.class);
    target.videoFlowNetLayout = Utils.findRequiredViewAsType(source, R.id.videoFlowNetLayout, "field 'videoFlowNetLayout'", VideoFlowNetLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullVideoPlayControlView target = this.target;
    // A second unbind fails fast instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.maskView = null;
    target.ivCover = null;
    target.rlLoading = null;
    target.valView = null;
    target.ivFullVideoBack = null;
    target.tvFullTitle = null;
    target.llTopTitle = null;
    target.ivPlayStatus = null;
    target.tvNowTime = null;
    target.optionLeftLl = null;
    target.sbProgress = null;
    target.tvTotalTime = null;
    target.optionRightLl = null;
    target.llBottomOption = null;
    target.ivReplay = null;
    target.replayRl = null;
    target.rlRoot = null;
    target.throwingScreen = null;
    target.videoFlowNetLayout = null;

    // Clearing the listeners removes the views' references back to target through the anonymous
    // click handlers.
    fullVideoBackClickView.setOnClickListener(null);
    fullVideoBackClickView = null;
    playStatusClickView.setOnClickListener(null);
    playStatusClickView = null;
    replayClickView.setOnClickListener(null);
    replayClickView = null;
  }
}
