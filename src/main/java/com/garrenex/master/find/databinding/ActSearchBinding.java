/*
 * Holds final references to fourteen views of the act_search layout: the search input and its
 * clear buttons, the history, hot, no-result and no-network sections, and the sliding tab strip
 * with its ViewPager. Static factories either inflate act_search or wrap a view already inflated
 * from it. The three shorter inflate overloads delegate to the four-argument one, which passes
 * R.layout.act_search to DataBindingUtil. Both bind overloads reach ViewDataBinding.bind with the
 * same layout id. A subclass finds the views and passes them, in this constructor's parameter
 * order, to the protected constructor.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.appcommon.view.tab.SlidingTabLayout;
import com.garrenex.master.find.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of act_search, assigned once in the constructor.
 */
public abstract class ActSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final LinearLayout lnHot;

  @NonNull
  public final LinearLayout lnNoNet;

  @NonNull
  public final LinearLayout lnNoResult;

  @NonNull
  public final LinearLayout lnRecentHot;

  @NonNull
  public final LinearLayout lnResult;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RelativeLayout rlHistoryView;

  @NonNull
  public final TagFlowLayout tagRecently;

  @NonNull
  public final SlidingTabLayout tlTabSort;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager vpContent;


  /**
   * The parameter order here fixes the order in which a subclass must pass its views. Inserting or
   * reordering a parameter requires the matching change in every caller, or views land in the
   * wrong fields or fail to cast.
   */
  protected ActSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivClear,
      ImageView ivClearInput,
      LinearLayout lnHot,
      LinearLayout lnNoNet,
      LinearLayout lnNoResult,
      LinearLayout lnRecentHot,
      LinearLayout lnResult,
      RecyclerView recyclerViewHot,
      RelativeLayout rlHistoryView,
      TagFlowLayout tagRecently,
      SlidingTabLayout tlTabSort,
      TextView tvCancel,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClearInput = ivClearInput;
    this.lnHot = lnHot;
    this.lnNoNet = lnNoNet;
    this.lnNoResult = lnNoResult;
    this.lnRecentHot = lnRecentHot;
    this.lnResult = lnResult;
    this.recyclerViewHot = recyclerViewHot;
    this.rlHistoryView = rlHistoryView;
    this.tagRecently = tagRecently;
    this.tlTabSort = tlTabSort;
    this.tvCancel = tvCancel;
    this.vpContent = vpContent;
  }

  /**
   * Supplies the default component so these callers share the four-argument path.
   */
  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return DataBindingUtil.<ActSearchBinding>inflate(inflater, R.layout.act_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root has no parent and the caller
   * must attach it.
   */
  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return inflate(inflater, null, false, component);
  }

  public static ActSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view inflated from act_search; the result is cast to ActSearchBinding because
    // ViewDataBinding.bind returns the general type.
    return (ActSearchBinding)bind(component, view, R.layout.act_search);
  }
}
