/*
 * Holds final references to the three views of the act_play_list_class layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in the four-argument one, which hands R.layout.act_play_list_class to
 * DataBindingUtil. Both bind overloads end in ViewDataBinding.bind with the same layout id. A
 * concrete subclass locates the views and passes them to the protected constructor, so the fields
 * are set before any caller can read them.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Views of act_play_list_class, assigned once in the constructor.
 */
public abstract class ActPlayListClassBinding extends ViewDataBinding {
  @NonNull
  public final EmptySpaceLayout emptyLayout;

  @NonNull
  public final LeftTitleLayout leftBackLtl;

  @NonNull
  public final RecyclerView rvContainer;


  /**
   * Passes the component, root and number of observed local fields up to ViewDataBinding, then
   * stores the views the subclass found in the inflated tree.
   */
  protected ActPlayListClassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptySpaceLayout emptyLayout,
      LeftTitleLayout leftBackLtl,
      RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.leftBackLtl = leftBackLtl;
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static ActPlayListClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPlayListClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActPlayListClassBinding>inflate(inflater, R.layout.act_play_list_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActPlayListClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation uses a null parent and attachToRoot false, so the returned root
    // is left unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPlayListClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return inflate(inflater, null, false, component);
  }

  public static ActPlayListClassBinding bind(@NonNull View view) {
    // Falls back to the library's default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActPlayListClassBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActPlayListClassBinding)bind(component, view, R.layout.act_play_list_class);
  }
}
