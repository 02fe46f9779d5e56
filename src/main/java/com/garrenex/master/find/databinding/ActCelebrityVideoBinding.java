/*
 * Holds fixed references to the fourteen views of the act_celebrity_video layout: image views,
 * text labels, a Lottie animation, a TextureView, a RelativeLayout and a web view. It also offers
 * static factories that produce an instance. Each inflate overload fills in defaults and passes on
 * to the four-argument version, which asks DataBindingUtil to inflate
 * R.layout.act_celebrity_video. The bind overloads wrap a view that is already inflated. A
 * concrete subclass finds the views and hands them to the protected constructor, and the final
 * fields never change after that.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.find.R;

/**
 * Views of act_celebrity_video, assigned once in the constructor.
 */
public abstract class ActCelebrityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivFullVideoBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LottieAnimationView lottieUp;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TBSWebView webView;


  /**
   * _localFieldCount tells the superclass how many observable fields to watch. The views arrive in
   * the alphabetical order of the field names, not their order in the layout, so a subclass must
   * pass its casts in exactly this parameter order.
   */
  protected ActCelebrityVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowDown,
      ImageView ivFrame,
      ImageView ivFullVideoBack,
      ImageView ivHead,
      ImageView ivPlayBtn,
      ImageView ivPraise,
      LottieAnimationView lottieUp,
      RelativeLayout rlWeb,
      TextureView textureView,
      TextView tvAge,
      TextView tvName,
      TextView tvPraiseNum,
      TextView tvTitle,
      TBSWebView webView) {
    // The superclass has to be set up before any field is assigned. Each assignment below only
    // stores a view that was already found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowDown = ivArrowDown;
    this.ivFrame = ivFrame;
    this.ivFullVideoBack = ivFullVideoBack;
    this.ivHead = ivHead;
    this.ivPlayBtn = ivPlayBtn;
    this.ivPraise = ivPraise;
    this.lottieUp = lottieUp;
    this.rlWeb = rlWeb;
    this.textureView = textureView;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActCelebrityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default component, which stays null unless the app has set
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCelebrityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate overload ends here. The layout id decides what is inflated, and the type
    // argument casts the result. When root is given, it also supplies the layout params for the
    // new root view.
    return DataBindingUtil.<ActCelebrityVideoBinding>inflate(inflater, R.layout.act_celebrity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActCelebrityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so calls with the default component and calls with an
    // explicit one take the same path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCelebrityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  public static ActCelebrityVideoBinding bind(@NonNull View view) {
    // Meant for a view already inflated from act_celebrity_video; uses the default component as
    // inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActCelebrityVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding to build for the view. The cast is needed
    // because the superclass returns a general ViewDataBinding. Unlike inflate, the result carries
    // no @NonNull promise.
    return (ActCelebrityVideoBinding)bind(component, view, R.layout.act_celebrity_video);
  }
}
