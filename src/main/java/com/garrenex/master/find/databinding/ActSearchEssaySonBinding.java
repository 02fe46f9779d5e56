/*
 * Holds final references to eight views of the act_search_essay_son layout: the search input, its
 * clear and cancel controls, a prompt, a divider, an empty-state layout, and a SmartRefreshLayout
 * with its RecyclerView. Static factories either inflate this layout or wrap a view already
 * inflated from it. The shorter inflate overloads delegate to the four-argument one, which passes
 * R.layout.act_search_essay_son to DataBindingUtil. Both bind overloads reach ViewDataBinding.bind
 * with the same layout id. A subclass supplies the views in the protected constructor's parameter
 * order.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of act_search_essay_son, assigned once in the constructor.
 */
public abstract class ActSearchEssaySonBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrompt;


  /**
   * The parameter order fixes how a subclass passes its views. Reordering or adding a parameter
   * requires the same change at every caller, or a view lands in the wrong field or fails its
   * cast.
   */
  protected ActSearchEssaySonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      EditText etSearch,
      ImageView ivClearInput,
      View line,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvCancel,
      TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivClearInput = ivClearInput;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static ActSearchEssaySonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so this path shares the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSearchEssaySonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // tree is added to it.
    return DataBindingUtil.<ActSearchEssaySonBinding>inflate(inflater, R.layout.act_search_essay_son, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchEssaySonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSearchEssaySonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the caller must place the returned root.
    return inflate(inflater, null, false, component);
  }

  public static ActSearchEssaySonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActSearchEssaySonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the general ViewDataBinding returned for this layout id to ActSearchEssaySonBinding.
    return (ActSearchEssaySonBinding)bind(component, view, R.layout.act_search_essay_son);
  }
}
