/*
 * Exposes the seventeen views of act_get_award as typed public fields: mostly text inputs, plus a
 * submit button, labels, an avatar image, a title bar and two LinearLayout containers. Static
 * factories either inflate the layout or wrap an existing root, and each one resolves through
 * DataBindingUtil with R.layout.act_get_award. Overloads without a component argument fall back to
 * the default component.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.find.R;

/**
 * Views of act_get_award, assigned once in the constructor.
 */
public abstract class ActGetAwardBinding extends ViewDataBinding {
  @NonNull
  public final UserButtonView btnSubmit;

  @NonNull
  public final TextView cashBackTipTv;

  /**
   * The EditText fields are the input views; the code reads nothing from them here, so callers
   * pull their text directly.
   */
  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etAlipayNo;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etRealTel;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  /**
   * lnSon and lnSonMoney are plain LinearLayouts, so callers can toggle their visibility or fill
   * them without a cast.
   */
  @NonNull
  public final LinearLayout lnSon;

  @NonNull
  public final LinearLayout lnSonMoney;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNick;

  /**
   * Typed as EditText even though its name starts with tv, so it accepts input like the et fields.
   */
  @NonNull
  public final EditText tvWechatNo;


  /**
   * Parameters follow slots 1 to 17 of the implementation's id table in the same order, so a view
   * added to the layout needs a matching parameter, field and slot.
   */
  protected ActGetAwardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      UserButtonView btnSubmit,
      TextView cashBackTipTv,
      EditText etAddr,
      EditText etAlipayNo,
      EditText etIdNo,
      EditText etName,
      EditText etRealName,
      EditText etRealTel,
      EditText etTel,
      ImageView ivAvatar,
      LeftTitleLayout leftBackLtl,
      LinearLayout lnSon,
      LinearLayout lnSonMoney,
      TextView tvArea,
      TextView tvDesc,
      TextView tvNick,
      EditText tvWechatNo) {
    // The base class must be constructed before any final view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cashBackTipTv = cashBackTipTv;
    this.etAddr = etAddr;
    this.etAlipayNo = etAlipayNo;
    this.etIdNo = etIdNo;
    this.etName = etName;
    this.etRealName = etRealName;
    this.etRealTel = etRealTel;
    this.etTel = etTel;
    this.ivAvatar = ivAvatar;
    this.leftBackLtl = leftBackLtl;
    this.lnSon = lnSon;
    this.lnSonMoney = lnSonMoney;
    this.tvArea = tvArea;
    this.tvDesc = tvDesc;
    this.tvNick = tvNick;
    this.tvWechatNo = tvWechatNo;
  }

  /**
   * Inflates with the default component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActGetAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGetAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id picks the concrete binding class, so it must stay act_get_award.
    return DataBindingUtil.<ActGetAwardBinding>inflate(inflater, R.layout.act_get_award, root, attachToRoot, component);
  }

  @NonNull
  public static ActGetAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActGetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: the caller adds the returned root to a parent.
    return inflate(inflater, null, false, component);
  }

  public static ActGetAwardBinding bind(@NonNull View view) {
    // Reuses an already inflated view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActGetAwardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view is the root of an act_get_award hierarchy.
    return (ActGetAwardBinding)bind(component, view, R.layout.act_get_award);
  }
}
