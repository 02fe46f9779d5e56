/*
 * Abstract typed binding for the bind-account row layout: the subclass constructor hands it the
 * four child views, which it exposes as final public fields. Callers get an instance either by
 * inflating the layout through DataBindingUtil, with or without a parent and an explicit
 * DataBindingComponent, or by binding a view that is already inflated. Each overload without a
 * component fills in the default one and delegates to its counterpart.
 */
package com.garrenex.master.mine.databinding;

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

import com.garrenex.master.mine.R;

/**
 * Typed holder for one bind-account row: icon, name, bind state and the bottom line.
 */
public abstract class ViewBindAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView desIv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView tvBindState;

  protected ViewBindAccountItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageView desIv, TextView desTv, TextView tvBindState) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ViewBindAccountItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.desIv = desIv;
    this.desTv = desTv;
    this.tvBindState = tvBindState;
  }

  @NonNull
  public static ViewBindAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBindAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes DataBindingUtil maps view_bind_account_item to this binding class; with
    // attachToRoot false, root only supplies layout params.
    return (ViewBindAccountItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_bind_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBindAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBindAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return (ViewBindAccountItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_bind_account_item, null, false, component);
  }

  public static ViewBindAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBindAccountItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ViewBindAccountItemBinding) bind(component, view, R.layout.view_bind_account_item);
  }
}
