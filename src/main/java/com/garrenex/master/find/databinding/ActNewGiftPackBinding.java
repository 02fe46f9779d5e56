/*
 * Collects the four views of act_new_gift_pack into public final fields: an EmptySpaceLayout, an
 * ImageView, a RecyclerView and a TextView. The static inflate overloads inflate
 * R.layout.act_new_gift_pack through androidx DataBindingUtil, and the static bind overloads wrap
 * an existing tree of it. Each shorter overload delegates to a longer one until the four-argument
 * inflate or the two-argument bind does the work. The views are assigned only through the
 * protected constructor, which ActNewGiftPackBindingImpl calls after mapping them.
 */
package com.garrenex.master.find.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.find.R;

/**
 * Views of act_new_gift_pack, assigned once in the constructor.
 */
public abstract class ActNewGiftPackBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvBuy;


  /**
   * The parameter order is the contract with subclasses: it differs from the layout's slot order,
   * so views are matched by position here, not by slot.
   */
  protected ActNewGiftPackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      ImageView ivBack,
      RecyclerView rvContainer,
      TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.rvContainer = rvContainer;
    this.tvBuy = tvBuy;
  }

  @NonNull
  public static ActNewGiftPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNewGiftPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is also added to root.
    return DataBindingUtil.<ActNewGiftPackBinding>inflate(inflater, R.layout.act_new_gift_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ActNewGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNewGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false, component);
  }

  public static ActNewGiftPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActNewGiftPackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from act_new_gift_pack; no inflation takes place.
    return (ActNewGiftPackBinding)bind(component, view, R.layout.act_new_gift_pack);
  }
}
