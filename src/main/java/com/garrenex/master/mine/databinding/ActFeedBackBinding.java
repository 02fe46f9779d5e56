/*
 * Holds typed references to six views of the act_feed_back layout: a text input, a picture list,
 * the title bar and three text views. The inflate overloads all route to DataBindingUtil.inflate
 * with that layout id, and the bind overloads wrap a view that is already inflated. The forms
 * lacking a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.R;

public abstract class ActFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvContentRemind;

  @NonNull
  public final TextView tvPicNum;

  /**
   * The concrete subclass supplies each view after resolving it from the layout; every field is
   * final and is set only here.
   */
  protected ActFeedBackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, RecyclerView rvPics, LeftTitleLayout title,
      TextView tvContentNum, TextView tvContentRemind, TextView tvPicNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rvPics = rvPics;
    this.title = title;
    this.tvContentNum = tvContentNum;
    this.tvContentRemind = tvContentRemind;
    this.tvPicNum = tvPicNum;
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActFeedBackBinding) DataBindingUtil.inflate(inflater, R.layout.act_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view comes back unattached for
   * the caller to place.
   */
  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActFeedBackBinding) DataBindingUtil.inflate(inflater, R.layout.act_feed_back, null, false, component);
  }

  public static ActFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an existing act_feed_back view; the cast throws ClassCastException if
   * the binding found belongs to another layout.
   */
  public static ActFeedBackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActFeedBackBinding)bind(component, view, R.layout.act_feed_back);
  }
}
