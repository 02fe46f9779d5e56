/*
 * Abstract binding for the single-field edit screen. The input, its save button, the prompt text
 * and a reminder container are public final fields, filled by the constructor that the Impl calls
 * after finding each view. The inflate and bind factories pass R.layout.act_edit_nick to
 * DataBindingUtil, and the shorter overloads add the default component. No variables exist, so the
 * screen code reads and writes the views directly.
 */
package com.garrenex.master.mine.databinding;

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

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.mine.R;

/**
 * Typed holder for R.layout.act_edit_nick: the one input (nickname, class or motto) and its save button.
 */
public abstract class ActEditNickBinding extends ViewDataBinding {
  @NonNull
  public final UserButtonView btnSave;

  /**
   * The text is read straight from this EditText. This binding has no two-way binding or
   * validation.
   */
  @NonNull
  public final EditText etNick;

  /**
   * A LinearLayout container exposed on its own, so its whole group can be shown or hidden
   * together.
   */
  @NonNull
  public final LinearLayout familyLlRemind;

  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final TextView tvPrompt;

  /**
   * The parameters are in field-name order (btnSave, etNick, familyLlRemind, title, tvPrompt),
   * while the Impl's slots are 5, 2, 3, 1 and 4. A type change in the layout must be matched in
   * the Impl's casts.
   */
  protected ActEditNickBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UserButtonView btnSave, EditText etNick, LinearLayout familyLlRemind, LeftTitleLayout title, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etNick = etNick;
    this.familyLlRemind = familyLlRemind;
    this.title = title;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static ActEditNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActEditNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only provides layout params, and the caller adds getRoot()
    // when ready.
    return (ActEditNickBinding) DataBindingUtil.inflate(inflater, R.layout.act_edit_nick, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root's layout_ attributes wait until the view is placed in
    // a tree.
    return (ActEditNickBinding) DataBindingUtil.inflate(inflater, R.layout.act_edit_nick, null, false, component);
  }

  public static ActEditNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActEditNickBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of an act_edit_nick inflation. The layout id lets
    // DataBindingUtil choose this binding.
    return (ActEditNickBinding) bind(component, view, R.layout.act_edit_nick);
  }
}
