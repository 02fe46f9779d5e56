/*
 * Gives typed access to the views of the act_chinese_router_improve layout, with static ways to
 * get one. The inflate overloads build a new view tree from that layout through DataBindingUtil,
 * and the bind overloads wrap a tree that already exists. Each overload without a
 * DataBindingComponent passes DataBindingUtil's default component to its partner overload that
 * takes one. The concrete subclass sets every field once in its constructor, so the fields are
 * final and hold their views before any caller can read them.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.appcommon.view.router.RouteImproveView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.view.RouterCompleteView;
import com.garrenex.master.find.view.RouterGudieView;
import com.miterix.xphotoview.XRouterView;

public abstract class ActChineseRouterImproveBinding extends ViewDataBinding {
  @NonNull
  public final RouterCompleteView completeView;

  @NonNull
  public final RelativeLayout courseServiceRl;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final RouterGudieView guideView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The top RelativeLayout of the layout. The subclass passes bindings[0] both as the binding root
   * and as this field, so this field and getRoot() refer to the same view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RouteImproveView routeView;

  @NonNull
  public final TextView title;

  @NonNull
  public final UserButtonView tvBuy;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final XRouterView xphotoView;

  protected ActChineseRouterImproveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RouterCompleteView completeView, RelativeLayout courseServiceRl, EmptySpaceLayout emptyLayout,
      RouterGudieView guideView, ImageView ivBack, RelativeLayout root, RouteImproveView routeView,
      TextView title, UserButtonView tvBuy, TextView tvMsgNum, XRouterView xphotoView) {
    // The last argument is the number of observed local fields. The subclass passes 0 because
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.completeView = completeView;
    this.courseServiceRl = courseServiceRl;
    this.emptyLayout = emptyLayout;
    this.guideView = guideView;
    this.ivBack = ivBack;
    this.root = root;
    this.routeView = routeView;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvMsgNum = tvMsgNum;
    this.xphotoView = xphotoView;
  }

  @NonNull
  public static ActChineseRouterImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. When it is false, a non-null root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseRouterImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActChineseRouterImproveBinding) DataBindingUtil.inflate(inflater, R.layout.act_chinese_router_improve, root, attachToRoot, component);
  }

  @NonNull
  public static ActChineseRouterImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseRouterImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    // The caller must add getRoot() to a container itself.
    return (ActChineseRouterImproveBinding) DataBindingUtil.inflate(inflater, R.layout.act_chinese_router_improve, null, false, component);
  }

  public static ActChineseRouterImproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActChineseRouterImproveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id is passed so the library can check the view against this layout. The cast
    // depends on that check returning a binding made for act_chinese_router_improve.
    return (ActChineseRouterImproveBinding)bind(component, view, R.layout.act_chinese_router_improve);
  }
}
