/*
 * Keeps typed, final references to the views of the act_setting layout and the factory methods
 * that create or wrap them. All inflate overloads end in DataBindingUtil.inflate with
 * R.layout.act_setting, the shorter ones adding a null parent or the library's default component.
 * bind returns a binding for a view already inflated from that layout. The protected constructor
 * is the only place the eleven fields are set.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.SettingItemView;
import com.garrenex.master.mine.R;

/**
 * Typed holder for R.layout.act_setting: the setting rows, the push and mobile-data switches and the log-out button.
 */
public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExitLogin;

  /**
   * One of two Switch fields; the subclass fills it from the pushSwitchBtn id in slot 3, and
   * switchBtn from slot 4.
   */
  @NonNull
  public final Switch pushSwitchBtn;

  @NonNull
  public final SettingItemView sivAbout;

  @NonNull
  public final SettingItemView sivAccount;

  @NonNull
  public final SettingItemView sivClearCache;

  @NonNull
  public final SettingItemView sivClock;

  @NonNull
  public final SettingItemView sivFeedback;

  @NonNull
  public final SettingItemView sivHelp;

  @NonNull
  public final SettingItemView sivScore;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final LeftTitleLayout title;

  /**
   * Eleven views follow _localFieldCount in field-name order. Seven of them are SettingItemView,
   * so a subclass that passes them out of order still compiles but binds the wrong rows.
   */
  protected ActSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnExitLogin, Switch pushSwitchBtn, SettingItemView sivAbout, SettingItemView sivAccount, SettingItemView sivClearCache, SettingItemView sivClock, SettingItemView sivFeedback, SettingItemView sivHelp, SettingItemView sivScore, Switch switchBtn, LeftTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitLogin = btnExitLogin;
    this.pushSwitchBtn = pushSwitchBtn;
    this.sivAbout = sivAbout;
    this.sivAccount = sivAccount;
    this.sivClearCache = sivClearCache;
    this.sivClock = sivClock;
    this.sivFeedback = sivFeedback;
    this.sivHelp = sivHelp;
    this.sivScore = sivScore;
    this.switchBtn = switchBtn;
    this.title = title;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated views are added to root at once; with false, root only
    // supplies layout params.
    return (ActSettingBinding) DataBindingUtil.inflate(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActSettingBinding) DataBindingUtil.inflate(inflater, R.layout.act_setting, null, false, component);
  }

  public static ActSettingBinding bind(@NonNull View view) {
    // Same as bind with the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast expects the library to return this layout's binding type.
    return (ActSettingBinding) bind(component, view, R.layout.act_setting);
  }
}
