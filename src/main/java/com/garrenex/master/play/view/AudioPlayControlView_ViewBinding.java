/*
 * Looks up the child views of an audio playback control view by resource id, stores them in that
 * view's fields, and wires five of them to the target's single click handler. The constructor does
 * every lookup, so the target's layout must already be inflated, and any missing or wrongly typed
 * child makes it throw. unbind reverses the work by nulling the target's fields and detaching the
 * click listeners. It may run only once.
 */
package com.garrenex.master.play.view;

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

public class AudioPlayControlView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is what makes a second unbind call fail.
   */
  private AudioPlayControlView target;

  /**
   * Each of these view fields keeps one clickable child so unbind can still detach its listener
   * after the target's own fields have been nulled.
   */
  private View view814;

  private View view816;

  private View view818;

  private View view817;

  private View view815;

  @UiThread
  public AudioPlayControlView_ViewBinding(AudioPlayControlView target) {
    // Uses the target as its own source view, so every lookup searches the target's own hierarchy.
    this(target, target);
  }

  @UiThread
  public AudioPlayControlView_ViewBinding(final AudioPlayControlView target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is absent or the view is not of the given class, and the
    // quoted text only names the field in that error message.
    target.audioLrcView = Utils.findRequiredViewAsType(source, R.id.audio_lrcView, "field 'audioLrcView'", MusicLrcView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", MusicSeekBar.class);
    target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    // Clickable views are first fetched untyped, so that one View can be cast into the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_play_model, "field 'ivPlayModel' and method 'onViewClicked'");
    target.ivPlayModel = Utils.castView(view, R.id.iv_play_model, "field 'ivPlayModel'", ImageView.class);
    view814 = view;
    // All five buttons call the same onViewClicked with the clicked view, so the target must tell
    // them apart by that view, such as by its id, and the debouncing listener drops a repeat click
    // that arrives before its pending reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_left, "field 'ivPlayLeft' and method 'onViewClicked'");
    target.ivPlayLeft = Utils.castView(view, R.id.iv_play_left, "field 'ivPlayLeft'", ImageView.class);
    view816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_status, "field 'ivPlayStatus' and method 'onViewClicked'");
    target.ivPlayStatus = Utils.castView(view, R.id.iv_play_status, "field 'ivPlayStatus'", ImageView.class);
    view818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_right, "field 'ivPlayRight' and method 'onViewClicked'");
    target.ivPlayRight = Utils.castView(view, R.id.iv_play_right, "field 'ivPlayRight'", ImageView.class);
    view817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_list, "field 'ivPlayList' and method 'onViewClicked'");
    target.ivPlayList = Utils.castView(view, R.id.iv_play_list, "field 'ivPlayList'", ImageView.class);
    view815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAudio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layoutAudio'", LinearLayout.class);
    target.ivAlbumCover = Utils.findRequiredViewAsType(source, R.id.iv_album_cover, "field 'ivAlbumCover'", ImageView.class);
    target.ivDisk = Utils.findRequiredViewAsType(source, R.id.iv_disk, "field 'ivDisk'", ImageView.class);
    target.rlNoLrc = Utils.findRequiredViewAsType(source, R.id.rl_no_lrc, "field 'rlNoLrc'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any nulling, so a repeated call
    // finds null and throws instead of running again.
    AudioPlayControlView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.ivAlbumCover = null;
    target.ivDisk = null;
    target.rlNoLrc = null;

    // Listeners are removed through the kept views rather than the target fields, because those
    // fields were nulled just above.
    view814.setOnClickListener(null);
    view814 = null;
    view816.setOnClickListener(null);
    view816 = null;
    view818.setOnClickListener(null);
    view818 = null;
    view817.setOnClickListener(null);
    view817 = null;
    view815.setOnClickListener(null);
    view815 = null;
  }
}
