/*
 * Gives typed access to the five views of the act_learn_gains layout: a UserButtonView, an
 * EditText, an ImageView and two TextViews. Every static factory ends in androidx DataBindingUtil.
 * The inflate overloads inflate R.layout.act_learn_gains, and the bind overloads wrap a view
 * already inflated from it. The shorter overloads fill in the default DataBindingComponent. The
 * protected constructor only stores the views it receives, so a subclass has to find them in the
 * tree before calling it.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.find.R;

/**
 * Views of act_learn_gains, assigned once in the constructor.
 */
public abstract class ActLearnGainsBinding extends ViewDataBinding {
  @NonNull
  public final UserButtonView btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTemp;


  protected ActLearnGainsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      UserButtonView btnSave,
      EditText etContent,
      ImageView ivClose,
      TextView tvCount,
      TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
    this.tvTemp = tvTemp;
  }

  @NonNull
  public static ActLearnGainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLearnGainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is also added to root; the binding is returned
    // either way.
    return DataBindingUtil.<ActLearnGainsBinding>inflate(inflater, R.layout.act_learn_gains, root, attachToRoot, component);
  }

  @NonNull
  public static ActLearnGainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLearnGainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is returned detached.
    return inflate(inflater, null, false, component);
  }

  public static ActLearnGainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActLearnGainsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view tree was inflated from act_learn_gains.
    return (ActLearnGainsBinding)bind(component, view, R.layout.act_learn_gains);
  }
}
