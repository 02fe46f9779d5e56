/*
 * Abstract binding for the about screen. Each view with an id becomes a public final field, set
 * once by the constructor that the concrete Impl calls after it finds the views. The static
 * inflate and bind factories all go through DataBindingUtil with R.layout.act_about_us, either
 * inflating fresh or wrapping an inflated view. The overloads without a component fill in the
 * default component. The layout has no variables, so callers only read the view fields.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.SettingItemView;
import com.garrenex.master.mine.R;

/**
 * Typed holder for R.layout.act_about_us: title, version, the about rows and the close-account link.
 */
public abstract class ActAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView csMailboxSiv;

  @NonNull
  public final SettingItemView csPhoneSiv;

  /**
   * The two LinearLayouts here are inner containers found by id. The root LinearLayout is kept
   * privately by the Impl and is reached through getRoot().
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final SettingItemView sivChildRule;

  @NonNull
  public final SettingItemView sivRule;

  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final SettingItemView updateAppSiv;

  @NonNull
  public final SettingItemView userAgreementSiv;

  /**
   * Fields are assigned in this parameter order, which is not the Impl's slot order. The Impl
   * casts each slot to the type declared here, so changing a view's class in the layout means
   * changing it in both places.
   */
  protected ActAboutUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SettingItemView csMailboxSiv, SettingItemView csPhoneSiv, LinearLayout llContainer, LinearLayout llScroll, SettingItemView sivChildRule, SettingItemView sivRule, LeftTitleLayout title, TextView tvLoginOut, TextView tvVersion, SettingItemView updateAppSiv, SettingItemView userAgreementSiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csMailboxSiv = csMailboxSiv;
    this.csPhoneSiv = csPhoneSiv;
    this.llContainer = llContainer;
    this.llScroll = llScroll;
    this.sivChildRule = sivChildRule;
    this.sivRule = sivRule;
    this.title = title;
    this.tvLoginOut = tvLoginOut;
    this.tvVersion = tvVersion;
    this.updateAppSiv = updateAppSiv;
    this.userAgreementSiv = userAgreementSiv;
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot follow LayoutInflater rules. With attachToRoot false, root only
    // supplies layout params and the inflated view is not added to it.
    return (ActAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.act_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds
    // getRoot() to a view tree.
    return (ActAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.act_about_us, null, false, component);
  }

  public static ActAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of an act_about_us inflation. The layout id tells
    // DataBindingUtil which binding to build for it.
    return (ActAboutUsBinding) bind(component, view, R.layout.act_about_us);
  }
}
