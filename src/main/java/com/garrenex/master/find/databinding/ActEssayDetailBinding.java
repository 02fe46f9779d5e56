/*
 * Holds the six views of act_essay_detail: a title layout, an empty-space layout, a RecyclerView,
 * and a RelativeLayout RlLike with an ImageView and a TextView. It also provides static factories
 * for an instance. The inflate overloads fill in defaults and end in DataBindingUtil.inflate with
 * this layout's id, while the bind overloads wrap a view that is already inflated. A concrete
 * subclass supplies the views once through the protected constructor, and the final fields stay
 * fixed after that.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;

/**
 * Views of act_essay_detail, assigned once in the constructor.
 */
public abstract class ActEssayDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RlLike;

  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LeftTitleLayout title;

  @NonNull
  public final TextView tvLike;


  /**
   * Parameters follow the field names in case-sensitive order, which puts RlLike first, then
   * emptyLayout, ivStar, recyclerView, title and tvLike. A subclass must pass its casts in this
   * order. _localFieldCount goes straight to the superclass.
   */
  protected ActEssayDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RlLike,
      EmptySpaceLayout emptyLayout,
      ImageView ivStar,
      RecyclerView recyclerView,
      LeftTitleLayout title,
      TextView tvLike) {
    // The superclass is set up first; the assignments after it only store views already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.RlLike = RlLike;
    this.emptyLayout = emptyLayout;
    this.ivStar = ivStar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvLike = tvLike;
  }

  @NonNull
  public static ActEssayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActEssayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate overload ends here. The layout id decides what is inflated, and a non-null
    // root supplies layout params.
    return DataBindingUtil.<ActEssayDetailBinding>inflate(inflater, R.layout.act_essay_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActEssayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload so both forms share one path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActEssayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return inflate(inflater, null, false, component);
  }

  public static ActEssayDetailBinding bind(@NonNull View view) {
    // For a view already inflated from act_essay_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActEssayDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts from the general binding type the superclass returns; the result carries no @NonNull
    // promise.
    return (ActEssayDetailBinding)bind(component, view, R.layout.act_essay_detail);
  }
}
