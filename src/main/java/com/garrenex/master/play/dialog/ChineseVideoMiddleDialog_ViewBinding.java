/*
 * Connects the fields of ChineseVideoMiddleDialog to views in a given view tree and routes clicks
 * on the voice icon and both buttons to its onViewClicked. The constructor looks up each required
 * view by id and casts it to the field's type. It keeps the three clickable views so that unbind
 * can later detach their listeners and clear every field. One binding serves one target.
 */
package com.garrenex.master.play.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.play.R;

public class ChineseVideoMiddleDialog_ViewBinding implements Unbinder {
  private ChineseVideoMiddleDialog target;

  private View ivVoiceView;

  private View btn01View;

  private View btn02View;

  @UiThread
  public ChineseVideoMiddleDialog_ViewBinding(ChineseVideoMiddleDialog target) {
    // With no explicit source, the dialog window's decor view is searched, so the dialog must
    // already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChineseVideoMiddleDialog_ViewBinding(final ChineseVideoMiddleDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is not in the source tree.
    // This names both the field and the click method tied to it.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    // The debouncing wrapper filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvIntr = Utils.findRequiredViewAsType(source, R.id.tv_intr, "field 'tvIntr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_01, "field 'btn01' and method 'onViewClicked'");
    target.btn01 = Utils.castView(view, R.id.btn_01, "field 'btn01'", TextView.class);
    btn01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_02, "field 'btn02' and method 'onViewClicked'");
    target.btn02 = Utils.castView(view, R.id.btn_02, "field 'btn02'", TextView.class);
    btn02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChineseVideoMiddleDialog target = this.target;
    // Clearing target on the first call makes any later call throw, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVoice = null;
    target.tvIntr = null;
    target.btn01 = null;
    target.btn02 = null;
    target.iv_cover = null;

    // Click listeners are removed from the stored views so those views no longer reach the dialog
    // after unbinding.
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    btn01View.setOnClickListener(null);
    btn01View = null;
    btn02View.setOnClickListener(null);
    btn02View = null;
  }
}
