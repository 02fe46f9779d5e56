/*
 * Wires ExchangeAct's four clickable views to its onViewClicked method for ButterKnife and
 * detaches them on unbind. The constructor looks each view up by id, attaches a debouncing
 * listener that forwards the clicked view, and keeps the view so unbind can remove the listener.
 * unbind clears the target first and can run once; a second call throws.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.mine.R;

public class ExchangeAct_ViewBinding implements Unbinder {
  private ExchangeAct target;

  private View ivClearView;

  private View btnExchangeView;

  private View ivClearOtherView;

  private View btnOtherExchangeView;

  @UiThread
  public ExchangeAct_ViewBinding(ExchangeAct target) {
    // The one-argument form searches the activity window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeAct_ViewBinding(final ExchangeAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so the layout must contain all four views.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    ivClearView = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onViewClicked'");
    btnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_other, "method 'onViewClicked'");
    ivClearOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other_exchange, "method 'onViewClicked'");
    btnOtherExchangeView = view;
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
    ExchangeAct target = this.target;
    // A null target means the bindings were already released, so a second unbind throws instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
    ivClearOtherView.setOnClickListener(null);
    ivClearOtherView = null;
    btnOtherExchangeView.setOnClickListener(null);
    btnOtherExchangeView = null;
  }
}
