/*
 * Abstract data binding for the act_live_room layout, holding final references to its four views
 * that have ids. The inflate overloads either take a parent and an attach flag or inflate with no
 * parent. Each falls back to the default DataBindingComponent when none is given, and all go
 * through DataBindingUtil with R.layout.act_live_room and cast the result. bind wraps a view
 * already inflated from that layout, and ActLiveRoomBindingImpl is the concrete subclass.
 */
package com.garrenex.master.live.databinding;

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

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.live.R;

public abstract class ActLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final View vView;

  /**
   * The view arguments are stored unchanged into the public finals, so a subclass must pass them
   * in this order.
   */
  protected ActLiveRoomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ln, TextView textView, LeftTitleLayout title, View vView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ln = ln;
    this.textView = textView;
    this.title = title;
    this.vView = vView;
  }

  @NonNull
  public static ActLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActLiveRoomBinding) DataBindingUtil.inflate(inflater,
        R.layout.act_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached from any view
    // tree.
    return (ActLiveRoomBinding) DataBindingUtil.inflate(inflater, R.layout.act_live_room, null, false, component);
  }

  public static ActLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActLiveRoomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from act_live_room.
    return (ActLiveRoomBinding)bind(component, view, R.layout.act_live_room);
  }
}
