/*
 * Connects an AliVideoPlayControlView to the views of its layout and routes their clicks back to
 * it. The constructor looks up each view by id under a source root, casts it to the field's type
 * and stores it on the target. Nine of those views also get a debouncing click listener that calls
 * the target's onViewClicked with the tapped view, so a single method handles every click and must
 * tell them apart by id. Those nine are also kept in this object's own fields so that unbind,
 * called once when the target is torn down, can detach the listeners and clear every reference it
 * set.
 */
package com.garrenex.master.play.view;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.appcommon.view.ShareButton;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.play.R;

/**
 * Holds the target and the clickable views from construction until unbind; after unbind every one
 * of these fields is null.
 */
public class AliVideoPlayControlView_ViewBinding implements Unbinder {
  private AliVideoPlayControlView target;

  /**
   * Each of the nine View fields below keeps a view that was given a click listener, so that
   * unbind can remove that listener later.
   */
  private View ivPlayStatusView;

  private View sbProgressView;

  private View tvNextCourseView;

  private View ivFullStatusView;

  private View ivFullVideoLoveView;

  private View replayRlView;

  private View ivFullVideoShareView;

  private View ivFullVideoBackView;

  private View ivReplayView;

  @UiThread
  public AliVideoPlayControlView_ViewBinding(AliVideoPlayControlView target) {
    // With one argument the target is also the root searched for views, so its layout must already
    // be inflated into it before this runs.
    this(target, target);
  }

  @UiThread
  public AliVideoPlayControlView_ViewBinding(final AliVideoPlayControlView target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found as a plain View, cast and stored on the
    // target, then saved in this object's field and given a listener.
    View view;
    // The required lookups fail with an error naming the field when the id is absent under the
    // source or the view is not of the requested type, so a layout change must keep these ids and
    // types.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", TextureView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_status, "field 'ivPlayStatus' and method 'onViewClicked'");
    target.ivPlayStatus = Utils.castView(view, R.id.iv_play_status, "field 'ivPlayStatus'", ImageView.class);
    ivPlayStatusView = view;
    // The debouncing listener merges a burst of taps into one click before forwarding; all nine
    // listeners forward to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_progress, "field 'sbProgress' and method 'onViewClicked'");
    target.sbProgress = Utils.castView(view, R.id.sb_progress, "field 'sbProgress'", MusicSeekBar.class);
    sbProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_course, "field 'tvNextCourse' and method 'onViewClicked'");
    target.tvNextCourse = Utils.castView(view, R.id.tv_next_course, "field 'tvNextCourse'", TextView.class);
    tvNextCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_status, "field 'ivFullStatus' and method 'onViewClicked'");
    target.ivFullStatus = Utils.castView(view, R.id.iv_full_status, "field 'ivFullStatus'", ImageView.class);
    ivFullStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // valView, throwingScreen and videoFlowNetLayout are custom view types in this package, so the
    // layout must declare exactly those classes at these ids.
    target.valView = Utils.findRequiredViewAsType(source, R.id.val_view, "field 'valView'", VideoAttributeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.tvFullTitle = Utils.findRequiredViewAsType(source, R.id.tv_full_title, "field 'tvFullTitle'", TextView.class);
    target.llTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'llTopTitle'", RelativeLayout.class);
    target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_full_video_love, "field 'iv_full_video_love' and method 'onViewClicked'");
    target.iv_full_video_love = Utils.castView(view, R.id.iv_full_video_love, "field 'iv_full_video_love'", ImageView.class);
    ivFullVideoLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replay_rl, "field 'replayRl' and method 'onViewClicked'");
    target.replayRl = Utils.castView(view, R.id.replay_rl, "field 'replayRl'", RelativeLayout.class);
    replayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maskView = Utils.findRequiredViewAsType(source, R.id.mask_view, "field 'maskView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_full_video_share, "field 'ivFullVideoShare' and method 'onViewClicked'");
    target.ivFullVideoShare = Utils.castView(view, R.id.iv_full_video_share, "field 'ivFullVideoShare'", ShareButton.class);
    ivFullVideoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.throwingScreen = Utils.findRequiredViewAsType(source, R.id.throwing_screen, "field 'throwingScreen'", ThrowingScreenFrame.class);
    target.ivTouPin = Utils.findRequiredViewAsType(source, R.id.ivTouPin, "field 'ivTouPin'", ImageView.class);
    target.videoFlowNetLayout = Utils.findRequiredViewAsType(source, R.id.videoFlowNetLayout, "field 'videoFlowNetLayout'", VideoFlowNetLayout.class);
    // The back and replay icons have no field on the target; they are looked up only to attach the
    // shared click handler and are kept here only so unbind can unhook them.
    view = Utils.findRequiredView(source, R.id.iv_full_video_back, "method 'onViewClicked'");
    ivFullVideoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_replay, "method 'onViewClicked'");
    ivReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or the
   * references below would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    AliVideoPlayControlView target = this.target;
    // A second call throws, because target is set to null right after this check; callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's view fields lets the views be released even if the target object lives
    // on; code in the target must not touch these fields after unbind.
    target.textureView = null;
    target.ivPlayStatus = null;
    target.tvNowTime = null;
    target.sbProgress = null;
    target.tvTotalTime = null;
    target.tvNextCourse = null;
    target.ivFullStatus = null;
    target.rlRoot = null;
    target.valView = null;
    target.ivCover = null;
    target.rlLoading = null;
    target.tvFullTitle = null;
    target.llTopTitle = null;
    target.llBottomOption = null;
    target.iv_full_video_love = null;
    target.replayRl = null;
    target.maskView = null;
    target.ivFullVideoShare = null;
    target.throwingScreen = null;
    target.ivTouPin = null;
    target.videoFlowNetLayout = null;

    // Listeners are removed too, since each anonymous listener captures the target and would
    // otherwise keep it reachable from the view tree.
    ivPlayStatusView.setOnClickListener(null);
    ivPlayStatusView = null;
    sbProgressView.setOnClickListener(null);
    sbProgressView = null;
    tvNextCourseView.setOnClickListener(null);
    tvNextCourseView = null;
    ivFullStatusView.setOnClickListener(null);
    ivFullStatusView = null;
    ivFullVideoLoveView.setOnClickListener(null);
    ivFullVideoLoveView = null;
    replayRlView.setOnClickListener(null);
    replayRlView = null;
    ivFullVideoShareView.setOnClickListener(null);
    ivFullVideoShareView = null;
    ivFullVideoBackView.setOnClickListener(null);
    ivFullVideoBackView = null;
    ivReplayView.setOnClickListener(null);
    ivReplayView = null;
  }
}
