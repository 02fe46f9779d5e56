/*
 * Gives typed access to four views of the act_album_learn_gains layout: a UserButtonView, an
 * EditText, an ImageView and a TextView. The static inflate overloads build the layout through
 * DataBindingUtil, and the bind overloads wrap a view already inflated from it. Both paths cast
 * their result to this type, and ActAlbumLearnGainsBindingImpl supplies the field values.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.find.R;

public abstract class ActAlbumLearnGainsBinding extends ViewDataBinding {
  @NonNull
  public final UserButtonView btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCount;

  /**
   * ActAlbumLearnGainsBindingImpl passes 0 for _localFieldCount because nothing here is observed;
   * the four views are stored once in final fields.
   */
  protected ActAlbumLearnGainsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      UserButtonView btnSave, EditText etContent, ImageView ivClose, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static ActAlbumLearnGainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAlbumLearnGainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActAlbumLearnGainsBinding)DataBindingUtil.inflate(inflater, R.layout.act_album_learn_gains, root, attachToRoot, component);
  }

  @NonNull
  public static ActAlbumLearnGainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the returned root view is unattached.
   */
  @NonNull
  public static ActAlbumLearnGainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActAlbumLearnGainsBinding)DataBindingUtil.inflate(inflater, R.layout.act_album_learn_gains, null, false, component);
  }

  public static ActAlbumLearnGainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps the views under view, which must be the top of an inflated act_album_learn_gains layout;
   * nothing is inflated.
   */
  public static ActAlbumLearnGainsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActAlbumLearnGainsBinding)bind(component, view, R.layout.act_album_learn_gains);
  }
}
