/*
 * Exposes typed, final references to the views of the act_recommend_friend_new layout and the
 * factory methods that produce them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.act_recommend_friend_new, the shorter ones filling in a null parent or the library's
 * default component. bind wraps an already inflated view. Fields are assigned once, in the
 * protected constructor, by a subclass that supplies the views.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.R;

/**
 * Typed holder for R.layout.act_recommend_friend_new: the poster (avatar and name) and the empty view.
 */
public abstract class ActRecommendFriendNewBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A plain LinearLayout with its own id, unlike the root, which the subclass keeps separately.
   */
  @NonNull
  public final LinearLayout llSaveContainer;

  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in field-name order, so emptyLayout comes first although it sits in slot 5 of the
   * subclass table.
   */
  protected ActRecommendFriendNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, ImageView ivAvatar, LinearLayout llSaveContainer, LeftTitleLayout title, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivAvatar = ivAvatar;
    this.llSaveContainer = llSaveContainer;
    this.title = title;
    this.tvName = tvName;
  }

  @NonNull
  public static ActRecommendFriendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRecommendFriendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActRecommendFriendNewBinding) DataBindingUtil.inflate(inflater, R.layout.act_recommend_friend_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActRecommendFriendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRecommendFriendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false leave the root unattached and without parent-made layout params.
    return (ActRecommendFriendNewBinding) DataBindingUtil.inflate(inflater, R.layout.act_recommend_friend_new, null, false, component);
  }

  public static ActRecommendFriendNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActRecommendFriendNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast expects the library to return this layout's binding type for the view.
    return (ActRecommendFriendNewBinding) bind(component, view, R.layout.act_recommend_friend_new);
  }
}
