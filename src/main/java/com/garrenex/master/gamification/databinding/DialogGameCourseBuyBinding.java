/*
 * Gives typed, non-null access to the title, content, buy and cancel views of the
 * dialog_game_course_buy layout, along with static factories that inflate or bind it. Every
 * inflate overload ends in DataBindingUtil.inflate with this layout id, using the default
 * component when none is given. bind attaches to an existing view tree. A subclass assigns the
 * final fields once through the protected constructor.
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

import com.garrenex.master.gamification.R;

public abstract class DialogGameCourseBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in the order ivBuy, ivCancel, tvContent, tvTitle.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogGameCourseBuyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBuy, ImageView ivCancel, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuy = ivBuy;
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGameCourseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameCourseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true and root is non-null, the inflated dialog tree is added to root. The
    // cast assumes the binding returned for this layout id is a DialogGameCourseBuyBinding.
    return (DialogGameCourseBuyBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_game_course_buy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameCourseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameCourseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and false, so the tree comes back detached for the caller to install, for
    // example as a dialog's content view.
    return (DialogGameCourseBuyBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_game_course_buy, null, false, component);
  }

  public static DialogGameCourseBuyBinding bind(@NonNull View view) {
    // For a view that is already the root of this layout; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGameCourseBuyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id limits the lookup to dialog_game_course_buy; the cast depends on the view
    // having been inflated from that layout.
    return (DialogGameCourseBuyBinding)bind(component, view, R.layout.dialog_game_course_buy);
  }
}
