/*
 * Holds typed references to the eight views with ids in dialog_obtain_success, including a
 * LottieAnimationView from the Lottie library. The static inflate overloads create a new tree, and
 * bind wraps an existing one. Overloads without a component pass DataBindingUtil's default
 * component. All paths reach DataBindingUtil with R.layout.dialog_obtain_success and cast the
 * result to this type.
 */
package com.garrenex.master.gamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.garrenex.master.gamification.R;

/**
 * Typed handles to the views with ids in dialog_obtain_success. All are final and set once.
 */
public abstract class DialogObtainSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordBtn;

  @NonNull
  public final LottieAnimationView lottieRecord;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views it found and a local field count of 0. Each field is assigned
   * once and stays final.
   */
  protected DialogObtainSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivOk, ImageView ivRecord, ImageView ivRecordBtn, LottieAnimationView lottieRecord, TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivOk = ivOk;
    this.ivRecord = ivRecord;
    this.ivRecordBtn = ivRecordBtn;
    this.lottieRecord = lottieRecord;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogObtainSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers not using a custom DataBindingComponent can
    // use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogObtainSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params, and attachToRoot decides whether the new tree is also added to
    // it.
    return (DialogObtainSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_obtain_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogObtainSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogObtainSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the layout_ attributes of the root are ignored until the caller attaches
    // the tree somewhere.
    return (DialogObtainSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_obtain_success, null, false, component);
  }

  public static DialogObtainSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogObtainSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view should be the root of a tree inflated from dialog_obtain_success, so that the returned
    // binding matches this layout.
    return (DialogObtainSuccessBinding)bind(component, view, R.layout.dialog_obtain_success);
  }
}
