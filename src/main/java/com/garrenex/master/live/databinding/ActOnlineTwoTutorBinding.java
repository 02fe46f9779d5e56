/*
 * Abstract data binding for act_online_two_tutor, holding one final reference for each view that
 * has an id. These include custom live views for answers, countdown, option group, course
 * playback, push preview and two LivePlayView instances, plus a DanmakuView and several images and
 * layouts. The included notify layout is held as its own ViewNotifyBinding and registered as a
 * contained binding. The inflate and bind overloads follow the pattern of ActLiveRoomBinding: each
 * uses the default DataBindingComponent when none is given and casts DataBindingUtil's result for
 * R.layout.act_online_two_tutor.
 */
package com.garrenex.master.live.databinding;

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

import com.garrenex.master.live.R;
import com.garrenex.master.live.view.AnswerView;
import com.garrenex.master.live.view.CountDownView;
import com.garrenex.master.live.view.LiveOptionGroupView;
import com.garrenex.master.live.view.LivePlayCourseView;
import com.garrenex.master.live.view.LivePlayView;
import com.garrenex.master.live.view.LivePushPreviewView;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class ActOnlineTwoTutorBinding extends ViewDataBinding {
  @NonNull
  public final AnswerView answerView;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final CountDownView ctvTime;

  @NonNull
  public final DanmakuView danmakuView;

  /**
   * The included layout is exposed as its own binding rather than as a plain view, so its views
   * are reached through includeNotify's fields.
   */
  @NonNull
  public final ViewNotifyBinding includeNotify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llDanMu;

  @NonNull
  public final LinearLayout lnFunctionBar;

  @NonNull
  public final LinearLayout lnNotify;

  @NonNull
  public final LinearLayout lnVideo;

  @NonNull
  public final LiveOptionGroupView logvView;

  @NonNull
  public final LivePlayCourseView lpcvView;

  @NonNull
  public final LivePushPreviewView lppvPush;

  @NonNull
  public final RelativeLayout rlNetWork;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * vStudent and vTutor share the LivePlayView type, so only their position in the constructor
   * tells them apart.
   */
  @NonNull
  public final LivePlayView vStudent;

  @NonNull
  public final LivePlayView vTutor;

  /**
   * The twenty view arguments come in alphabetical field order and are stored unchanged. Several
   * share a type, so a wrong order would compile but swap views.
   */
  protected ActOnlineTwoTutorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnswerView answerView, Button btnNotify, CountDownView ctvTime,
      DanmakuView danmakuView, ViewNotifyBinding includeNotify, ImageView ivBack,
      ImageView ivQuestion, ImageView ivRetry, ImageView ivSet, LinearLayout llDanMu,
      LinearLayout lnFunctionBar, LinearLayout lnNotify, LinearLayout lnVideo,
      LiveOptionGroupView logvView, LivePlayCourseView lpcvView, LivePushPreviewView lppvPush,
      RelativeLayout rlNetWork, RelativeLayout rlParent, LivePlayView vStudent,
      LivePlayView vTutor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerView = answerView;
    this.btnNotify = btnNotify;
    this.ctvTime = ctvTime;
    this.danmakuView = danmakuView;
    this.includeNotify = includeNotify;
    // setContainedBinding ties includeNotify to this binding, so this binding's rebinding and
    // lifecycle settings also reach the included layout.
    setContainedBinding(this.includeNotify);
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.ivRetry = ivRetry;
    this.ivSet = ivSet;
    this.llDanMu = llDanMu;
    this.lnFunctionBar = lnFunctionBar;
    this.lnNotify = lnNotify;
    this.lnVideo = lnVideo;
    this.logvView = logvView;
    this.lpcvView = lpcvView;
    this.lppvPush = lppvPush;
    this.rlNetWork = rlNetWork;
    this.rlParent = rlParent;
    this.vStudent = vStudent;
    this.vTutor = vTutor;
  }

  @NonNull
  public static ActOnlineTwoTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOnlineTwoTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The root is attached to the given parent only when attachToRoot is true.
    return (ActOnlineTwoTutorBinding) DataBindingUtil.inflate(inflater,
        R.layout.act_online_two_tutor, root, attachToRoot, component);
  }

  @NonNull
  public static ActOnlineTwoTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOnlineTwoTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root is not attached to any view tree.
    return (ActOnlineTwoTutorBinding) DataBindingUtil.inflate(inflater, R.layout.act_online_two_tutor, null, false, component);
  }

  public static ActOnlineTwoTutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActOnlineTwoTutorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from act_online_two_tutor.
    return (ActOnlineTwoTutorBinding)bind(component, view, R.layout.act_online_two_tutor);
  }
}
