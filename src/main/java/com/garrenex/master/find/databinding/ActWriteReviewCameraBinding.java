/*
 * Holds the nine views of act_write_review_camera as public final fields and offers static inflate
 * and bind factories. The views are a SurfaceView, a CameraLineView, a RecyclerView, four
 * ImageViews and two TextViews. Each shorter factory fills in DataBindingUtil's default component,
 * or a null parent, and forwards to a fuller overload. The four-argument inflate and the
 * two-argument bind are the only ones that name R.layout.act_write_review_camera.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.find.R;
import com.garrenex.master.find.view.CameraLineView;

/**
 * Views of act_write_review_camera, assigned once in the constructor.
 */
public abstract class ActWriteReviewCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraLineView cameraLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPicBtn;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvUpload;

  /**
   * tvUploads differs from tvUpload by one letter, and both are TextView, so mixing them up still
   * compiles.
   */
  @NonNull
  public final TextView tvUploads;


  /**
   * Views arrive in field-name order. ivClose, ivLight, ivPicBtn and ivTake are all ImageView, so
   * a subclass passing them in another order would swap them without any compile error.
   */
  protected ActWriteReviewCameraBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CameraLineView cameraLine,
      ImageView ivClose,
      ImageView ivLight,
      ImageView ivPicBtn,
      ImageView ivTake,
      RecyclerView rvPhotos,
      SurfaceView surfaceView,
      TextView tvUpload,
      TextView tvUploads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLine = cameraLine;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.ivPicBtn = ivPicBtn;
    this.ivTake = ivTake;
    this.rvPhotos = rvPhotos;
    this.surfaceView = surfaceView;
    this.tvUpload = tvUpload;
    this.tvUploads = tvUploads;
  }

  @NonNull
  public static ActWriteReviewCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWriteReviewCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a parent lets the layout params from the XML be resolved against it; with
    // attachToRoot true, the inflated root is also added to that parent.
    return DataBindingUtil.<ActWriteReviewCameraBinding>inflate(inflater, R.layout.act_write_review_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActWriteReviewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWriteReviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, null, false, component);
  }

  public static ActWriteReviewCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActWriteReviewCameraBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view tree to this type. The library chooses the binding from the layout
    // id, so the result is cast.
    return (ActWriteReviewCameraBinding)bind(component, view, R.layout.act_write_review_camera);
  }
}
