/*
 * Declares the typed view handles for the pinyin practice layout and the static entry points that
 * create them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.act_practise_pinyin. The bind overloads attach to a view tree that is already inflated.
 * Overloads without a component argument forward to the ones that take one, supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.find.R;
import com.garrenex.master.find.view.PractiseSuccessView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * The class is abstract and its constructor is protected, so callers obtain instances only through
 * inflate or bind.
 */
public abstract class ActPractisePinyinBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final QMUIRelativeLayout llContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PractiseSuccessView practiseSuccessView;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * Named root after its view id, this is a child container, not the binding's own root view
   * passed to the constructor as _root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final QMUILinearLayout shadowBottomContainer;

  @NonNull
  public final QMUILinearLayout shadowRightContainer;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvRadical;

  @NonNull
  public final TextView tvStructure;

  /**
   * Takes every view already resolved, in alphabetical field order rather than layout order. A new
   * view needs a field here and an argument at the same position in the call that supplies them.
   */
  protected ActPractisePinyinBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptySpaceLayout emptyLayout, ImageView ivBack, ImageView ivCover,
      ImageView ivVoice, QMUIRelativeLayout llContainer, ProgressBar loading,
      PractiseSuccessView practiseSuccessView, RelativeLayout rlLoading, RelativeLayout rlVideo,
      RelativeLayout root, RecyclerView rvFonts, QMUILinearLayout shadowBottomContainer,
      QMUILinearLayout shadowRightContainer, TextureView textureView, TextView tvRadical,
      TextView tvStructure) {
    // _localFieldCount is the number of observable fields the binding watches, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivVoice = ivVoice;
    this.llContainer = llContainer;
    this.loading = loading;
    this.practiseSuccessView = practiseSuccessView;
    this.rlLoading = rlLoading;
    this.rlVideo = rlVideo;
    this.root = root;
    this.rvFonts = rvFonts;
    this.shadowBottomContainer = shadowBottomContainer;
    this.shadowRightContainer = shadowRightContainer;
    this.textureView = textureView;
    this.tvRadical = tvRadical;
    this.tvStructure = tvStructure;
  }

  @NonNull
  public static ActPractisePinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPractisePinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActPractisePinyinBinding) DataBindingUtil.inflate(inflater, R.layout.act_practise_pinyin, root, attachToRoot, component);
  }

  @NonNull
  public static ActPractisePinyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPractisePinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller gets a detached tree and must add
    // getRoot() to a container itself.
    return (ActPractisePinyinBinding) DataBindingUtil.inflate(inflater, R.layout.act_practise_pinyin, null, false, component);
  }

  public static ActPractisePinyinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActPractisePinyinBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The library picks the implementation by the layout id, so view should be the root of an
    // act_practise_pinyin tree.
    return (ActPractisePinyinBinding)bind(component, view, R.layout.act_practise_pinyin);
  }
}
