/*
 * Gives typed access to the views of the act_search_essay_two layout: a title area with a back
 * image and two text views, a divider, an empty-state layout, and a refresh layout around a
 * RecyclerView. Callers get an instance in one of two ways: an inflate overload builds the view
 * tree from that layout, and bind attaches to a tree already inflated from it. Every path ends in
 * DataBindingUtil, which builds the concrete subclass, and that subclass's constructor fills the
 * final view fields once.
 */
package com.garrenex.master.find.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActSearchEssayTwoBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  /**
   * Typed only as View, so any call that needs the real widget class must cast it first.
   */
  @NonNull
  public final View llSearchTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already pulled out of the inflated tree. _localFieldCount
   * tells the base class how many observable fields it must watch.
   */
  protected ActSearchEssayTwoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, ImageView ivBack, View line,
      View llSearchTitle, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvCollect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.line = line;
    this.llSearchTitle = llSearchTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCollect = tvCollect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActSearchEssayTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever component is registered as the default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSearchEssayTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActSearchEssayTwoBinding>inflate(inflater, R.layout.act_search_essay_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchEssayTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSearchEssayTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must place getRoot() itself.
    return DataBindingUtil.<ActSearchEssayTwoBinding>inflate(inflater, R.layout.act_search_essay_two, null, false, component);
  }

  public static ActSearchEssayTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActSearchEssayTwoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from act_search_essay_two, because the layout id
    // passed here selects which binding class is built.
    return (ActSearchEssayTwoBinding)bind(component, view, R.layout.act_search_essay_two);
  }
}
