/*
 * Holds typed references to nine views of the act_album_list layout, among them a RecyclerView, a
 * SmartRefreshLayout and an ObservableScrollView. The inflate overloads create the layout through
 * DataBindingUtil, and the bind overloads attach to a layout already inflated; each path casts its
 * result to this type. Field values come from a subclass through the protected constructor and
 * never change afterwards.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.wrapper.ObservableScrollView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.view.AlbumTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumSmrv;

  @NonNull
  public final AlbumTitleView albumTitleView;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOffset;

  /**
   * Holds a RelativeLayout from the layout; the binding's top view is the _root argument given to
   * the superclass and is read through getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * Arguments must follow field order. _root and root are distinct parameters: the first goes to
   * the superclass and the second to the root field.
   */
  protected ActAlbumListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumSmrv, AlbumTitleView albumTitleView, EmptySpaceLayout emptyLayout,
      LeftTitleLayout leftBackLtl, View line, SmartRefreshLayout refreshLayout,
      RelativeLayout rlOffset, RelativeLayout root, ObservableScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumSmrv = albumSmrv;
    this.albumTitleView = albumTitleView;
    this.emptyLayout = emptyLayout;
    this.leftBackLtl = leftBackLtl;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rlOffset = rlOffset;
    this.root = root;
    this.scrollView = scrollView;
  }

  /**
   * Uses the default component; with attachToRoot true the view is added to root, otherwise root
   * only lends layout parameters.
   */
  @NonNull
  public static ActAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inflated act_album_list binding, so the cast depends on that layout id resolving to
   * this type.
   */
  @NonNull
  public static ActAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActAlbumListBinding)DataBindingUtil.inflate(inflater, R.layout.act_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent, so the new view is detached.
   */
  @NonNull
  public static ActAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActAlbumListBinding)DataBindingUtil.inflate(inflater, R.layout.act_album_list, null, false, component);
  }

  public static ActAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must already be the top of an act_album_list layout; its existing views are wrapped, not
   * recreated.
   */
  public static ActAlbumListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActAlbumListBinding)bind(component, view, R.layout.act_album_list);
  }
}
