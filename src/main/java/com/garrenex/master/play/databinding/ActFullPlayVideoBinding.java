/*
 * Typed binding base for the act_full_play_video layout, exposing its root EmptySpaceLayout and
 * the FullVideoPlayControlView as final fields. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, substituting the default DataBindingComponent when
 * none is passed, and bind wraps a view already inflated from this layout.
 */
package com.garrenex.master.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.play.R;
import com.garrenex.master.play.view.FullVideoPlayControlView;

public abstract class ActFullPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptySpaceLayout;

  @NonNull
  public final FullVideoPlayControlView fvpcvView;

  /**
   * The subclass supplies both views after locating them in the layout; being final, they stay
   * fixed for the binding's lifetime.
   */
  protected ActFullPlayVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptySpaceLayout, FullVideoPlayControlView fvpcvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySpaceLayout = emptySpaceLayout;
    this.fvpcvView = fvpcvView;
  }

  @NonNull
  public static ActFullPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFullPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActFullPlayVideoBinding>inflate(inflater, R.layout.act_full_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActFullPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFullPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy; the four-argument form can attach to root instead.
    return DataBindingUtil.<ActFullPlayVideoBinding>inflate(inflater, R.layout.act_full_play_video, null, false, component);
  }

  public static ActFullPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActFullPlayVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having come from act_full_play_video.
    return (ActFullPlayVideoBinding)bind(component, view, R.layout.act_full_play_video);
  }
}
