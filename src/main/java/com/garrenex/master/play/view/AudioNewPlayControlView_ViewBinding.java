/*
 * Wires an AudioNewPlayControlView to its inflated layout. The constructor looks up each required
 * child by resource id and stores it into the target's fields. It also gives the five playback
 * buttons click listeners that all forward to target.onViewClicked. unbind reverses that work by
 * clearing the target's fields and detaching the listeners, and it may run only once per binding.
 * The button views are kept in private fields because unbind needs them after the target's fields
 * are nulled.
 */
package com.garrenex.master.play.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.play.R;

public class AudioNewPlayControlView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private AudioNewPlayControlView target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the other four
   * button view fields.
   */
  private View ivPlayModelView;

  private View ivPlayLeftView;

  private View ivPlayStatusView;

  private View ivPlayRightView;

  private View ivPlayListView;

  @UiThread
  public AudioNewPlayControlView_ViewBinding(AudioNewPlayControlView target) {
    // Uses the target itself as the root for the view lookups, so its own layout must already be
    // inflated.
    this(target, target);
  }

  @UiThread
  public AudioNewPlayControlView_ViewBinding(final AudioNewPlayControlView target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is missing or
    // the view has the wrong type, so every view listed here must exist in the layout.
    target.audioLrcView = Utils.findRequiredViewAsType(source, R.id.audio_lrcView, "field 'audioLrcView'", MusicLrcView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", MusicSeekBar.class);
    target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    // Found as a plain View first so the same reference can be cast into the field, given a
    // listener, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_play_model, "field 'ivPlayModel' and method 'onViewClicked'");
    target.ivPlayModel = Utils.castView(view, R.id.iv_play_model, "field 'ivPlayModel'", ImageView.class);
    ivPlayModelView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled; all five buttons share onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_left, "field 'ivPlayLeft' and method 'onViewClicked'");
    target.ivPlayLeft = Utils.castView(view, R.id.iv_play_left, "field 'ivPlayLeft'", ImageView.class);
    ivPlayLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_status, "field 'ivPlayStatus' and method 'onViewClicked'");
    target.ivPlayStatus = Utils.castView(view, R.id.iv_play_status, "field 'ivPlayStatus'", ImageView.class);
    ivPlayStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_right, "field 'ivPlayRight' and method 'onViewClicked'");
    target.ivPlayRight = Utils.castView(view, R.id.iv_play_right, "field 'ivPlayRight'", ImageView.class);
    ivPlayRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_list, "field 'ivPlayList' and method 'onViewClicked'");
    target.ivPlayList = Utils.castView(view, R.id.iv_play_list, "field 'ivPlayList'", ImageView.class);
    ivPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining views get no listeners, so unbind only has to null their target fields.
    target.layoutAudio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layoutAudio'", LinearLayout.class);
    target.ivCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'ivCourseCover'", ImageView.class);
    target.llNoLrc = Utils.findRequiredViewAsType(source, R.id.ll_no_lrc, "field 'llNoLrc'", LinearLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvAcc = Utils.findRequiredViewAsType(source, R.id.tv_acc, "field 'tvAcc'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioNewPlayControlView target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the target while the rest of the
    // teardown runs.
    this.target = null;

    target.audioLrcView = null;
    target.sbProgress = null;
    target.tvNowTime = null;
    target.tvTotalTime = null;
    target.ivPlayModel = null;
    target.ivPlayLeft = null;
    target.ivPlayStatus = null;
    target.ivPlayRight = null;
    target.ivPlayList = null;
    target.layoutAudio = null;
    target.ivCourseCover = null;
    target.llNoLrc = null;
    target.tvCourseName = null;
    target.llShare = null;
    target.tvAcc = null;
    target.tvShare = null;

    // Detaching the listeners drops the anonymous classes' references to the target, which they
    // captured in the constructor.
    ivPlayModelView.setOnClickListener(null);
    ivPlayModelView = null;
    ivPlayLeftView.setOnClickListener(null);
    ivPlayLeftView = null;
    ivPlayStatusView.setOnClickListener(null);
    ivPlayStatusView = null;
    ivPlayRightView.setOnClickListener(null);
    ivPlayRightView = null;
    ivPlayListView.setOnClickListener(null);
    ivPlayListView = null;
  }
}
