/*
 * Gives typed access to the views of the act_take_photo layout: a SurfaceView, an ImageView for
 * the result, capture, flash and close images, and the containers and retry and save groups around
 * them. Callers get an instance from one of the inflate or bind factories, and every overload ends
 * in DataBindingUtil with R.layout.act_take_photo. The concrete binding fills the final fields
 * through the protected constructor. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import com.garrenex.master.mine.R;

public abstract class ActTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llBackContaienr;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlImageContaienr;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameter order must match the arguments the concrete binding passes, since thirteen views of
   * mixed types arrive by position; swapping two ImageView parameters would still compile but bind
   * the wrong views.
   */
  protected ActTakePhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivFlashLight, ImageView ivTakePhoto,
      LinearLayout llBackContaienr, LinearLayout llBtnContainer, LinearLayout llRetry,
      LinearLayout llSave, ImageView photoView, RelativeLayout rlBack, RelativeLayout rlCamera,
      RelativeLayout rlImageContaienr, SurfaceView surfaceView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFlashLight = ivFlashLight;
    this.ivTakePhoto = ivTakePhoto;
    this.llBackContaienr = llBackContaienr;
    this.llBtnContainer = llBtnContainer;
    this.llRetry = llRetry;
    this.llSave = llSave;
    this.photoView = photoView;
    this.rlBack = rlBack;
    this.rlCamera = rlCamera;
    this.rlImageContaienr = rlImageContaienr;
    this.surfaceView = surfaceView;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this keeps the same root and attach behaviour as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; the cast relies on act_take_photo
    // being the layout id passed.
    return (ActTakePhotoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return (ActTakePhotoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_take_photo, null, false, component);
  }

  public static ActTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActTakePhotoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Maps a view tree that already exists as act_take_photo, so the view must come from that
    // layout for the cast to succeed.
    return (ActTakePhotoBinding)bind(component, view, R.layout.act_take_photo);
  }
}
