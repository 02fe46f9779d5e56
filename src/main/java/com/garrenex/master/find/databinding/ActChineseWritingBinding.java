/*
 * Declares typed, final references to the views of the act_chinese_writing layout, together with
 * static factories that create a binding by inflating that layout or by wrapping a view that is
 * already inflated. The subclass locates the views and passes them through the protected
 * constructor, which fills every field exactly once. The inflate overloads all reach
 * DataBindingUtil.inflate with R.layout.act_chinese_writing, and the bind overloads reach the
 * inherited bind with the same id. Callers therefore receive the same typed binding either way.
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
import com.garrenex.master.appcommon.view.MusicRoundProgressBar;
import com.garrenex.master.find.R;

public abstract class ActChineseWritingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView againCreateIv;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final TextView audioTimeTv;

  @NonNull
  public final RelativeLayout blackboardRl;

  @NonNull
  public final ImageView createIntrIv;

  @NonNull
  public final TextView createIntrTv;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final RecyclerView picRlv;

  @NonNull
  public final LinearLayout pictureLl;

  @NonNull
  public final ImageView recordIv;

  @NonNull
  public final LinearLayout recordLl;

  @NonNull
  public final TextView recordingRemindTv;

  /**
   * MusicRoundProgressBar is the only custom view type besides EmptySpaceLayout in this binding.
   */
  @NonNull
  public final MusicRoundProgressBar roundProgressBar;

  @NonNull
  public final ImageView submit2Iv;

  @NonNull
  public final ImageView submitIv;

  @NonNull
  public final RelativeLayout timeDownRl;

  @NonNull
  public final TextView timeDownTv;

  @NonNull
  public final ImageView upAudioIv;

  /**
   * Takes 21 views in alphabetical field order. Many parameters are ImageViews, so the subclass
   * must match this order exactly, since a swap still compiles.
   */
  protected ActChineseWritingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView againCreateIv, LinearLayout audioLl, TextView audioTimeTv,
      RelativeLayout blackboardRl, ImageView createIntrIv, TextView createIntrTv,
      EmptySpaceLayout emptyLayout, ImageView ivBack, ImageView ivVoice, ImageView optionIv,
      RecyclerView picRlv, LinearLayout pictureLl, ImageView recordIv, LinearLayout recordLl,
      TextView recordingRemindTv, MusicRoundProgressBar roundProgressBar, ImageView submit2Iv,
      ImageView submitIv, RelativeLayout timeDownRl, TextView timeDownTv, ImageView upAudioIv) {
    // The local field count tells the base class how many observables to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.againCreateIv = againCreateIv;
    this.audioLl = audioLl;
    this.audioTimeTv = audioTimeTv;
    this.blackboardRl = blackboardRl;
    this.createIntrIv = createIntrIv;
    this.createIntrTv = createIntrTv;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivVoice = ivVoice;
    this.optionIv = optionIv;
    this.picRlv = picRlv;
    this.pictureLl = pictureLl;
    this.recordIv = recordIv;
    this.recordLl = recordLl;
    this.recordingRemindTv = recordingRemindTv;
    this.roundProgressBar = roundProgressBar;
    this.submit2Iv = submit2Iv;
    this.submitIv = submitIv;
    this.timeDownRl = timeDownRl;
    this.timeDownTv = timeDownTv;
    this.upAudioIv = upAudioIv;
  }

  @NonNull
  public static ActChineseWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null. When attachToRoot is true, the inflated tree is added to root.
    return (ActChineseWritingBinding)DataBindingUtil.inflate(inflater, R.layout.act_chinese_writing, root, attachToRoot, component);
  }

  @NonNull
  public static ActChineseWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller decides where the view goes.
    return (ActChineseWritingBinding)DataBindingUtil.inflate(inflater, R.layout.act_chinese_writing, null, false, component);
  }

  public static ActChineseWritingBinding bind(@NonNull View view) {
    // Binds to an already inflated tree of this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActChineseWritingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects which generated binding the library creates.
    return (ActChineseWritingBinding)bind(component, view, R.layout.act_chinese_writing);
  }
}
