/*
 * Binds ChatContentLayout's five view fields to their layout ids, and clears them again on unbind.
 * The constructor looks up each view in the source view and fails if one is missing or of the
 * wrong type. unbind nulls the fields and may run only once.
 */
package com.garrenex.master.find.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class ChatContentLayout_ViewBinding implements Unbinder {
  private ChatContentLayout target;

  @UiThread
  public ChatContentLayout_ViewBinding(ChatContentLayout target) {
    // Uses the layout itself as the source, since its views are inflated into it.
    this(target, target);
  }

  @UiThread
  public ChatContentLayout_ViewBinding(ChatContentLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field description goes into that error message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'imgRecyclerView'", RecyclerView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.imgLl = Utils.findRequiredViewAsType(source, R.id.imgLl, "field 'imgLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatContentLayout target = this.target;
    // A second call throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivOne = null;
    target.imgRecyclerView = null;
    target.rootLl = null;
    target.imgLl = null;
  }
}
