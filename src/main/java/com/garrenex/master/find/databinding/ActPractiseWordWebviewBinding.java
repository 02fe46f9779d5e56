/*
 * Declares the typed view handles for the word practice layout: text views, a web view, icons,
 * shadowed panels, a font list and a success view. Views come only from DataBindingUtil.inflate
 * with R.layout.act_practise_word_webview, or from bind on a tree that is already inflated. Either
 * way, all seventeen handles reach the protected constructor already cast. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.SquareHeightLayout;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.view.PractiseSuccessView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * The class is abstract and its constructor is protected, so code uses this type and obtains
 * instances only from inflate or bind.
 */
public abstract class ActPractiseWordWebviewBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final TBSWebView h5WebView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFontBg;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final QMUILinearLayout llContainer;

  @NonNull
  public final PractiseSuccessView practiseSuccessView;

  @NonNull
  public final SquareHeightLayout rlFontContainer;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final QMUILinearLayout shadowBottomContainer;

  @NonNull
  public final QMUILinearLayout shadowRightContainer;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvPinYin;

  @NonNull
  public final TextView tvRadical;

  @NonNull
  public final TextView tvStructure;

  @NonNull
  public final TextView tvWord;

  /**
   * Fields are final and set only here, so they cannot change for the binding's lifetime. A view
   * removed from the layout must also leave this parameter list and the call that supplies it.
   */
  protected ActPractiseWordWebviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, TBSWebView h5WebView, ImageView ivBack,
      ImageView ivFontBg, ImageView ivVoice, ImageView ivWrite, QMUILinearLayout llContainer,
      PractiseSuccessView practiseSuccessView, SquareHeightLayout rlFontContainer,
      RecyclerView rvFonts, QMUILinearLayout shadowBottomContainer,
      QMUILinearLayout shadowRightContainer, TextView tvFont, TextView tvPinYin, TextView tvRadical,
      TextView tvStructure, TextView tvWord) {
    // The implementation passes 0 for _localFieldCount, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.h5WebView = h5WebView;
    this.ivBack = ivBack;
    this.ivFontBg = ivFontBg;
    this.ivVoice = ivVoice;
    this.ivWrite = ivWrite;
    this.llContainer = llContainer;
    this.practiseSuccessView = practiseSuccessView;
    this.rlFontContainer = rlFontContainer;
    this.rvFonts = rvFonts;
    this.shadowBottomContainer = shadowBottomContainer;
    this.shadowRightContainer = shadowRightContainer;
    this.tvFont = tvFont;
    this.tvPinYin = tvPinYin;
    this.tvRadical = tvRadical;
    this.tvStructure = tvStructure;
    this.tvWord = tvWord;
  }

  @NonNull
  public static ActPractiseWordWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater apply the root's layout params even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPractiseWordWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActPractiseWordWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.act_practise_word_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActPractiseWordWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPractiseWordWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout_* attributes are not applied until it is added to a
    // container.
    return (ActPractiseWordWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.act_practise_word_webview, null, false, component);
  }

  public static ActPractiseWordWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActPractiseWordWebviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Resolves the implementation through the library's layout-id lookup and casts it to this
    // type.
    return (ActPractiseWordWebviewBinding)bind(component, view, R.layout.act_practise_word_webview);
  }
}
