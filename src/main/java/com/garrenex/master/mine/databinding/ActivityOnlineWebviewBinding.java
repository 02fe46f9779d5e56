/*
 * Gives typed access to the eighteen views of the activity_online_webview layout, including a
 * TBSWebView, an EmptySpaceLayout, a top bar with back and retry images, and a window area with
 * student and teacher LivePlayView players, a LivePushPreviewView and two buttons. Callers get an
 * instance from the inflate or bind factories; every overload ends in DataBindingUtil with
 * R.layout.activity_online_webview. The concrete binding fills the final fields through the
 * protected constructor, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.live.view.LivePlayView;
import com.garrenex.master.live.view.LivePushPreviewView;
import com.garrenex.master.mine.R;

public abstract class ActivityOnlineWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btn01;

  @NonNull
  public final Button btn02;

  @NonNull
  public final TBSWebView commonH5Webview;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final LivePushPreviewView lppvPush;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View maskView;

  /**
   * The concrete binding fills this field from slot 0 of its mapped views, so it is the layout's
   * root RelativeLayout rather than a nested container.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageView studentAnimationRl00;

  @NonNull
  public final RelativeLayout studentAnimationRl01;

  @NonNull
  public final ImageView studentAnimationRl02;

  @NonNull
  public final LivePlayView studentPlayView;

  @NonNull
  public final RelativeLayout studentRl;

  @NonNull
  public final LivePlayView teacherPlayView;

  @NonNull
  public final RelativeLayout teacherRl;

  @NonNull
  public final RelativeLayout topOptionRl;

  @NonNull
  public final LinearLayout windowLl;

  /**
   * Parameters are matched by position with the concrete binding's casts; both LivePlayView and
   * the many RelativeLayout and ImageView parameters share types, so a swap would compile and bind
   * the wrong view.
   */
  protected ActivityOnlineWebviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn01, Button btn02, TBSWebView commonH5Webview,
      EmptySpaceLayout emptyLayout, ImageView ivBack, ImageView ivRetry,
      LivePushPreviewView lppvPush, View maskView, RelativeLayout rlRoot,
      ImageView studentAnimationRl00, RelativeLayout studentAnimationRl01,
      ImageView studentAnimationRl02, LivePlayView studentPlayView, RelativeLayout studentRl,
      LivePlayView teacherPlayView, RelativeLayout teacherRl, RelativeLayout topOptionRl,
      LinearLayout windowLl) {
    // Passes the local field count on to ViewDataBinding; the concrete binding passes 0, so no
    // observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.commonH5Webview = commonH5Webview;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivRetry = ivRetry;
    this.lppvPush = lppvPush;
    this.maskView = maskView;
    this.rlRoot = rlRoot;
    this.studentAnimationRl00 = studentAnimationRl00;
    this.studentAnimationRl01 = studentAnimationRl01;
    this.studentAnimationRl02 = studentAnimationRl02;
    this.studentPlayView = studentPlayView;
    this.studentRl = studentRl;
    this.teacherPlayView = teacherPlayView;
    this.teacherRl = teacherRl;
    this.topOptionRl = topOptionRl;
    this.windowLl = windowLl;
  }

  @NonNull
  public static com.garrenex.master.mine.databinding.ActivityOnlineWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so root and attachToRoot behave the same as in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static com.garrenex.master.mine.databinding.ActivityOnlineWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; with true the inflated root is
    // also added to it. The cast relies on the layout id being activity_online_webview.
    return (com.garrenex.master.mine.databinding.ActivityOnlineWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_online_webview, root, attachToRoot, component);
  }

  @NonNull
  public static com.garrenex.master.mine.databinding.ActivityOnlineWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static com.garrenex.master.mine.databinding.ActivityOnlineWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view and its XML layout
    // params are not resolved against a container.
    return (com.garrenex.master.mine.databinding.ActivityOnlineWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_online_webview, null, false, component);
  }

  public static com.garrenex.master.mine.databinding.ActivityOnlineWebviewBinding bind(
      @NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static com.garrenex.master.mine.databinding.ActivityOnlineWebviewBinding bind(
      @NonNull View view, @Nullable DataBindingComponent component) {
    // Treats the given view as the root of an activity_online_webview tree; a view from another
    // layout would fail the cast.
    return (com.garrenex.master.mine.databinding.ActivityOnlineWebviewBinding)bind(component, view, R.layout.activity_online_webview);
  }
}
