/*
 * Binds the dialog's annotated fields to views in its layout and routes clicks on the voice icon
 * and both buttons to its onViewClicked method. Each required lookup throws if the id is missing,
 * using the field description in the message, and click listeners are debounced. The three
 * clickable views are kept so unbind can detach their listeners.
 */
package com.garrenex.master.find.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class ChineseVideoBranchDialog1_ViewBinding implements Unbinder {
  private ChineseVideoBranchDialog1 target;

  private View ivVoiceClickable;
  private View btn01Clickable;
  private View btn02Clickable;

  @UiThread
  public ChineseVideoBranchDialog1_ViewBinding(ChineseVideoBranchDialog1 target) {
    // Uses the dialog window's decor view as the search root, so the content must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChineseVideoBranchDialog1_ViewBinding(final ChineseVideoBranchDialog1 target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    ivVoiceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step and need no stored
    // reference.
    target.tvIntr = Utils.findRequiredViewAsType(source, R.id.tv_intr, "field 'tvIntr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_01, "field 'btn01' and method 'onViewClicked'");
    target.btn01 = Utils.castView(view, R.id.btn_01, "field 'btn01'", TextView.class);
    btn01Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_02, "field 'btn02' and method 'onViewClicked'");
    target.btn02 = Utils.castView(view, R.id.btn_02, "field 'btn02'", TextView.class);
    btn02Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChineseVideoBranchDialog1 target = this.target;
    // A second unbind fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's view references and the click listeners means neither side keeps the
    // other reachable after unbinding.
    target.ivVoice = null;
    target.tvIntr = null;
    target.btn01 = null;
    target.btn02 = null;
    target.iv_cover = null;

    ivVoiceClickable.setOnClickListener(null);
    ivVoiceClickable = null;
    btn01Clickable.setOnClickListener(null);
    btn01Clickable = null;
    btn02Clickable.setOnClickListener(null);
    btn02Clickable = null;
  }
}
