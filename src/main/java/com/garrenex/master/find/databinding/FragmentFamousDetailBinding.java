/*
 * Gives typed access to eleven ID'd views of fragment_famous_detail. These are a ConstraintLayout,
 * an EmptySpaceLayout, a background ImageView, three LinearLayouts, a loading RelativeLayout and
 * four TextViews. Callers get an instance by inflating through an inflate overload or by wrapping
 * an inflated view with bind. Every overload resolves to DataBindingUtil with
 * R.layout.fragment_famous_detail, and the overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.find.R;

/**
 * Views of fragment_famous_detail, assigned once in the constructor.
 */
public abstract class FragmentFamousDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTranslation;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvUse;


  /**
   * The eleven view parameters follow field order, alphabetical by name, not the order of the
   * layout. Subclasses must keep the three LinearLayouts and the four TextViews in this exact
   * sequence, because a swap of same-typed views compiles and runs but points fields at the wrong
   * views.
   */
  protected FragmentFamousDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout,
      EmptySpaceLayout emptyLayout,
      ImageView ivBackground,
      LinearLayout llContent,
      LinearLayout llTranslation,
      LinearLayout llUse,
      RelativeLayout rlLoading,
      TextView tvSource,
      TextView tvTitle,
      TextView tvTranslation,
      TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.emptyLayout = emptyLayout;
    this.ivBackground = ivBackground;
    this.llContent = llContent;
    this.llTranslation = llTranslation;
    this.llUse = llUse;
    this.rlLoading = rlLoading;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvTranslation = tvTranslation;
    this.tvUse = tvUse;
  }

  @NonNull
  public static FragmentFamousDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamousDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The other inflate overloads end here. If attachToRoot is true, the inflated FrameLayout root
    // is added to root.
    return DataBindingUtil.<FragmentFamousDetailBinding>inflate(inflater, R.layout.fragment_famous_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamousDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamousDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, which returns a detached root for the caller to
    // place.
    return inflate(inflater, null, false, component);
  }

  public static FragmentFamousDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFamousDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_famous_detail and casts the binding that the
    // base class returns to this type.
    return (FragmentFamousDetailBinding)bind(component, view, R.layout.fragment_famous_detail);
  }
}
