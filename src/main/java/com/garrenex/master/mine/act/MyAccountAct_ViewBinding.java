/*
 * Connects the Alipay row, the WeChat row and the pay button of MyAccountAct to its onViewClicked
 * method, and undoes this on unbind. Each view is looked up by id in the source view and given a
 * DebouncingOnClickListener that forwards the clicked view, so onViewClicked tells the three apart
 * by id. The view fields are kept so unbind can remove the listeners.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.mine.R;

public class MyAccountAct_ViewBinding implements Unbinder {
    private MyAccountAct target;

    private View rlAliPayView;
    private View rlWechatPayView;
    private View payBtnView;

    @UiThread
    public MyAccountAct_ViewBinding(MyAccountAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAccountAct_ViewBinding(final MyAccountAct target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent; the text names the bound method for that error message.
        view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onViewClicked'");
        rlAliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onViewClicked'");
        rlWechatPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onViewClicked'");
        payBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is cleared first, so a second unbind fails with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the views' reference to the activity held through the
        // anonymous listeners.
        rlAliPayView.setOnClickListener(null);
        rlAliPayView = null;
        rlWechatPayView.setOnClickListener(null);
        rlWechatPayView = null;
        payBtnView.setOnClickListener(null);
        payBtnView = null;
    }
}
