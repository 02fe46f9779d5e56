/*
 * Holds the three views of the album introduction item (an image, an AlignTextView and a title
 * TextView) and provides static ways to inflate or bind item_album_introduce. Every inflate
 * overload ends in the four-argument one, which calls DataBindingUtil.inflate. The shorter forms
 * supply the default binding component, and the inflater-only forms create the view with no parent
 * and unattached. Both bind overloads go through ViewDataBinding.bind with the same layout id.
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

import com.garrenex.master.appcommon.view.wrapper.AlignTextView;
import com.garrenex.master.find.R;

/**
 * Views of item_album_introduce, assigned once in the constructor.
 */
public abstract class ItemAlbumIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final AlignTextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;


  /**
   * Subclasses pass views they have already located in the inflated tree, and each is stored
   * exactly as given.
   */
  protected ItemAlbumIntroduceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIntroduce,
      AlignTextView tvIntroduce,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntroduce = ivIntroduce;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAlbumIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemAlbumIntroduceBinding>inflate(inflater, R.layout.item_album_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attach set to false, the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false, component);
  }

  public static ItemAlbumIntroduceBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAlbumIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from item_album_introduce.
    return (ItemAlbumIntroduceBinding)bind(component, view, R.layout.item_album_introduce);
  }
}
