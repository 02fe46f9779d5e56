/*
 * Exposes four views of act_celebrity, among them a CustomTabLayout and a ViewPager, as final
 * fields, and offers static factories for this binding. Inflating ends in DataBindingUtil.inflate
 * with this layout's id, and binding an existing view ends in the base bind with the same id.
 * Overloads that omit the component or the parent fill in the default component, or null with
 * false.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.tab.CustomTabLayout;
import com.garrenex.master.find.R;

/**
 * Views of act_celebrity, assigned once in the constructor.
 */
public abstract class ActCelebrityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LeftTitleLayout ltlTitle;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;


  /**
   * Parameters follow alphabetical field order, so llSearch comes first even though its slot in
   * the subclass map is 2.
   */
  protected ActCelebrityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch,
      LeftTitleLayout ltlTitle,
      CustomTabLayout tabLayout,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.ltlTitle = ltlTitle;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActCelebrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCelebrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActCelebrityBinding>inflate(inflater, R.layout.act_celebrity, root, attachToRoot, component);
  }

  @NonNull
  public static ActCelebrityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCelebrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Leaves the inflated root detached; the caller must add it somewhere.
    return inflate(inflater, null, false, component);
  }

  public static ActCelebrityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActCelebrityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casting the base bind result is valid only for a root view of act_celebrity.
    return (ActCelebrityBinding)bind(component, view, R.layout.act_celebrity);
  }
}
