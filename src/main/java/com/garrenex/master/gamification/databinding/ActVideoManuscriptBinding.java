/*
 * Holds typed references to the two views of the act_video_manuscript layout and offers the static
 * ways to obtain a binding for it. Every inflate overload resolves to DataBindingUtil.inflate with
 * this layout id, using the default component unless the caller supplies one. bind attaches to a
 * view that already exists. The fields are final and are set only by the protected constructor,
 * which a subclass calls.
 */
package com.garrenex.master.gamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.gamification.R;
import com.garrenex.master.play.view.PlayDetailRecycleView;

public abstract class ActVideoManuscriptBinding extends ViewDataBinding {
  @NonNull
  public final PlayDetailRecycleView llWebView;

  @NonNull
  public final LeftTitleLayout titleLtl;

  /**
   * The subclass passes its view references in this order: llWebView first, then titleLtl.
   * Swapping them would compile only if the types matched, so keep the order as declared.
   */
  protected ActVideoManuscriptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PlayDetailRecycleView llWebView, LeftTitleLayout titleLtl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebView = llWebView;
    this.titleLtl = titleLtl;
  }

  @NonNull
  public static ActVideoManuscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVideoManuscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true and root is non-null, the inflated tree is added under root. If root
    // is null, no parent layout params apply.
    return (ActVideoManuscriptBinding)DataBindingUtil.inflate(inflater, R.layout.act_video_manuscript, root, attachToRoot, component);
  }

  @NonNull
  public static ActVideoManuscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVideoManuscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Produces a detached tree that the caller must add to a container itself.
    return (ActVideoManuscriptBinding)DataBindingUtil.inflate(inflater, R.layout.act_video_manuscript, null, false, component);
  }

  public static ActVideoManuscriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActVideoManuscriptBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes the layout id so the lookup targets act_video_manuscript; the view should be the root
    // of that layout.
    return (ActVideoManuscriptBinding)bind(component, view, R.layout.act_video_manuscript);
  }
}
