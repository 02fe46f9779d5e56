/*
 * Exposes the eleven views of merge_album_clock_detail_title as final fields, set once by the
 * protected constructor, and offers static factories for the binding. The three- and four-argument
 * inflate overloads pass a caller-chosen parent and attach flag through to DataBindingUtil.inflate
 * with this layout's id. The one- and two-argument forms instead use a null parent and no
 * attaching. Missing components are filled in from DataBindingUtil.getDefaultComponent. The bind
 * overloads wrap a view that is already inflated through ViewDataBinding.bind and cast the result
 * to this type, so the view must come from this layout.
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

import com.garrenex.master.find.R;
import com.garrenex.master.find.view.AlbumClockView;

/**
 * Views of merge_album_clock_detail_title, assigned once in the constructor.
 */
public abstract class MergeAlbumClockDetailTitleBinding extends ViewDataBinding {
  /**
   * A custom view from the app's own view package; the binding only holds the reference.
   */
  @NonNull
  public final AlbumClockView albumClockView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as a plain View, so callers can use only View methods without a cast.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLearnNum;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;


  /**
   * The eleven views arrive in alphabetical order of field name. A subclass must pass them in
   * exactly this order, because several share a type and a swap would not fail to compile.
   */
  protected MergeAlbumClockDetailTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AlbumClockView albumClockView,
      ImageView ivBg,
      ImageView ivHead,
      View titleLine,
      TextView tvAuthor,
      TextView tvClassNum,
      TextView tvDesc,
      TextView tvLearnNum,
      TextView tvSmallTitle,
      TextView tvTitle,
      TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumClockView = albumClockView;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.titleLine = titleLine;
    this.tvAuthor = tvAuthor;
    this.tvClassNum = tvClassNum;
    this.tvDesc = tvDesc;
    this.tvLearnNum = tvLearnNum;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
  }

  @NonNull
  public static MergeAlbumClockDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeAlbumClockDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflater adds the new view to root. With false, root only
    // supplies layout parameters.
    return DataBindingUtil.<MergeAlbumClockDetailTitleBinding>inflate(inflater, R.layout.merge_album_clock_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static MergeAlbumClockDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeAlbumClockDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned view is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false, component);
  }

  public static MergeAlbumClockDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MergeAlbumClockDetailTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the library's result, so view must have been inflated from
    // merge_album_clock_detail_title.
    return (MergeAlbumClockDetailTitleBinding)bind(component, view, R.layout.merge_album_clock_detail_title);
  }
}
