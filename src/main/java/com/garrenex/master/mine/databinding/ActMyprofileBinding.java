/*
 * Gives typed, final access to the views of the act_myprofile layout and the ways to obtain them.
 * Each inflate overload ends in DataBindingUtil.inflate with R.layout.act_myprofile, using the
 * library's default component when none is given. bind wraps a view already inflated from that
 * layout. A concrete subclass fills the fields by passing views through the protected constructor,
 * so they are set once and never change.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.SettingItemView;
import com.garrenex.master.mine.R;

/**
 * Typed holder for R.layout.act_myprofile: avatar, the profile rows and the family member list.
 */
public abstract class ActMyprofileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final SettingItemView sivBirthday;

  @NonNull
  public final SettingItemView sivClass;

  @NonNull
  public final SettingItemView sivGrade;

  @NonNull
  public final SettingItemView sivNick;

  @NonNull
  public final SettingItemView sivSchool;

  @NonNull
  public final SettingItemView sivSex;

  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final ImageView userPhotoIv;

  /**
   * Parameters after _localFieldCount come in field-name order, and a subclass must pass each view
   * in that position. Many share the type SettingItemView, so a swap would still compile.
   */
  protected ActMyprofileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMember, SettingItemView sivBirthday, SettingItemView sivClass, SettingItemView sivGrade, SettingItemView sivNick, SettingItemView sivSchool, SettingItemView sivSex, LeftTitleLayout title, ImageView userPhotoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMember = rvMember;
    this.sivBirthday = sivBirthday;
    this.sivClass = sivClass;
    this.sivGrade = sivGrade;
    this.sivNick = sivNick;
    this.sivSchool = sivSchool;
    this.sivSex = sivSex;
    this.title = title;
    this.userPhotoIv = userPhotoIv;
  }

  @NonNull
  public static ActMyprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the library mapping act_myprofile to a subclass of this type.
    return (ActMyprofileBinding) DataBindingUtil.inflate(inflater, R.layout.act_myprofile, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root's layout_ attributes in XML are not turned into layout params,
    // and the view is left unattached for the caller to place.
    return (ActMyprofileBinding) DataBindingUtil.inflate(inflater, R.layout.act_myprofile, null, false, component);
  }

  public static ActMyprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActMyprofileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActMyprofileBinding) bind(component, view, R.layout.act_myprofile);
  }
}
