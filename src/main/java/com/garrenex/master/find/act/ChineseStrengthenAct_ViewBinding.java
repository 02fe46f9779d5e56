/*
 * Connects the four clickable views of ChineseStrengthenAct to its onViewClicked method and
 * releases them again. The constructor finds each id and installs a debouncing listener that
 * forwards the clicked view. unbind clears those listeners and references, and it may be called
 * only once.
 */
package com.garrenex.master.find.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class ChineseStrengthenAct_ViewBinding implements Unbinder {
  private ChineseStrengthenAct target;

  private View ivBackView;

  private View streng01View;

  private View streng02View;

  private View streng03View;

  @UiThread
  public ChineseStrengthenAct_ViewBinding(ChineseStrengthenAct target) {
    // Uses the activity's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChineseStrengthenAct_ViewBinding(final ChineseStrengthenAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the third argument names the member
    // that needed it, for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // fast double taps do not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.streng_01, "method 'onViewClicked'");
    streng01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.streng_02, "method 'onViewClicked'");
    streng02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.streng_03, "method 'onViewClicked'");
    streng03View = view;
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
    // target doubles as the bound flag: a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    streng01View.setOnClickListener(null);
    streng01View = null;
    streng02View.setOnClickListener(null);
    streng02View = null;
    streng03View.setOnClickListener(null);
    streng03View = null;
  }
}
