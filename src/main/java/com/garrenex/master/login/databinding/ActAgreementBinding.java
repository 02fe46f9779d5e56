/*
 * Typed entry point for the act_agreement layout, exposing no views beyond the root. Each inflate
 * overload hands DataBindingUtil.inflate R.layout.act_agreement with either the caller's
 * DataBindingComponent or the default one. Each bind overload wraps a view already inflated from
 * that layout. Every path casts the library's result to this type.
 */
package com.garrenex.master.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.login.R;

public abstract class ActAgreementBinding extends ViewDataBinding {
  protected ActAgreementBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component here, so callers who don't use a custom component share the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActAgreementBinding)DataBindingUtil.inflate(inflater, R.layout.act_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return (ActAgreementBinding)DataBindingUtil.inflate(inflater, R.layout.act_agreement, null, false, component);
  }

  public static ActAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActAgreementBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passing the layout id lets the library's mapper build the implementation that matches
    // act_agreement for this existing view tree.
    return (ActAgreementBinding)bind(component, view, R.layout.act_agreement);
  }
}
