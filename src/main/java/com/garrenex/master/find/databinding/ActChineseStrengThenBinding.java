/*
 * Gives typed access to the five named views of the act_chinese_streng_then layout: a back icon, a
 * Lottie animation and three ImageTextView entries. The inflate overloads create that tree through
 * DataBindingUtil, and the bind overloads wrap a tree that already exists. Overloads without a
 * component substitute DataBindingUtil's default component and then delegate. Unlike the other
 * bindings here, this class keeps no field for the layout's top view, so callers reach it through
 * getRoot().
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrenex.master.appcommon.view.wrapper.ImageTextView;
import com.garrenex.master.find.R;

public abstract class ActChineseStrengThenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageTextView streng01;

  @NonNull
  public final ImageTextView streng02;

  @NonNull
  public final ImageTextView streng03;

  protected ActChineseStrengThenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LottieAnimationView lottieView, ImageTextView streng01,
      ImageTextView streng02, ImageTextView streng03) {
    // The subclass passes 0 observed local fields because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lottieView = lottieView;
    this.streng01 = streng01;
    this.streng02 = streng02;
    this.streng03 = streng03;
  }

  @NonNull
  public static ActChineseStrengThenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. When it is false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseStrengThenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActChineseStrengThenBinding) DataBindingUtil.inflate(inflater, R.layout.act_chinese_streng_then, root, attachToRoot, component);
  }

  @NonNull
  public static ActChineseStrengThenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseStrengThenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned tree is detached and the caller must place getRoot()
    // into a container.
    return (ActChineseStrengThenBinding) DataBindingUtil.inflate(inflater, R.layout.act_chinese_streng_then, null, false, component);
  }

  public static ActChineseStrengThenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActChineseStrengThenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the library match the view to act_chinese_streng_then. The cast depends
    // on that match returning this binding type.
    return (ActChineseStrengThenBinding)bind(component, view, R.layout.act_chinese_streng_then);
  }
}
