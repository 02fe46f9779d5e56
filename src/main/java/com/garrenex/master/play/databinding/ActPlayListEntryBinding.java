/*
 * Typed handle to one screen layout's views, giving direct final references to its empty-state
 * view, title bar and list. The static inflate methods build the view tree through
 * DataBindingUtil, and the bind methods attach to a tree that is already inflated. Both return a
 * subclass instance, which fills these fields in its constructor.
 */
package com.garrenex.master.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.play.R;

/**
 * Typed view holder for R.layout.act_play_list_entry: the play list screen (title, list, empty view).
 */
public abstract class ActPlayListEntryBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each reference stays on the view that existed when
   * the binding was made.
   */
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected, so instances come only from a subclass, which passes the views in the order empty
   * view, title, list.
   */
  protected ActPlayListEntryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout, LeftTitleLayout leftBackLtl, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.leftBackLtl = leftBackLtl;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActPlayListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPlayListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActPlayListEntryBinding>inflate(inflater, R.layout.act_play_list_entry, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is not attached and no parent layout params are applied to it.
   */
  @NonNull
  public static ActPlayListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPlayListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActPlayListEntryBinding>inflate(inflater, R.layout.act_play_list_entry, null, false, component);
  }

  public static ActPlayListEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of act_play_list_entry, because the cast expects the binding made
   * for that layout.
   */
  public static ActPlayListEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActPlayListEntryBinding)bind(component, view, R.layout.act_play_list_entry);
  }
}
