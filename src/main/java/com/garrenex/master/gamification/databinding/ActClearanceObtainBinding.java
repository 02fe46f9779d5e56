/*
 * Gives typed access to the views of the act_clearance_obtain layout and the ways to get one: the
 * inflate overloads build a new view tree through DataBindingUtil, and the bind overloads wrap a
 * tree that is already inflated. Each factory casts what the data binding library returns to this
 * type. The concrete subclass sets every field once in its constructor, so callers reach a view
 * through a field rather than by looking it up by id. Overloads that take no DataBindingComponent
 * pass the library's default one.
 */
package com.garrenex.master.gamification.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.gamification.R;

public abstract class ActClearanceObtainBinding extends ViewDataBinding {
  /**
   * Each field below is final, set only by the constructor, and names a view with an id in the
   * layout; its declared type must match that view's class because the subclass casts into it.
   */
  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivClearanceIcon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivMediaCancel;

  @NonNull
  public final ImageView ivMediaPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReRecord;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTtjj;

  @NonNull
  public final LinearLayout llAudition;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBoxTip;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llReRecord;

  @NonNull
  public final LottieAnimationView lottieRecording;

  @NonNull
  public final LottieAnimationView lottieTip;

  @NonNull
  public final MusicSeekBar progress;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final LeftTitleLayout titleLtl;

  /**
   * tvAudition and tvRecord are typed as ImageView despite their prefix, so only ImageView methods
   * are reachable on them.
   */
  @NonNull
  public final ImageView tvAudition;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrTime;

  @NonNull
  public final TextView tvPopup;

  @NonNull
  public final ImageView tvRecord;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Takes the views in a fixed order that the subclass must follow slot for slot; a view passed in
   * the wrong position lands under the wrong field. _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected ActClearanceObtainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBox, ImageView ivClearanceIcon, ImageView ivCover,
      ImageView ivCoverBg, ImageView ivMediaCancel, ImageView ivMediaPlay, ImageView ivPlay,
      ImageView ivReRecord, ImageView ivRecord, ImageView ivTip, ImageView ivTtjj,
      LinearLayout llAudition, LinearLayout llBottom, LinearLayout llBoxTip, LinearLayout llMedia,
      LinearLayout llReRecord, LottieAnimationView lottieRecording,
      LottieAnimationView lottieTip, MusicSeekBar progress, RelativeLayout rlBox,
      RelativeLayout rlRecord, RelativeLayout rlTip, LeftTitleLayout titleLtl,
      ImageView tvAudition, TextView tvContent, TextView tvCurrTime, TextView tvPopup,
      ImageView tvRecord, TextView tvTip, TextView tvTitle, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBox = ivBox;
    this.ivClearanceIcon = ivClearanceIcon;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivMediaCancel = ivMediaCancel;
    this.ivMediaPlay = ivMediaPlay;
    this.ivPlay = ivPlay;
    this.ivReRecord = ivReRecord;
    this.ivRecord = ivRecord;
    this.ivTip = ivTip;
    this.ivTtjj = ivTtjj;
    this.llAudition = llAudition;
    this.llBottom = llBottom;
    this.llBoxTip = llBoxTip;
    this.llMedia = llMedia;
    this.llReRecord = llReRecord;
    this.lottieRecording = lottieRecording;
    this.lottieTip = lottieTip;
    this.progress = progress;
    this.rlBox = rlBox;
    this.rlRecord = rlRecord;
    this.rlTip = rlTip;
    this.titleLtl = titleLtl;
    this.tvAudition = tvAudition;
    this.tvContent = tvContent;
    this.tvCurrTime = tvCurrTime;
    this.tvPopup = tvPopup;
    this.tvRecord = tvRecord;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActClearanceObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new tree is added under root; when false, root only supplies
    // layout parameters for the top view. The cast holds because the library returns the binding
    // class it has registered for this layout id.
    return (ActClearanceObtainBinding) DataBindingUtil.inflate(inflater, R.layout.act_clearance_obtain, root, attachToRoot, component);
  }

  @NonNull
  public static ActClearanceObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActClearanceObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the top view gets no parent layout parameters and
    // the caller must add it to a container itself.
    return (ActClearanceObtainBinding) DataBindingUtil.inflate(inflater, R.layout.act_clearance_obtain, null, false, component);
  }

  public static ActClearanceObtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActClearanceObtainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from act_clearance_obtain; the layout id tells the library
    // which binding type to return for it.
    return (ActClearanceObtainBinding)bind(component, view, R.layout.act_clearance_obtain);
  }
}
