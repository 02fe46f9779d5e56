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

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;

/**
 * Holds the views of act_class_song_list as fields. Each one is assigned once in the constructor
 * and cannot be reassigned.
 */
public abstract class ActClassSongListBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvPlayAll;

  /**
   * The view parameters after _localFieldCount must come in exactly this order. The subclass fills
   * them from its bindings array by slot number.
   */
  protected ActClassSongListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout, LeftTitleLayout leftBackLtl, RecyclerView rvLeft,
      RecyclerView rvRight, TextView tvPlayAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.leftBackLtl = leftBackLtl;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvPlayAll = tvPlayAll;
  }

  @NonNull
  public static ActClassSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. To supply a different one, call the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param root the group where the inflated view will be attached
   * @param attachToRoot Whether the inflated hierarchy should be attached
   * to the [root] parameter? If false, root is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @param component The DataBindingComponent to use for binding.
   * @return An instance of the generated DataBinding class
   */
  @NonNull
  public static ActClassSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActClassSongListBinding>inflate(inflater, R.layout.act_class_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActClassSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to use for binding.
   * @return An instance of the generated DataBinding class
   */
  @NonNull
  public static ActClassSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root view is not attached to anything and
    // gets no LayoutParams from a container. The caller must add it to a parent.
    return inflate(inflater, null, false, component);
  }

  public static ActClassSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root view to be bound.
   * @param component The DataBindingComponent to use for binding.
   * @return An instance of the generated DataBinding class.
   */
  public static ActClassSongListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must already be inflated from act_class_song_list. Passing the layout id lets the
    // lookup pick the matching binding before the cast.
    return (ActClassSongListBinding)bind(component, view, R.layout.act_class_song_list);
  }
}
