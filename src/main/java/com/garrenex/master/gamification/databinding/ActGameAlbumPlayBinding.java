/*
 * Declares non-null references to the views of the act_game_album_play layout, together with the
 * static entry points that create or attach a binding for it. Each inflate overload ends in
 * DataBindingUtil.inflate with that layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been inflated. A
 * subclass fills the final fields through the protected constructor, so they are set once and
 * never reassigned.
 */
package com.garrenex.master.gamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.view.StudyCompleteView;
import com.garrenex.master.play.view.PlayDetailRecycleView;

public abstract class ActGameAlbumPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayDetailRecycleView llWebView;

  @NonNull
  public final MusicSeekBar progress;

  @NonNull
  public final RelativeLayout rlStudyComplete;

  @NonNull
  public final StudyCompleteView studyCompleteView;

  @NonNull
  public final LeftTitleLayout titleLtl;

  @NonNull
  public final TextView tvCurrTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the shown subclass
   * passes 0. The view arguments are stored as given, so callers must supply them in exactly this
   * parameter order.
   */
  protected ActGameAlbumPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBox, ImageView ivCover, ImageView ivPlay, PlayDetailRecycleView llWebView,
      MusicSeekBar progress, RelativeLayout rlStudyComplete, StudyCompleteView studyCompleteView,
      LeftTitleLayout titleLtl, TextView tvCurrTime, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBox = ivBox;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.llWebView = llWebView;
    this.progress = progress;
    this.rlStudyComplete = rlStudyComplete;
    this.studyCompleteView = studyCompleteView;
    this.titleLtl = titleLtl;
    this.tvCurrTime = tvCurrTime;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActGameAlbumPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and delegates, so the cast lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGameAlbumPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true and root is non-null, the new tree is added to root. Otherwise root
    // only supplies layout params, or nothing when it is null. The cast assumes the binding
    // returned for this layout id is an ActGameAlbumPlayBinding.
    return (ActGameAlbumPlayBinding)DataBindingUtil.inflate(inflater, R.layout.act_game_album_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActGameAlbumPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGameAlbumPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the returned tree is detached and the caller must add it to a
    // container.
    return (ActGameAlbumPlayBinding)DataBindingUtil.inflate(inflater, R.layout.act_game_album_play, null, false, component);
  }

  /**
   * Use this for a view that is already the root of this layout, for example one set as content
   * elsewhere.
   */
  public static ActGameAlbumPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActGameAlbumPlayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id ties the lookup to act_game_album_play; the cast assumes the view was inflated
    // from that layout.
    return (ActGameAlbumPlayBinding)bind(component, view, R.layout.act_game_album_play);
  }
}
