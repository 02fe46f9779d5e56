/*
 * Exposes the close button and the pager of act_famous_phrase_detail as typed public fields, with
 * static factories that inflate the layout or wrap an existing root. Each factory routes through
 * DataBindingUtil with R.layout.act_famous_phrase_detail. Overloads without a component argument
 * use the default component.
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

import com.garrenex.master.appcommon.base.NoScrollViewPager;
import com.garrenex.master.find.R;

/**
 * Views of act_famous_phrase_detail, assigned once in the constructor.
 */
public abstract class ActFamousPhraseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NoScrollViewPager mViewPager;


  /**
   * The two views arrive in the order of their slots, 1 and 2, in the implementation's id table.
   */
  protected ActFamousPhraseDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      NoScrollViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.mViewPager = mViewPager;
  }

  /**
   * Inflates with the default component; a null root means the new hierarchy has no parent layout
   * parameters.
   */
  @NonNull
  public static ActFamousPhraseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFamousPhraseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id here decides which concrete binding the library builds, so it must match the
    // file this class describes.
    return DataBindingUtil.<ActFamousPhraseDetailBinding>inflate(inflater, R.layout.act_famous_phrase_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActFamousPhraseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFamousPhraseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Always inflates detached: the parent is null and attachToRoot is false.
    return inflate(inflater, null, false, component);
  }

  public static ActFamousPhraseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActFamousPhraseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view being the root of an act_famous_phrase_detail hierarchy.
    return (ActFamousPhraseDetailBinding)bind(component, view, R.layout.act_famous_phrase_detail);
  }
}
