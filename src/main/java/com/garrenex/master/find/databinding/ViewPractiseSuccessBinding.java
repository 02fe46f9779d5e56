/*
 * Exposes the sixteen views of view_practise_success as final fields, set once by the protected
 * constructor, and offers static factories for the binding. The four inflate overloads chain down
 * to DataBindingUtil.inflate with R.layout.view_practise_success. Omitted arguments are filled
 * with the default component and, in the short forms, a null parent and no attaching. The bind
 * overloads wrap a view that is already inflated through ViewDataBinding.bind and cast the result,
 * so the view must come from this layout.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrenex.master.find.R;

/**
 * Views of view_practise_success, assigned once in the constructor.
 */
public abstract class ViewPractiseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llWriteCircle;

  /**
   * An animation view from the Lottie library; the binding holds only the reference.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlWriteContainer;

  /**
   * Holds whatever FrameLayout the subclass passes, separate from the _root view given to
   * ViewDataBinding. In the static inflate overloads, root is a parameter naming the parent
   * ViewGroup, not this field.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvStrong;

  @NonNull
  public final TextView tvTip;


  /**
   * The sixteen views arrive in alphabetical order of field name. Seven ImageViews and three
   * LinearLayouts share types, so a subclass that passes them out of order still compiles and
   * binds the wrong views.
   */
  protected ViewPractiseSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLight,
      ImageView ivNext,
      ImageView ivStar1,
      ImageView ivStar2,
      ImageView ivStar3,
      ImageView ivTip,
      ImageView ivWrite,
      LinearLayout llBtnContainer,
      LinearLayout llComplete,
      LinearLayout llWriteCircle,
      LottieAnimationView lottieView,
      RelativeLayout rlNext,
      RelativeLayout rlWriteContainer,
      FrameLayout root,
      TextView tvStrong,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.ivNext = ivNext;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivTip = ivTip;
    this.ivWrite = ivWrite;
    this.llBtnContainer = llBtnContainer;
    this.llComplete = llComplete;
    this.llWriteCircle = llWriteCircle;
    this.lottieView = lottieView;
    this.rlNext = rlNext;
    this.rlWriteContainer = rlWriteContainer;
    this.root = root;
    this.tvStrong = tvStrong;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ViewPractiseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component and forwards the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPractiseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflater adds the view to root. With false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ViewPractiseSuccessBinding>inflate(inflater, R.layout.view_practise_success, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPractiseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPractiseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false return a detached view without parent layout parameters.
    return inflate(inflater, null, false, component);
  }

  public static ViewPractiseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPractiseSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast requires view to have been inflated from view_practise_success.
    return (ViewPractiseSuccessBinding)bind(component, view, R.layout.view_practise_success);
  }
}
