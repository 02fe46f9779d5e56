/*
 * Typed binding for the act_guide_video layout, exposing the layout's VideoViewFullScreen as
 * videoView. The inflate overloads that lack a DataBindingComponent fill in DataBindingUtil's
 * default component and delegate to the fuller overload, which inflates R.layout.act_guide_video
 * through DataBindingUtil. The bind overloads work the same way for an already inflated view,
 * passing the layout id so the matching binding is produced. The class itself holds only the view
 * reference.
 */
package com.garrenex.master.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.login.R;
import com.garrenex.master.login.custom.VideoViewFullScreen;

public abstract class ActGuideVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoViewFullScreen videoView;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding, and the video view arrives
   * already located by the caller.
   */
  protected ActGuideVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, VideoViewFullScreen videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static ActGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActGuideVideoBinding>inflate(inflater, R.layout.act_guide_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the root view unattached and without layout
    // params from any parent.
    return DataBindingUtil.<ActGuideVideoBinding>inflate(inflater, R.layout.act_guide_video, null, false, bindingComponent);
  }

  public static ActGuideVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActGuideVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells bind which binding type to build for this view, and the result is cast
    // to this class.
    return (ActGuideVideoBinding)bind(bindingComponent, view, R.layout.act_guide_video);
  }
}
