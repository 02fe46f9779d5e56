/*
 * Holds typed references to the four views with ids in dialog_honor_certificate, and offers static
 * ways to get a binding. The inflate overloads build a new view tree, and bind wraps a tree
 * already inflated. Overloads without a component fill in DataBindingUtil's default component.
 * Every path ends in DataBindingUtil with this layout id, and the result is cast to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrenex.master.gamification.R;

/**
 * Typed handles to the views with ids in dialog_honor_certificate. All are final and set once.
 */
public abstract class DialogHonorCertificateBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass calls this with the views it mapped and a local field count of 0, since nothing
   * observable is bound.
   */
  protected DialogHonorCertificateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View bgView, ConstraintLayout clCertificate, ImageView ivSave, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.clCertificate = clCertificate;
    this.ivSave = ivSave;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogHonorCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHonorCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params for the new tree, and attachToRoot decides whether the tree is
    // also added to root.
    return (DialogHonorCertificateBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_honor_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHonorCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHonorCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout_ attributes of the tree's root are not applied until the caller
    // adds it to a parent.
    return (DialogHonorCertificateBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_honor_certificate, null, false, component);
  }

  public static DialogHonorCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHonorCertificateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view should be the root of a tree inflated from dialog_honor_certificate, so the lookup
    // returns a binding for this layout.
    return (DialogHonorCertificateBinding)bind(component, view, R.layout.dialog_honor_certificate);
  }
}
