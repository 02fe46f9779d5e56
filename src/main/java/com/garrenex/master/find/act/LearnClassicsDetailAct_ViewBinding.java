/*
 * Wires the four clickable views of LearnClassicsDetailAct to its onViewClicked and keeps each
 * view so unbind can detach its listener. The two-argument constructor searches the given root;
 * the one-argument form uses the activity's decor view.
 */
package com.garrenex.master.find.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class LearnClassicsDetailAct_ViewBinding implements Unbinder {
  private LearnClassicsDetailAct target;

  private View view2131493314;

  private View view2131493942;

  private View view2131493776;

  private View view2131493428;

  @UiThread
  public LearnClassicsDetailAct_ViewBinding(LearnClassicsDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnClassicsDetailAct_ViewBinding(final LearnClassicsDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the view tree, so each of these ids must
    // exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    view2131493314 = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an accepted one, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchBtn, "method 'onViewClicked'");
    view2131493942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGuide, "method 'onViewClicked'");
    view2131493776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_state, "method 'onViewClicked'");
    view2131493428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed and references dropped so the views no longer hold the activity.
    view2131493314.setOnClickListener(null);
    view2131493314 = null;
    view2131493942.setOnClickListener(null);
    view2131493942 = null;
    view2131493776.setOnClickListener(null);
    view2131493776 = null;
    view2131493428.setOnClickListener(null);
    view2131493428 = null;
  }
}
