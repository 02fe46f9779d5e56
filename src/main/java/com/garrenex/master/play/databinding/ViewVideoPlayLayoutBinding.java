/*
 * Holds direct, typed references to the 25 views of the view_video_play_layout video player
 * screen. The root and the playback views are all reachable as public final fields once a binding
 * exists. The static inflate and bind methods are the only ways shown to get an instance. The
 * inflate methods create the view tree through DataBindingUtil, and the bind methods attach to a
 * tree that was already inflated. Each one casts the result to this type, which holds because the
 * layout resolves to a subclass such as ViewVideoPlayLayoutBindingImpl. Overloads without a
 * DataBindingComponent fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.play.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.ShareButton;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.play.R;
import com.garrenex.master.play.view.ThrowingScreenFrame;
import com.garrenex.master.play.view.VideoAttributeLayout;
import com.garrenex.master.play.view.VideoFlowNetLayout;

public abstract class ViewVideoPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFullStatus;

  @NonNull
  public final ImageView ivFullVideoBack;

  @NonNull
  public final ImageView ivFullVideoLove;

  @NonNull
  public final ShareButton ivFullVideoShare;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final LinearLayout ivReplay;

  @NonNull
  public final ImageView ivTouPin;

  @NonNull
  public final RelativeLayout llBottomOption;

  @NonNull
  public final RelativeLayout llTopTitle;

  @NonNull
  public final RelativeLayout maskView;

  @NonNull
  public final LinearLayout optionLeftLl;

  @NonNull
  public final LinearLayout optionRightLl;

  @NonNull
  public final RelativeLayout replayRl;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final MusicSeekBar sbProgress;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final ThrowingScreenFrame throwingScreen;

  @NonNull
  public final TextView tvFullTitle;

  @NonNull
  public final TextView tvNextCourse;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoAttributeLayout valView;

  @NonNull
  public final VideoFlowNetLayout videoFlowNetLayout;

  /**
   * Takes every view already resolved by the subclass and stores it once, so the fields never
   * change for the life of the binding; _localFieldCount tells ViewDataBinding how many observable
   * fields it must track.
   */
  protected ViewVideoPlayLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivFullStatus, ImageView ivFullVideoBack,
      ImageView ivFullVideoLove, ShareButton ivFullVideoShare, ImageView ivPlayStatus,
      LinearLayout ivReplay, ImageView ivTouPin, RelativeLayout llBottomOption,
      RelativeLayout llTopTitle, RelativeLayout maskView, LinearLayout optionLeftLl,
      LinearLayout optionRightLl, RelativeLayout replayRl, RelativeLayout rlLoading,
      RelativeLayout rlRoot, MusicSeekBar sbProgress, TextureView textureView,
      ThrowingScreenFrame throwingScreen, TextView tvFullTitle, TextView tvNextCourse,
      TextView tvNowTime, TextView tvTotalTime, VideoAttributeLayout valView,
      VideoFlowNetLayout videoFlowNetLayout) {
    // The superclass must be initialised first so it records the root and component before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivFullStatus = ivFullStatus;
    this.ivFullVideoBack = ivFullVideoBack;
    this.ivFullVideoLove = ivFullVideoLove;
    this.ivFullVideoShare = ivFullVideoShare;
    this.ivPlayStatus = ivPlayStatus;
    this.ivReplay = ivReplay;
    this.ivTouPin = ivTouPin;
    this.llBottomOption = llBottomOption;
    this.llTopTitle = llTopTitle;
    this.maskView = maskView;
    this.optionLeftLl = optionLeftLl;
    this.optionRightLl = optionRightLl;
    this.replayRl = replayRl;
    this.rlLoading = rlLoading;
    this.rlRoot = rlRoot;
    this.sbProgress = sbProgress;
    this.textureView = textureView;
    this.throwingScreen = throwingScreen;
    this.tvFullTitle = tvFullTitle;
    this.tvNextCourse = tvNextCourse;
    this.tvNowTime = tvNowTime;
    this.tvTotalTime = tvTotalTime;
    this.valView = valView;
    this.videoFlowNetLayout = videoFlowNetLayout;
  }

  /**
   * When attachToRoot is true the new tree is added to root, and when root is non-null the layout
   * parameters of the top-level view are taken from it.
   */
  @NonNull
  public static ViewVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout resource id is fixed here, so this overload always builds the video player layout
    // whatever inflater is passed.
    return (ViewVideoPlayLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.view_video_play_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout parameters written on the top-level view are not applied
   * until the caller adds the view to a parent.
   */
  @NonNull
  public static ViewVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null root with attachToRoot false, which is what lets the single-argument overload
    // work without a container.
    return (ViewVideoPlayLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.view_video_play_layout, null, false, component);
  }

  /**
   * Expects view to be the root of a tree inflated from view_video_play_layout, not a child view
   * inside it.
   */
  public static ViewVideoPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewVideoPlayLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding.bind with the layout id, so the tag on the root must match this layout
    // for the lookup to return this type.
    return (ViewVideoPlayLayoutBinding)bind(component, view, R.layout.view_video_play_layout);
  }
}
