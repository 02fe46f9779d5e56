/*
 * Exposes seven views of act_album_course_search as final fields and provides static factories
 * that create or attach this binding. Overloads without a component fill in DataBindingUtil's
 * default one. Overloads without a parent pass null and false. All inflation ends in
 * DataBindingUtil.inflate with this layout's id, and binding an existing view ends in the base
 * bind with the same id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.find.R;

/**
 * Views of act_album_course_search, assigned once in the constructor.
 */
public abstract class ActAlbumCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView courseRv;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final LinearLayout lnNoResult;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView tvBuy;


  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout.
   * If a subclass passed them in another order, the two LinearLayouts or the two TextViews could
   * be swapped without a type error.
   */
  protected ActAlbumCourseSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLl,
      TextView cancelTv,
      RecyclerView courseRv,
      ImageView ivClearInput,
      LinearLayout lnNoResult,
      EditText searchEt,
      TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.cancelTv = cancelTv;
    this.courseRv = courseRv;
    this.ivClearInput = ivClearInput;
    this.lnNoResult = lnNoResult;
    this.searchEt = searchEt;
    this.tvBuy = tvBuy;
  }

  @NonNull
  public static ActAlbumCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAlbumCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActAlbumCourseSearchBinding>inflate(inflater, R.layout.act_album_course_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActAlbumCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAlbumCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a window or container itself.
    return inflate(inflater, null, false, component);
  }

  public static ActAlbumCourseSearchBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be a root inflated from
    // act_album_course_search for the cast in the next overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActAlbumCourseSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActAlbumCourseSearchBinding)bind(component, view, R.layout.act_album_course_search);
  }
}
