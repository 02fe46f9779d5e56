/*
 * Binding for layout view_live_option_group that holds seventeen views as final, non-null fields,
 * among them the top RelativeLayout, two MicViews and a LiveRightView. Every inflate overload ends
 * in DataBindingUtil.inflate with R.layout.view_live_option_group, and overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from
 * this layout rather than inflating another. The concrete subclass looks each view up and passes
 * it to the protected constructor in the order the parameters are declared.
 */
package com.garrenex.master.live.databinding;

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

import com.garrenex.master.live.R;
import com.garrenex.master.live.view.LiveRightView;
import com.garrenex.master.live.view.mic.MicView;

public abstract class ViewLiveOptionGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout askRemindLl;

  @NonNull
  public final LinearLayout askResultLl;

  @NonNull
  public final MicView connMicView;

  @NonNull
  public final TextView connectRemindTv;

  @NonNull
  public final TextView countNumTv;

  @NonNull
  public final ImageView ivAskResult;

  @NonNull
  public final LiveRightView lcdvView;

  @NonNull
  public final LinearLayout llRobWheatFail;

  @NonNull
  public final RelativeLayout rlMicAnim;

  @NonNull
  public final RelativeLayout robWheatRl;

  /**
   * The layout's top RelativeLayout; not the root parameter of the inflate methods, which is the
   * optional parent.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAskRemind;

  @NonNull
  public final TextView tvAskResult;

  @NonNull
  public final TextView tvPlaybackRemind;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MicView waitMicView;

  /**
   * Parameters follow the fields' alphabetical order, and the subclass must pass views in that
   * same order; connMicView and waitMicView share a type, as do several TextViews and
   * LinearLayouts, so a swap would compile and bind the wrong view.
   */
  protected ViewLiveOptionGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout askRemindLl, LinearLayout askResultLl, MicView connMicView,
      TextView connectRemindTv, TextView countNumTv, ImageView ivAskResult,
      LiveRightView lcdvView, LinearLayout llRobWheatFail, RelativeLayout rlMicAnim,
      RelativeLayout robWheatRl, RelativeLayout root, TextView tvAskRemind, TextView tvAskResult,
      TextView tvPlaybackRemind, TextView tvTip, TextView tvTitle, MicView waitMicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askRemindLl = askRemindLl;
    this.askResultLl = askResultLl;
    this.connMicView = connMicView;
    this.connectRemindTv = connectRemindTv;
    this.countNumTv = countNumTv;
    this.ivAskResult = ivAskResult;
    this.lcdvView = lcdvView;
    this.llRobWheatFail = llRobWheatFail;
    this.rlMicAnim = rlMicAnim;
    this.robWheatRl = robWheatRl;
    this.root = root;
    this.tvAskRemind = tvAskRemind;
    this.tvAskResult = tvAskResult;
    this.tvPlaybackRemind = tvPlaybackRemind;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.waitMicView = waitMicView;
  }

  @NonNull
  public static ViewLiveOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLiveOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast narrows the generic binding DataBindingUtil returns; attachToRoot true adds the
    // inflated tree to root.
    return (ViewLiveOptionGroupBinding)DataBindingUtil.inflate(inflater, R.layout.view_live_option_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveOptionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLiveOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with false yields a detached tree that takes no layout parameters from a parent.
    return (ViewLiveOptionGroupBinding)DataBindingUtil.inflate(inflater, R.layout.view_live_option_group, null, false, component);
  }

  public static ViewLiveOptionGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLiveOptionGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only valid for a view inflated from view_live_option_group, since that layout id is passed
    // along.
    return (ViewLiveOptionGroupBinding)bind(component, view, R.layout.view_live_option_group);
  }
}
