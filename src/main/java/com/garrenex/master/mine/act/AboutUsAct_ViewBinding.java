/*
 * Wires the six clickable rows of the about screen to AboutUsAct.onViewClicked, and later removes
 * that wiring. Every id is required, so construction fails if any is missing; after construction
 * all six stored views are non-null. Each click goes through a debounced listener that passes the
 * view on. unbind may run only once.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.mine.R;

public class AboutUsAct_ViewBinding implements Unbinder {
  private AboutUsAct target;

  private View updateAppSivView;

  private View csPhoneSivView;

  private View csMailboxSivView;

  private View userAgreementSivView;

  private View sivRuleView;

  private View sivChildRuleView;

  @UiThread
  public AboutUsAct_ViewBinding(AboutUsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsAct_ViewBinding(final AboutUsAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the string names the
    // method being bound, so the error can say what needed the view.
    view = Utils.findRequiredView(source, R.id.update_app_siv, "method 'onViewClicked'");
    updateAppSivView = view;
    // The listeners capture the final target parameter, which is why unbind removes each listener
    // instead of only clearing the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_phone_siv, "method 'onViewClicked'");
    csPhoneSivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_mailbox_siv, "method 'onViewClicked'");
    csMailboxSivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement_siv, "method 'onViewClicked'");
    userAgreementSivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_rule, "method 'onViewClicked'");
    sivRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_child_rule, "method 'onViewClicked'");
    sivChildRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsAct target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No null checks are needed, because the constructor either stored all six views or threw.
    updateAppSivView.setOnClickListener(null);
    updateAppSivView = null;
    csPhoneSivView.setOnClickListener(null);
    csPhoneSivView = null;
    csMailboxSivView.setOnClickListener(null);
    csMailboxSivView = null;
    userAgreementSivView.setOnClickListener(null);
    userAgreementSivView = null;
    sivRuleView.setOnClickListener(null);
    sivRuleView = null;
    sivChildRuleView.setOnClickListener(null);
    sivChildRuleView = null;
  }
}
