/*
 * Typed binding for the act_splash layout that exposes no child views and only offers inflate and
 * bind entry points. All inflate overloads reach DataBindingUtil with R.layout.act_splash, and the
 * ones without a component pass the default component.
 */
package com.garrenex.pupil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.pupil.R;

public abstract class ActSplashBinding extends ViewDataBinding {

  /**
   * There are no view fields, so only the base binding state is set.
   */
  protected ActSplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout is added to root only when root is non-null and attachToRoot is true.
    return DataBindingUtil.<ActSplashBinding>inflate(inflater, R.layout.act_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return DataBindingUtil.<ActSplashBinding>inflate(inflater, R.layout.act_splash, null, false, component);
  }

  public static ActSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActSplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from act_splash.
    return (ActSplashBinding)bind(component, view, R.layout.act_splash);
  }
}
