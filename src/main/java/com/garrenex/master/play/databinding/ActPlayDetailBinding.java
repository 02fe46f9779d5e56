/*
 * Typed binding base for the act_play_detail layout, holding final references to its 31 id-bearing
 * views so callers can reach them without id lookups. Besides two custom player control views and
 * two ShareButtons, the views include a CoordinatorLayout, AppBarLayout and
 * CollapsingToolbarLayout stack, five RelativeLayout sections, ten ImageViews, four TextViews, a
 * RecyclerView and a PlayDetailRecycleView. The static inflate overloads all reach
 * DataBindingUtil.inflate with this layout id, defaulting the DataBindingComponent when none is
 * given, while bind wraps a view already inflated from the layout.
 */
package com.garrenex.master.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.ShareButton;
import com.garrenex.master.play.R;
import com.garrenex.master.play.view.AliVideoPlayControlView;
import com.garrenex.master.play.view.AudioNewPlayControlView;
import com.garrenex.master.play.view.PlayDetailRecycleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActPlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final AliVideoPlayControlView aliVideoAvpcv;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AudioNewPlayControlView audioApcv;

  /**
   * btnPlay is an ImageView, not a Button, so it has no button-specific state.
   */
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final CollapsingToolbarLayout colla;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivAlbumInfoCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivModelOne;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayList;

  @NonNull
  public final ImageView ivPre;

  /**
   * This and ivVideoShare are the layout's only ShareButton fields, unlike the ImageView icons
   * around them.
   */
  @NonNull
  public final ShareButton ivShare;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoLove;

  @NonNull
  public final ShareButton ivVideoShare;

  @NonNull
  public final ImageView ivVideoTouPin;

  /**
   * line and navLine are plain View instances, so only generic View calls apply without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Typed as PlayDetailRecycleView despite the ll prefix, while the LinearLayout is lnAudio; go by
   * the type, not the name, when changing code that uses it.
   */
  @NonNull
  public final PlayDetailRecycleView llContent;

  @NonNull
  public final LinearLayout lnAudio;

  @NonNull
  public final View navLine;

  @NonNull
  public final RelativeLayout rlAlbumInfo;

  @NonNull
  public final RelativeLayout rlAudioFlowTitle;

  @NonNull
  public final RelativeLayout rlDefaultTitle;

  @NonNull
  public final RelativeLayout rlMusicTitle;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvAlbumInfoContent;

  @NonNull
  public final TextView tvAlbumInfoTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Parameters run in alphabetical order of field name, not layout order; with ten ImageViews,
   * five RelativeLayouts and four TextViews sharing types, passing two same-typed views in swapped
   * positions still compiles but wires the wrong view to each field.
   */
  protected ActPlayDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AliVideoPlayControlView aliVideoAvpcv, AppBarLayout appbarLayout,
      AudioNewPlayControlView audioApcv, ImageView btnPlay, CollapsingToolbarLayout colla,
      CoordinatorLayout coordinator, ImageView ivAlbumInfoCover, ImageView ivBack,
      ImageView ivModelOne, ImageView ivNext, ImageView ivPlayList, ImageView ivPre,
      ShareButton ivShare, ImageView ivVideoBack, ImageView ivVideoLove, ShareButton ivVideoShare,
      ImageView ivVideoTouPin, View line, PlayDetailRecycleView llContent, LinearLayout lnAudio,
      View navLine, RelativeLayout rlAlbumInfo, RelativeLayout rlAudioFlowTitle,
      RelativeLayout rlDefaultTitle, RelativeLayout rlMusicTitle, RelativeLayout rlVideo,
      RecyclerView rvTab, TextView tvAlbumInfoContent, TextView tvAlbumInfoTitle, TextView tvTitle,
      TextView tvVideoTitle) {
    // _localFieldCount is the number of observed fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliVideoAvpcv = aliVideoAvpcv;
    this.appbarLayout = appbarLayout;
    this.audioApcv = audioApcv;
    this.btnPlay = btnPlay;
    this.colla = colla;
    this.coordinator = coordinator;
    this.ivAlbumInfoCover = ivAlbumInfoCover;
    this.ivBack = ivBack;
    this.ivModelOne = ivModelOne;
    this.ivNext = ivNext;
    this.ivPlayList = ivPlayList;
    this.ivPre = ivPre;
    this.ivShare = ivShare;
    this.ivVideoBack = ivVideoBack;
    this.ivVideoLove = ivVideoLove;
    this.ivVideoShare = ivVideoShare;
    this.ivVideoTouPin = ivVideoTouPin;
    this.line = line;
    this.llContent = llContent;
    this.lnAudio = lnAudio;
    this.navLine = navLine;
    this.rlAlbumInfo = rlAlbumInfo;
    this.rlAudioFlowTitle = rlAudioFlowTitle;
    this.rlDefaultTitle = rlDefaultTitle;
    this.rlMusicTitle = rlMusicTitle;
    this.rlVideo = rlVideo;
    this.rvTab = rvTab;
    this.tvAlbumInfoContent = tvAlbumInfoContent;
    this.tvAlbumInfoTitle = tvAlbumInfoTitle;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static ActPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return DataBindingUtil.<ActPlayDetailBinding>inflate(inflater, R.layout.act_play_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so the caller must place the returned root itself.
    return DataBindingUtil.<ActPlayDetailBinding>inflate(inflater, R.layout.act_play_detail, null, false, component);
  }

  public static ActPlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActPlayDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from act_play_detail.
    return (ActPlayDetailBinding)bind(component, view, R.layout.act_play_detail);
  }
}
