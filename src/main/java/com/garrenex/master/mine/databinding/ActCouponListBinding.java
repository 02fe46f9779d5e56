/*
 * Abstract binding for the coupon list screen. The title bar, the tab indicator and the ViewPager
 * are public final fields set by the constructor that the Impl calls. The inflate and bind
 * factories pass R.layout.act_coupon_list to DataBindingUtil, and the shorter overloads only add
 * the default component. Nothing here links the indicator to the pager; the screen code has to do
 * that.
 */
package com.garrenex.master.mine.databinding;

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
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.R;

/**
 * Typed holder for R.layout.act_coupon_list: title, the three-tab indicator and its pager.
 */
public abstract class ActCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LeftTitleLayout leftBackLtl;

  /**
   * A plain ViewPager. It shows nothing until its adapter is set from outside this class.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * The parameters are in field-name order (leftBackLtl, mViewPager, tabLayout), while the Impl's
   * slots for them are 1, 3 and 2. The Impl does the reordering when it calls this constructor.
   */
  protected ActCouponListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LeftTitleLayout leftBackLtl, ViewPager mViewPager, MagicIndicator tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBackLtl = leftBackLtl;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to root, and the binding is returned in
    // either case.
    return (ActCouponListBinding) DataBindingUtil.inflate(inflater, R.layout.act_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must add getRoot() to a view tree.
    return (ActCouponListBinding) DataBindingUtil.inflate(inflater, R.layout.act_coupon_list, null, false, component);
  }

  public static ActCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActCouponListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of an act_coupon_list inflation. The layout id lets
    // DataBindingUtil pick this binding.
    return (ActCouponListBinding) bind(component, view, R.layout.act_coupon_list);
  }
}
