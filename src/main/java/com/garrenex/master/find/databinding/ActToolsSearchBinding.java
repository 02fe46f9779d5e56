/*
 * Gives typed access to the views of act_tools_search: an EditText with a clear image and a cancel
 * text, a prompt text view, an empty-state layout, and a refresh layout with a RecyclerView.
 * Callers get an instance through an inflate overload, which builds the tree from the layout, or
 * through bind, which wraps a tree already inflated from it. DataBindingUtil produces the concrete
 * subclass in both cases, and that subclass sets the final fields once in its constructor.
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

public abstract class ActToolsSearchBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchRemindTv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Keeps views the subclass has already taken from the tree. _localFieldCount is the number of
   * observable fields for the base class to watch.
   */
  protected ActToolsSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, EditText etSearch, ImageView ivClearInput,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView searchRemindTv,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivClearInput = ivClearInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchRemindTv = searchRemindTv;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActToolsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActToolsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout params, and the returned root must be added
    // by the caller.
    return DataBindingUtil.<ActToolsSearchBinding>inflate(inflater, R.layout.act_tools_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActToolsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActToolsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the tree stays detached and gets no container layout params.
    return DataBindingUtil.<ActToolsSearchBinding>inflate(inflater, R.layout.act_tools_search, null, false, component);
  }

  public static ActToolsSearchBinding bind(@NonNull View view) {
    // Uses the default component to bind a view tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActToolsSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view coming from act_tools_search, since that layout id chooses which
    // binding class is returned.
    return (ActToolsSearchBinding)bind(component, view, R.layout.act_tools_search);
  }
}
