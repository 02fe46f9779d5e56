/*
 * Gives typed access to the seven named views of the act_chinese_test layout: a back icon, a
 * next-question icon, a question title, a RecyclerView, a shadowed QMUI container, a success view
 * and an empty-state layout. The inflate overloads create the tree from R.layout.act_chinese_test
 * through DataBindingUtil, and the bind overloads wrap a tree that already exists. Each overload
 * without a component passes DataBindingUtil's default component to its partner overload. A
 * subclass supplies every view once through the protected constructor, so every field is final.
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
import com.garrenex.master.find.R;
import com.garrenex.master.find.view.PractiseSuccessView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class ActChineseTestBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextQuestion;

  @NonNull
  public final PractiseSuccessView practiseSuccessView;

  @NonNull
  public final TextView questionTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUILinearLayout shadowContainer;

  /**
   * The views arrive already looked up and cast by the subclass. This constructor only stores
   * them, after the base class records the root view and the number of observed local fields.
   */
  protected ActChineseTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout, ImageView ivBack, ImageView ivNextQuestion,
      PractiseSuccessView practiseSuccessView, TextView questionTitleTv,
      RecyclerView recyclerView, QMUILinearLayout shadowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivNextQuestion = ivNextQuestion;
    this.practiseSuccessView = practiseSuccessView;
    this.questionTitleTv = questionTitleTv;
    this.recyclerView = recyclerView;
    this.shadowContainer = shadowContainer;
  }

  @NonNull
  public static ActChineseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil returning the binding it registered for
    // R.layout.act_chinese_test.
    return (ActChineseTestBinding) DataBindingUtil.inflate(inflater, R.layout.act_chinese_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActChineseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChineseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the tree has no parent layout parameters until the caller
    // attaches getRoot() somewhere.
    return (ActChineseTestBinding) DataBindingUtil.inflate(inflater, R.layout.act_chinese_test, null, false, component);
  }

  public static ActChineseTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActChineseTestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the library check the view against act_chinese_test. The cast depends on
    // that check returning this binding type.
    return (ActChineseTestBinding)bind(component, view, R.layout.act_chinese_test);
  }
}
