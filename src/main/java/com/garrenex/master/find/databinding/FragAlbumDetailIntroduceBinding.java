/*
 * Holds a typed reference to the one RecyclerView in the frag_album_detail_introduce layout. Each
 * inflate overload ends in the four-argument inflate, which passes this layout's id to
 * DataBindingUtil. The bind overloads pass the same id to the base class bind. Callers that give
 * no DataBindingComponent get DataBindingUtil's default component.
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

import com.garrenex.master.find.R;

/**
 * Views of frag_album_detail_introduce, assigned once in the constructor.
 */
public abstract class FragAlbumDetailIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContainer;


  /**
   * The single field is final and set only here; the subclass supplies the RecyclerView it found
   * in the inflated tree.
   */
  protected FragAlbumDetailIntroduceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static FragAlbumDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on every call and passed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAlbumDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragAlbumDetailIntroduceBinding>inflate(inflater, R.layout.frag_album_detail_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragAlbumDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAlbumDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the tree comes back unattached, and
    // LayoutInflater ignores the layout_* attributes on the root view.
    return inflate(inflater, null, false, component);
  }

  public static FragAlbumDetailIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragAlbumDetailIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast succeeds only when the binding returned for this view is of this type.
    return (FragAlbumDetailIntroduceBinding)bind(component, view, R.layout.frag_album_detail_introduce);
  }
}
