/*
 * Exposes the views of the frag_mine_layout1 layout as final, typed fields, and provides static
 * ways to inflate or bind that layout. There are 26 fields: nine SettingItemView rows, six
 * ImageViews, five TextViews, three RelativeLayouts, two LinearLayouts and one RecyclerView. Each
 * inflate overload ends in DataBindingUtil.inflate with R.layout.frag_mine_layout1, and each bind
 * overload ends in ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place these fields
 * are set.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.SettingItemView;
import com.garrenex.master.mine.R;

public abstract class FragMineLayout1Binding extends ViewDataBinding {
  /**
   * Declared as a TextView even though its name starts with btn, so only TextView methods are
   * available through this field.
   */
  @NonNull
  public final TextView btnLive;

  @NonNull
  public final ImageView fastFeedIv;

  @NonNull
  public final ImageView ivBgHead;

  @NonNull
  public final ImageView ivFamily;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout lnNoPhoto;

  @NonNull
  public final RelativeLayout rlMotto;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlSet;

  /**
   * Only the RecyclerView is exposed; setting its adapter and layout manager is left to whoever
   * holds this binding.
   */
  @NonNull
  public final RecyclerView rvMember;

  /**
   * The first of nine SettingItemView fields, all declared with the shared view type from the
   * common module.
   */
  @NonNull
  public final SettingItemView sivAccount;

  @NonNull
  public final SettingItemView sivDownload;

  @NonNull
  public final SettingItemView sivExchange;

  @NonNull
  public final SettingItemView sivHelp;

  @NonNull
  public final SettingItemView sivLearn;

  @NonNull
  public final SettingItemView sivPurchased;

  @NonNull
  public final SettingItemView sivRecommend;

  @NonNull
  public final SettingItemView sivScans;

  @NonNull
  public final SettingItemView sivService;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must pass each view in its matching position, or the casts place a view in
   * the wrong field.
   */
  protected FragMineLayout1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnLive, ImageView fastFeedIv, ImageView ivBgHead,
      ImageView ivFamily, ImageView ivHead, ImageView ivMsg, ImageView ivSet, LinearLayout llInfo,
      LinearLayout lnNoPhoto, RelativeLayout rlMotto, RelativeLayout rlPhoto, RelativeLayout rlSet,
      RecyclerView rvMember, SettingItemView sivAccount, SettingItemView sivDownload,
      SettingItemView sivExchange, SettingItemView sivHelp, SettingItemView sivLearn,
      SettingItemView sivPurchased, SettingItemView sivRecommend, SettingItemView sivScans,
      SettingItemView sivService, TextView tvMotto, TextView tvMsgCount, TextView tvName,
      TextView tvNumber) {
    // The local field count is passed straight to ViewDataBinding; the 26 views are then stored
    // without any checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLive = btnLive;
    this.fastFeedIv = fastFeedIv;
    this.ivBgHead = ivBgHead;
    this.ivFamily = ivFamily;
    this.ivHead = ivHead;
    this.ivMsg = ivMsg;
    this.ivSet = ivSet;
    this.llInfo = llInfo;
    this.lnNoPhoto = lnNoPhoto;
    this.rlMotto = rlMotto;
    this.rlPhoto = rlPhoto;
    this.rlSet = rlSet;
    this.rvMember = rvMember;
    this.sivAccount = sivAccount;
    this.sivDownload = sivDownload;
    this.sivExchange = sivExchange;
    this.sivHelp = sivHelp;
    this.sivLearn = sivLearn;
    this.sivPurchased = sivPurchased;
    this.sivRecommend = sivRecommend;
    this.sivScans = sivScans;
    this.sivService = sivService;
    this.tvMotto = tvMotto;
    this.tvMsgCount = tvMsgCount;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static FragMineLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMineLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the view is added to root; with false, root only
    // provides layout params.
    return (FragMineLayout1Binding)DataBindingUtil.inflate(inflater, R.layout.frag_mine_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static FragMineLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMineLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // params.
    return (FragMineLayout1Binding)DataBindingUtil.inflate(inflater, R.layout.frag_mine_layout1, null, false, component);
  }

  public static FragMineLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragMineLayout1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view of this layout instead of creating a new one.
    return (FragMineLayout1Binding)bind(component, view, R.layout.frag_mine_layout1);
  }
}
