/*
 * Binding for layout act_live_play that holds its three LivePlayView children as final, non-null
 * fields. Every inflate overload ends in DataBindingUtil.inflate with R.layout.act_live_play, and
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). bind wraps a
 * view already inflated from this layout instead of creating a new one. A concrete subclass looks
 * the views up and passes them to the protected constructor.
 */
package com.garrenex.master.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.live.R;
import com.garrenex.master.live.view.LivePlayView;

public abstract class ActLivePlayBinding extends ViewDataBinding {
  @NonNull
  public final LivePlayView livePlayView;

  @NonNull
  public final LivePlayView livePlayView2;

  @NonNull
  public final LivePlayView livePlayView3;

  /**
   * Arguments arrive in field order; the three views share one type, so swapping two would still
   * compile but bind the wrong views.
   */
  protected ActLivePlayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LivePlayView livePlayView, LivePlayView livePlayView2,
      LivePlayView livePlayView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePlayView = livePlayView;
    this.livePlayView2 = livePlayView2;
    this.livePlayView3 = livePlayView3;
  }

  @NonNull
  public static ActLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast narrows the generic binding DataBindingUtil returns; with attachToRoot true the new
    // tree is added to root.
    return (ActLivePlayBinding)DataBindingUtil.inflate(inflater, R.layout.act_live_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with false creates a detached tree that takes no layout parameters from a
    // parent.
    return (ActLivePlayBinding)DataBindingUtil.inflate(inflater, R.layout.act_live_play, null, false, component);
  }

  public static ActLivePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActLivePlayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from act_live_play, since this layout id is passed along with it.
    return (ActLivePlayBinding)bind(component, view, R.layout.act_live_play);
  }
}
