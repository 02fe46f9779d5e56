/*
 * Gives typed access to the four id-bearing views of act_ask: commit button, content input, close
 * container and intro text. Each inflate overload resolves to DataBindingUtil.inflate with
 * R.layout.act_ask, and the overloads without a component use the default one. bind attaches to a
 * view that has already been inflated. The concrete subclass resolves the views and hands them in.
 */
package com.garrenex.master.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.R;

/**
 * Holds the id-bearing views of act_ask. Fields are set once and stay non-null.
 */
public abstract class ActAskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvTeacherIntr;

  /**
   * Views arrive in alphabetical field order, so pass each one by name, not by layout position.
   */
  protected ActAskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView btnCommit, EditText etContent, LinearLayout llClose, TextView tvTeacherIntr) {
    // The concrete class passes 0 here, as this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.llClose = llClose;
    this.tvTeacherIntr = tvTeacherIntr;
  }

  @NonNull
  public static ActAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root serves only to size the inflated root. If it is true, the
    // view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActAskBinding>inflate(inflater, R.layout.act_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ActAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This overload inflates without a parent, so the caller must attach the returned root itself.
    return DataBindingUtil.<ActAskBinding>inflate(inflater, R.layout.act_ask, null, false, component);
  }

  public static ActAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActAskBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root view of an act_ask layout. A view from another layout cannot yield this
    // binding type.
    return (ActAskBinding)bind(component, view, R.layout.act_ask);
  }
}
