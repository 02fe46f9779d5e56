/*
 * Abstract binding for act_study_act that exposes the close button and the list from the inflated
 * layout as public fields. Every inflate overload fills in the default component where none is
 * given and ends in DataBindingUtil.inflate with this fixed layout id, which builds the concrete
 * subclass through the data-binding mappers. The bind overloads take the same route for a view
 * that is already inflated.
 */
package com.garrenex.master.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.study.R;

/**
 * Binding for act_study_act.
 */
public abstract class ActStudyActBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContainer;

  /**
   * The subclass passes views it has already located, so these fields are set once and never
   * change.
   */
  protected ActStudyActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static ActStudyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActStudyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the layout is added to root; the binding is returned in both cases.
    return DataBindingUtil.<ActStudyActBinding>inflate(inflater, R.layout.act_study_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActStudyActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActStudyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so layout params written on the XML root are not applied until the
    // caller adds the view somewhere.
    return DataBindingUtil.<ActStudyActBinding>inflate(inflater, R.layout.act_study_act, null, false, bindingComponent);
  }

  public static ActStudyActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActStudyActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the mappers map this layout id to an ActStudyActBinding for the given view.
    return (ActStudyActBinding)bind(bindingComponent, view, R.layout.act_study_act);
  }
}
