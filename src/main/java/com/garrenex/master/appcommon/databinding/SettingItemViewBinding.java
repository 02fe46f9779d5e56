/*
 * Gives typed access to the five views of setting_item_view that carry ids, plus static factories
 * that produce the binding. The four inflate overloads all end in DataBindingUtil.inflate for that
 * layout, adding the default DataBindingComponent when the caller passes none. The overloads
 * without a parent inflate detached, with attachToRoot false. The two bind overloads wrap a view
 * already inflated from the layout instead. SettingItemViewBindingImpl looks the views up and
 * hands them to the protected constructor, which stores each in its final field.
 */
package com.garrenex.master.appcommon.databinding;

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

import com.garrenex.master.appcommon.R;

/**
 * Holds the id-bearing views of setting_item_view. Fields are set once and stay non-null.
 */
public abstract class SettingItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView itemDesTv;

  @NonNull
  public final TextView itemValueTv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView rightArrowIv;

  /**
   * Views arrive in alphabetical field order, so pass each one by name, not by layout position.
   */
  protected SettingItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View bottomLine, TextView itemDesTv, TextView itemValueTv, ImageView ivIcon, ImageView rightArrowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.itemDesTv = itemDesTv;
    this.itemValueTv = itemValueTv;
    this.ivIcon = ivIcon;
    this.rightArrowIv = rightArrowIv;
  }

  @NonNull
  public static SettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this form acts like the four-argument one
    // with no custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SettingItemViewBinding>inflate(inflater, R.layout.setting_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the layout's root gets no layout params from a container and stays
    // detached, so the caller must add it to a hierarchy itself.
    return DataBindingUtil.<SettingItemViewBinding>inflate(inflater, R.layout.setting_item_view, null, false, component);
  }

  public static SettingItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SettingItemViewBinding)bind(component, view, R.layout.setting_item_view);
  }
}
