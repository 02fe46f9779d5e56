/*
 * Typed holder for the eleven views of the activity_main layout. These are a custom view pager, a
 * divider view, a linear bottom bar, a relative layout, a round progress bar, two image views and
 * four custom tab buttons. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.activity_main, and the overloads without a component pass the default component.
 */
package com.garrenex.pupil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.CustomTabButton;
import com.garrenex.master.appcommon.view.MusicRoundProgressBar;
import com.garrenex.master.common.view.CustomViewPager;
import com.garrenex.pupil.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout consoleLineBottom;

  @NonNull
  public final RelativeLayout familyRl;

  @NonNull
  public final CustomViewPager homeViewPager;

  @NonNull
  public final ImageView musicImg;

  @NonNull
  public final ImageView musicPlayStateImg;

  @NonNull
  public final MusicRoundProgressBar roundProgressBar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomTabButton viewTabAcademy;

  @NonNull
  public final CustomTabButton viewTabFind;

  @NonNull
  public final CustomTabButton viewTabMine;

  @NonNull
  public final CustomTabButton viewTabTtxx;

  /**
   * Parameters follow alphabetical field order, which differs from the slot numbering in the
   * subclass. Each one is stored in the field of the same name.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout consoleLineBottom, RelativeLayout familyRl, CustomViewPager homeViewPager,
      ImageView musicImg, ImageView musicPlayStateImg, MusicRoundProgressBar roundProgressBar,
      View viewLine, CustomTabButton viewTabAcademy, CustomTabButton viewTabFind,
      CustomTabButton viewTabMine, CustomTabButton viewTabTtxx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consoleLineBottom = consoleLineBottom;
    this.familyRl = familyRl;
    this.homeViewPager = homeViewPager;
    this.musicImg = musicImg;
    this.musicPlayStateImg = musicPlayStateImg;
    this.roundProgressBar = roundProgressBar;
    this.viewLine = viewLine;
    this.viewTabAcademy = viewTabAcademy;
    this.viewTabFind = viewTabFind;
    this.viewTabMine = viewTabMine;
    this.viewTabTtxx = viewTabTtxx;
  }

  /**
   * Convenience overload that fills in the default component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout is added to root only when root is non-null and attachToRoot is true.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller adds the returned root view.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
