/*
 * Connects MyBindingAccountAct's QQ and WeChat rows to its onViewClicked handler and later
 * disconnects them. The constructor finds both rows in the root view, keeps references to them and
 * installs debouncing click listeners. unbind removes the listeners, drops the references and may
 * run only once.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.mine.R;

public class MyBindingAccountAct_ViewBinding implements Unbinder {
  private MyBindingAccountAct target;

  private View viewBindQqBaiv;

  private View viewBindWeichatBaiv;

  @UiThread
  public MyBindingAccountAct_ViewBinding(MyBindingAccountAct target) {
    // With no explicit root, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBindingAccountAct_ViewBinding(final MyBindingAccountAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row is missing from the layout; the string names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.bind_qq_baiv, "method 'onViewClicked'");
    viewBindQqBaiv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_weichat_baiv, "method 'onViewClicked'");
    viewBindWeichatBaiv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails fast because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBindQqBaiv.setOnClickListener(null);
    viewBindQqBaiv = null;
    viewBindWeichatBaiv.setOnClickListener(null);
    viewBindWeichatBaiv = null;
  }
}
