/*
 * Exposes five views of act_celebrity_search, among them an EditText, a SmartRefreshLayout and a
 * RecyclerView, as final fields. It also provides static factories that inflate the layout or bind
 * an existing root. The inflate overloads converge on DataBindingUtil.inflate with this layout's
 * id, and the bind overloads converge on the base bind with the same id. Omitted components become
 * the default component, and omitted parents become null with attachToRoot false.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of act_celebrity_search, assigned once in the constructor.
 */
public abstract class ActCelebritySearchBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LeftTitleLayout ltlTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;


  /**
   * Views arrive in the alphabetical order of the fields. The subclass's slots run 3, 2, 1, 4, 5
   * to match, so changing this order would mix up the views it passes.
   */
  protected ActCelebritySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      EditText etSearch,
      LeftTitleLayout ltlTitle,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ltlTitle = ltlTitle;
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static ActCelebritySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which stays null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCelebritySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActCelebritySearchBinding>inflate(inflater, R.layout.act_celebrity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActCelebritySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCelebritySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root comes back detached because the parent is null and attachToRoot is false.
    return inflate(inflater, null, false, component);
  }

  public static ActCelebritySearchBinding bind(@NonNull View view) {
    // Adds the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActCelebritySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view is a root of act_celebrity_search.
    return (ActCelebritySearchBinding)bind(component, view, R.layout.act_celebrity_search);
  }
}
