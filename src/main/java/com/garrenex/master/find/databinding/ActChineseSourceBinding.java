/*
 * Gives typed access to the nine views of the act_chinese_source layout: a refreshable scroll area
 * holding an album list and title, plus a back-title bar, a divider and an empty-state layout. The
 * inflate overloads create the tree from R.layout.act_chinese_source through DataBindingUtil, and
 * the bind overloads wrap a tree that was already inflated. Overloads without a component use
 * DataBindingUtil's default component and delegate to the overload that takes one. The subclass
 * supplies every view through the protected constructor.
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

public abstract class ActChineseSourceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumSmrv;

  @NonNull
  public final AlbumTitleView albumTitleView;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  /**
   * A plain View with no subtype, mapped from R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOffset;

  /**
   * The top RelativeLayout of the layout. The subclass passes bindings[0] both as the binding root
   * and as this field, so it is the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ObservableScrollView scrollView;

  protected ActChineseSourceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumSmrv, AlbumTitleView albumTitleView, EmptySpaceLayout emptyLayout,
      LeftTitleLayout leftBackLtl, View line, SmartRefreshLayout refreshLayout,
      RelativeLayout rlOffset, RelativeLayout root, ObservableScrollView scrollView) {
    // The subclass passes 0 observed local fields because nothing in this layout is observed.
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

  @NonNull
  public static ActChineseSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root is used only for layout parameters and the tree
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActChineseSourceBinding) DataBindingUtil.inflate(inflater, R.layout.act_chinese_source, root, attachToRoot, component);
  }

  @NonNull
  public static ActChineseSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned tree has no parent layout parameters until the
    // caller attaches getRoot().
    return (ActChineseSourceBinding) DataBindingUtil.inflate(inflater, R.layout.act_chinese_source, null, false, component);
  }

  public static ActChineseSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActChineseSourceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the library check the view against act_chinese_source. The cast depends
    // on that check returning this binding type.
    return (ActChineseSourceBinding)bind(component, view, R.layout.act_chinese_source);
  }
}
