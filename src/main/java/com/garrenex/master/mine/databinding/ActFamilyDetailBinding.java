/*
 * Holds typed references to the five views of the act_family_detail layout and provides the ways
 * to create them. Each inflate overload calls DataBindingUtil.inflate with that layout id, and
 * each bind overload wraps a view that is already inflated. The forms without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). Callers reach the views through the public final
 * fields instead of looking them up by id.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActFamilyDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final TextView tvTip;

  /**
   * The concrete subclass calls this once it has resolved each view from the layout; the fields
   * are final, so the references stay fixed for the life of the binding.
   */
  protected ActFamilyDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rvContainer, LeftTitleLayout title, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
    this.title = title;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActFamilyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.act_family_detail, root, attachToRoot, component);
  }

  /**
   * Ends in a null parent with attachToRoot false, so the root view comes back unattached and the
   * caller must add it to a view hierarchy.
   */
  @NonNull
  public static ActFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActFamilyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.act_family_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_family_detail; the cast throws ClassCastException if
   * the binding found belongs to another layout.
   */
  public static ActFamilyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActFamilyDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActFamilyDetailBinding)bind(component, view, R.layout.act_family_detail);
  }
}
