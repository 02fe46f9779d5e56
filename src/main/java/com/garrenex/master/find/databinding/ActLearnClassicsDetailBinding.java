/*
 * Typed access to the act_learn_classics_detail layout through twenty-three final, non-null
 * references. Twenty-two are plain views (image views, switches, text views, a RecyclerView, a
 * MusicSeekBar, an ObservableScrollView and several containers), and one is a nested
 * LayoutClassicsMusicBinding. The protected constructor stores them in parameter order and links
 * the nested binding to this one, so the subclass must pass that binding object rather than a
 * view. Static inflate overloads create the tree from the layout, and bind overloads wrap an
 * existing one, filling in the default DataBindingComponent when none is given.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.appcommon.view.wrapper.ObservableScrollView;
import com.garrenex.master.find.R;

public abstract class ActLearnClassicsDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivTip;

  /**
   * This is a binding, not a view: its own fields reach the views inside it, and its root view is
   * reached through getRoot().
   */
  @NonNull
  public final LayoutClassicsMusicBinding layoutMusic;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSwitchContainer;

  @NonNull
  public final LinearLayout lnRight;

  @NonNull
  public final LinearLayout rlBookIntro;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final MusicSeekBar sbProgress;

  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * switchBtn and switchTip are both platform Switch widgets, distinguished only by id.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final Switch switchTip;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslation;

  /**
   * Twenty-three views and bindings follow the three base arguments in a fixed order that the
   * subclass fills positionally.
   */
  protected ActLearnClassicsDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, ImageView ivBookCover, ImageView ivClose,
      ImageView ivPlayState, ImageView ivPoint, ImageView ivTip,
      LayoutClassicsMusicBinding layoutMusic, LinearLayout llClose, LinearLayout llSwitchContainer,
      LinearLayout lnRight, LinearLayout rlBookIntro, RelativeLayout rlGuide,
      RelativeLayout rlPlay, RelativeLayout rlTip, RecyclerView rvContainer,
      MusicSeekBar sbProgress, ObservableScrollView scrollView, Switch switchBtn,
      Switch switchTip, TextView tvAuthor, TextView tvBookName, TextView tvTitle,
      TextView tvTranslation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivBookCover = ivBookCover;
    this.ivClose = ivClose;
    this.ivPlayState = ivPlayState;
    this.ivPoint = ivPoint;
    this.ivTip = ivTip;
    this.layoutMusic = layoutMusic;
    // Registers this binding as the nested one's container, so a rebind that the nested binding
    // requests is passed up to this binding instead of being scheduled on its own.
    setContainedBinding(this.layoutMusic);
    this.llClose = llClose;
    this.llSwitchContainer = llSwitchContainer;
    this.lnRight = lnRight;
    this.rlBookIntro = rlBookIntro;
    this.rlGuide = rlGuide;
    this.rlPlay = rlPlay;
    this.rlTip = rlTip;
    this.rvContainer = rvContainer;
    this.sbProgress = sbProgress;
    this.scrollView = scrollView;
    this.switchBtn = switchBtn;
    this.switchTip = switchTip;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvTitle = tvTitle;
    this.tvTranslation = tvTranslation;
  }

  @NonNull
  public static ActLearnClassicsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLearnClassicsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates act_learn_classics_detail into root; the returned binding already holds layoutMusic
    // along with the plain views.
    return (ActLearnClassicsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.act_learn_classics_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActLearnClassicsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLearnClassicsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This is parentless inflation; the caller places the returned root itself.
    return (ActLearnClassicsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.act_learn_classics_detail, null, false, component);
  }

  public static ActLearnClassicsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing act_learn_classics_detail tree instead of inflating a new one.
   */
  public static ActLearnClassicsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActLearnClassicsDetailBinding)bind(component, view, R.layout.act_learn_classics_detail);
  }
}
