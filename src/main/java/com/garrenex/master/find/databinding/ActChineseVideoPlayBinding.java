/*
 * Declares typed, final references to the views of the act_chinese_video_play layout, plus static
 * factories that produce a binding either by inflating that layout or by wrapping an already
 * inflated view. The concrete subclass finds the views and passes them up through the protected
 * constructor, which is the only place these fields are assigned. Every inflate overload ends in
 * DataBindingUtil.inflate with the same layout id, and every bind overload ends in the inherited
 * bind call. Whichever route a caller takes, it gets a binding cast to this type.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.ShareButton;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.find.R;
import com.garrenex.master.find.dialog.ChineseVideoBranchView;
import com.garrenex.master.find.view.ChineseVideoPlayView;
import com.garrenex.master.play.view.ThrowingScreenFrame;
import com.garrenex.master.play.view.VideoFlowNetLayout;

public abstract class ActChineseVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ChineseVideoBranchView brachTip;

  @NonNull
  public final TextView courseTargetTv;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final TextView goStudyTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ShareButton ivShare;

  @NonNull
  public final ImageView ivTouPin;

  @NonNull
  public final RelativeLayout llBottomOption;

  @NonNull
  public final LinearLayout optionLeftLl;

  @NonNull
  public final LinearLayout optionRightLl;

  @NonNull
  public final RecyclerView optionRlv;

  @NonNull
  public final RelativeLayout playComplementLl;

  @NonNull
  public final TextView replayTv;

  @NonNull
  public final RelativeLayout rightOptionRl;

  @NonNull
  public final RelativeLayout rlTopOption;

  @NonNull
  public final MusicSeekBar sbProgress;

  /**
   * The ThrowingScreenFrame and VideoFlowNetLayout types come from the play package, while the
   * other custom views come from the find and appcommon packages.
   */
  @NonNull
  public final ThrowingScreenFrame throwingScreen;

  @NonNull
  public final TextView tvNextCourse;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoFlowNetLayout videoFlowNetLayout;

  @NonNull
  public final ChineseVideoPlayView videoPlayView;

  /**
   * Takes the views in alphabetical field order, and the subclass must pass them in exactly this
   * order. Several parameters share a type, such as the five ImageViews, so swapping two of them
   * would still compile but would bind the wrong view.
   */
  protected ActChineseVideoPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ChineseVideoBranchView brachTip, TextView courseTargetTv, EmptySpaceLayout emptyLayout,
      TextView goStudyTv, ImageView ivBack, ImageView ivBack2, ImageView ivPlayStatus,
      ShareButton ivShare, ImageView ivTouPin, RelativeLayout llBottomOption,
      LinearLayout optionLeftLl, LinearLayout optionRightLl, RecyclerView optionRlv,
      RelativeLayout playComplementLl, TextView replayTv, RelativeLayout rightOptionRl,
      RelativeLayout rlTopOption, MusicSeekBar sbProgress, ThrowingScreenFrame throwingScreen,
      TextView tvNextCourse, TextView tvNowTime, TextView tvTitle, TextView tvTotalTime,
      VideoFlowNetLayout videoFlowNetLayout, ChineseVideoPlayView videoPlayView) {
    // _localFieldCount is the number of observable fields that the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.brachTip = brachTip;
    this.courseTargetTv = courseTargetTv;
    this.emptyLayout = emptyLayout;
    this.goStudyTv = goStudyTv;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivPlayStatus = ivPlayStatus;
    this.ivShare = ivShare;
    this.ivTouPin = ivTouPin;
    this.llBottomOption = llBottomOption;
    this.optionLeftLl = optionLeftLl;
    this.optionRightLl = optionRightLl;
    this.optionRlv = optionRlv;
    this.playComplementLl = playComplementLl;
    this.replayTv = replayTv;
    this.rightOptionRl = rightOptionRl;
    this.rlTopOption = rlTopOption;
    this.sbProgress = sbProgress;
    this.throwingScreen = throwingScreen;
    this.tvNextCourse = tvNextCourse;
    this.tvNowTime = tvNowTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.videoFlowNetLayout = videoFlowNetLayout;
    this.videoPlayView = videoPlayView;
  }

  @NonNull
  public static ActChineseVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return (ActChineseVideoPlayBinding)DataBindingUtil.inflate(inflater, R.layout.act_chinese_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActChineseVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Has no parent, so the inflated tree is detached and gets no layout parameters from a
    // container.
    return (ActChineseVideoPlayBinding)DataBindingUtil.inflate(inflater, R.layout.act_chinese_video_play, null, false, component);
  }

  public static ActChineseVideoPlayBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActChineseVideoPlayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the data binding library which generated binding to create for the view.
    return (ActChineseVideoPlayBinding)bind(component, view, R.layout.act_chinese_video_play);
  }
}
