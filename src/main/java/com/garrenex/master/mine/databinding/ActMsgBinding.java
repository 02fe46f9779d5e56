/*
 * Holds typed references to the two views of the act_msg layout, a RecyclerView and the title bar,
 * and provides the ways to obtain them. The inflate overloads call DataBindingUtil.inflate with
 * the act_msg layout id, and the bind overloads wrap an existing view. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.R;

public abstract class ActMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LeftTitleLayout title;

  /**
   * The concrete subclass passes both views already resolved from the layout; they stay fixed in
   * final fields.
   */
  protected ActMsgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LeftTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActMsgBinding) DataBindingUtil.inflate(inflater, R.layout.act_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent with attachToRoot false, so the caller gets an unattached root to add where
   * needed.
   */
  @NonNull
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActMsgBinding) DataBindingUtil.inflate(inflater, R.layout.act_msg, null, false, component);
  }

  public static ActMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the view's binding is for a different layout.
   */
  public static ActMsgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActMsgBinding)bind(component, view, R.layout.act_msg);
  }
}
