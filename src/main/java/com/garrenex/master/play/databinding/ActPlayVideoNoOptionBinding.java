/*
 * Exposes the four id-bearing views of the act_play_video_no_option layout as final typed fields,
 * and offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Every inflate overload ends in DataBindingUtil.inflate with the same layout
 * id. Every overload without a component argument fills in DataBindingUtil.getDefaultComponent().
 * The concrete subclass supplies the field values through the protected constructor, so callers
 * only ever receive instances from the factories.
 */
package com.garrenex.master.play.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.play.R;
import com.garrenex.master.play.view.VideoFlowNetLayout;

/**
 * Typed view holder for R.layout.act_play_video_no_option: the branch video screen.
 */
public abstract class ActPlayVideoNoOptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final VideoFlowNetLayout videoFlowNetLayout;

  /**
   * Each view is stored once here and never reassigned, so callers may cache the fields. The
   * subclass passes 0 for _localFieldCount and orders the views alphabetically by field name, not
   * by their slot numbers.
   */
  protected ActPlayVideoNoOptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLoading, TextureView textureView, TextView tvNext, VideoFlowNetLayout videoFlowNetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLoading = rlLoading;
    this.textureView = textureView;
    this.tvNext = tvNext;
    this.videoFlowNetLayout = videoFlowNetLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters for the new tree's root.
   */
  @NonNull
  public static ActPlayVideoNoOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPlayVideoNoOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActPlayVideoNoOptionBinding>inflate(inflater, R.layout.act_play_video_no_option, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result has no parent and no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActPlayVideoNoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPlayVideoNoOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActPlayVideoNoOptionBinding>inflate(inflater, R.layout.act_play_video_no_option, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from act_play_video_no_option, because the cast
   * below is made against that layout id.
   */
  public static ActPlayVideoNoOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActPlayVideoNoOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActPlayVideoNoOptionBinding)bind(component, view, R.layout.act_play_video_no_option);
  }
}
