/*
 * Typed view references for the act_article_read layout, which holds a recycler view, a plain text
 * view and a PinyinTextView. Static factories either inflate the layout or bind an existing view.
 * Instances come only from those factories, and the concrete subclass supplies the views through
 * the protected constructor.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.lrcview.PinyinTextView;
import com.garrenex.master.find.R;

public abstract class ActArticleReadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tv;

  @NonNull
  public final PinyinTextView tvPinYin;

  /**
   * The views arrive already located by the subclass, and each final field is assigned once.
   */
  protected ActArticleReadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContainer, TextView tv, PinyinTextView tvPinYin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.tv = tv;
    this.tvPinYin = tvPinYin;
  }

  /**
   * Uses the default component. root provides layout parameters and, if attachToRoot is true, also
   * becomes the parent.
   */
  @NonNull
  public static ActArticleReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActArticleReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid because act_article_read is the layout this binding type is produced for.
    return (ActArticleReadBinding)DataBindingUtil.inflate(inflater, R.layout.act_article_read, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActArticleReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActArticleReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // view.
    return (ActArticleReadBinding)DataBindingUtil.inflate(inflater, R.layout.act_article_read, null, false, bindingComponent);
  }

  public static ActArticleReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActArticleReadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from act_article_read instead of inflating a new one.
    return (ActArticleReadBinding)bind(bindingComponent, view, R.layout.act_article_read);
  }
}
