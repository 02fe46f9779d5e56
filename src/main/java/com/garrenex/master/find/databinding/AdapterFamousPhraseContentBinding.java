/*
 * Holds typed references to the three views of the adapter_famous_phrase_content layout and offers
 * static ways to create the binding or attach it to an existing view. Each inflate overload ends
 * in the four-argument inflate, which passes this layout's id to DataBindingUtil. The bind
 * overloads pass the same id to the base class bind. Callers that give no DataBindingComponent get
 * DataBindingUtil's default component.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

/**
 * Views of adapter_famous_phrase_content, assigned once in the constructor.
 */
public abstract class AdapterFamousPhraseContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAuthor;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout rlItem;


  /**
   * The fields are final and set only here, so the view references never change after
   * construction; the subclass supplies _localFieldCount and the views it found in the inflated
   * tree.
   */
  protected AdapterFamousPhraseContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView itemAuthor,
      TextView itemTitle,
      RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAuthor = itemAuthor;
    this.itemTitle = itemTitle;
    this.rlItem = rlItem;
  }

  @NonNull
  public static AdapterFamousPhraseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFamousPhraseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AdapterFamousPhraseContentBinding>inflate(inflater, R.layout.adapter_famous_phrase_content, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFamousPhraseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFamousPhraseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the tree comes back unattached, and
    // LayoutInflater ignores the layout_* attributes on the layout's root view.
    return inflate(inflater, null, false, component);
  }

  public static AdapterFamousPhraseContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterFamousPhraseContentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast succeeds only when the binding returned for this view is of this type.
    return (AdapterFamousPhraseContentBinding)bind(component, view, R.layout.adapter_famous_phrase_content);
  }
}
