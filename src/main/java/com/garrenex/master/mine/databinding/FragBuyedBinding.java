/*
 * Exposes the RecyclerView of frag_buyed as courseRlv and provides static inflate and bind
 * factories for that layout. The two-argument and root-less overloads delegate to the component
 * versions with DataBindingUtil.getDefaultComponent(). Those in turn call DataBindingUtil.inflate
 * or ViewDataBinding.bind with R.layout.frag_buyed.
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

import com.garrenex.master.mine.R;

/**
 * Typed holder for R.layout.frag_buyed: the purchased course list.
 */
public abstract class FragBuyedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseRlv;

  /**
   * courseRlv comes from the subclass's mapped views and is set only here.
   */
  protected FragBuyedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView courseRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRlv = courseRlv;
  }

  @NonNull
  public static FragBuyedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragBuyedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot takes effect only when root is non-null; otherwise the tree is returned
    // unattached.
    return (FragBuyedBinding) DataBindingUtil.inflate(inflater, R.layout.frag_buyed, root, attachToRoot, component);
  }

  @NonNull
  public static FragBuyedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragBuyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached, so the caller places the returned root.
    return (FragBuyedBinding) DataBindingUtil.inflate(inflater, R.layout.frag_buyed, null, false, component);
  }

  public static FragBuyedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragBuyedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from frag_buyed and casts the resulting binding to this type.
    return (FragBuyedBinding) bind(component, view, R.layout.frag_buyed);
  }
}
