/*
 * Wraps the act_my_clock_reward layout in an object with one final field per view: an
 * EmptySpaceLayout, a RecyclerView and a LeftTitleLayout. All inflate and bind overloads end in
 * androidx DataBindingUtil, and the shorter ones supply its default DataBindingComponent. So
 * R.layout.act_my_clock_reward is the only layout this type is built from. The constructor just
 * stores the three views; locating them in the inflated tree is left to the subclass that calls
 * it.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;

/**
 * Views of act_my_clock_reward, assigned once in the constructor.
 */
public abstract class ActMyClockRewardBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final LeftTitleLayout title;


  protected ActMyClockRewardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      RecyclerView rvContainer,
      LeftTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rvContainer = rvContainer;
    this.title = title;
  }

  @NonNull
  public static ActMyClockRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyClockRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; the view
    // is not added to it.
    return DataBindingUtil.<ActMyClockRewardBinding>inflate(inflater, R.layout.act_my_clock_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyClockRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyClockRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as passing a null parent and false, so the returned root view is detached.
    return inflate(inflater, null, false, component);
  }

  public static ActMyClockRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActMyClockRewardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding over an existing view tree without inflating; the cast assumes that tree
    // came from act_my_clock_reward.
    return (ActMyClockRewardBinding)bind(component, view, R.layout.act_my_clock_reward);
  }
}
