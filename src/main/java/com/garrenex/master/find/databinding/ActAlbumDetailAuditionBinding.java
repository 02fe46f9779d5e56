/*
 * Exposes four views of act_album_detail_audition, including a SmartRefreshLayout and a
 * RecyclerView, as final fields, and offers static factories for this binding. Every inflate
 * overload ends in DataBindingUtil.inflate with this layout's id. Both bind overloads end in the
 * base bind with the same id. Missing components are replaced by DataBindingUtil's default one,
 * and missing parents by null with attachToRoot false.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of act_album_detail_audition, assigned once in the constructor.
 */
public abstract class ActAlbumDetailAuditionBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final LeftTitleLayout title;


  /**
   * Views are taken in the alphabetical order of the fields. The subclass maps array slots onto
   * this order, so title, which is slot 1 in the layout map, arrives last.
   */
  protected ActAlbumDetailAuditionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContainer,
      LeftTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
    this.title = title;
  }

  @NonNull
  public static ActAlbumDetailAuditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAlbumDetailAuditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActAlbumDetailAuditionBinding>inflate(inflater, R.layout.act_album_detail_audition, root, attachToRoot, component);
  }

  @NonNull
  public static ActAlbumDetailAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAlbumDetailAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false means the caller receives a detached root and must attach it.
    return inflate(inflater, null, false, component);
  }

  public static ActAlbumDetailAuditionBinding bind(@NonNull View view) {
    // Supplies the default component, then casts the base bind result. That cast holds only for a
    // root view of act_album_detail_audition.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActAlbumDetailAuditionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActAlbumDetailAuditionBinding)bind(component, view, R.layout.act_album_detail_audition);
  }
}
