/*
 * Holds the four views of act_essay_all: an empty-space layout, a title layout, a ViewPager and a
 * MagicIndicator. The inflate overloads fill in defaults and end in DataBindingUtil.inflate with
 * this layout's id. The bind overloads wrap a view that is already inflated. A concrete subclass
 * supplies the views once through the protected constructor, and the final fields never change
 * afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.garrenex.coms.magicindicator.MagicIndicator;
import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;

/**
 * Views of act_essay_all, assigned once in the constructor.
 */
public abstract class ActEssayAllBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator tabLayout;


  /**
   * Views arrive in the alphabetical order of the field names: emptyLayout, leftBackLtl,
   * mViewPager, tabLayout. A subclass must cast its slots to match. _localFieldCount goes to the
   * superclass.
   */
  protected ActEssayAllBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      LeftTitleLayout leftBackLtl,
      ViewPager mViewPager,
      MagicIndicator tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.leftBackLtl = leftBackLtl;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActEssayAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActEssayAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate overload ends here; the layout id picks what is inflated, and a non-null root
    // supplies layout params.
    return DataBindingUtil.<ActEssayAllBinding>inflate(inflater, R.layout.act_essay_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActEssayAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActEssayAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent; the caller adds the returned root view where it is needed.
    return inflate(inflater, null, false, component);
  }

  public static ActEssayAllBinding bind(@NonNull View view) {
    // For a view already inflated from act_essay_all, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActEssayAllBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Cast from the general binding type the superclass returns; unlike inflate, not marked
    // @NonNull.
    return (ActEssayAllBinding)bind(component, view, R.layout.act_essay_all);
  }
}
