/*
 * Binds the RecyclerView and the dot row of an ImgCompositionPreviewItem by resource id and clears
 * both fields on unbind. Each lookup throws if the id is missing or has the wrong class, so both
 * views must exist in the inflated layout.
 */
package com.garrenex.master.find.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class ImgCompositionPreviewItem_ViewBinding implements Unbinder {
  private ImgCompositionPreviewItem target;

  @UiThread
  public ImgCompositionPreviewItem_ViewBinding(ImgCompositionPreviewItem target) {
    // Uses the item itself as the source, so ids are found in the layout it inflated into itself.
    this(target, target);
  }

  @UiThread
  public ImgCompositionPreviewItem_ViewBinding(ImgCompositionPreviewItem target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.pointLl = Utils.findRequiredViewAsType(source, R.id.point_ll, "field 'pointLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgCompositionPreviewItem target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pointLl = null;
  }
}
