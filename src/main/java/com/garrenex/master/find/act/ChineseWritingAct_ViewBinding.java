/*
 * Connects eight views of ChineseWritingAct's layout to the activity's onViewClicked(View) through
 * ButterKnife. Construction finds each required id, stores the view and attaches a debouncing
 * listener that forwards the click. unbind clears target and detaches every listener, and may be
 * called once.
 */
package com.garrenex.master.find.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class ChineseWritingAct_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind; unbind treats a null value as "already
     * cleared" and throws.
     */
    private ChineseWritingAct target;

    /**
     * Kept only so unbind can reach each view again and remove its listener.
     */
    private View view7f0c01f5;
    private View view7f0c0322;
    private View view7f0c0431;
    private View view7f0c0369;
    private View view7f0c0250;
    private View view7f0c006e;
    private View view7f0c042f;
    private View view7f0c004f;

    /**
     * Convenience form that searches the activity's whole window, starting at the decor view.
     */
    @UiThread
    public ChineseWritingAct_ViewBinding(ChineseWritingAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChineseWritingAct_ViewBinding(final ChineseWritingAct target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0c01f5 = view;
        // All eight listeners forward to one handler, so onViewClicked has to branch on the
        // clicked view's id. The debouncing base class ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.option_iv, "method 'onViewClicked'");
        view7f0c0322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_iv, "method 'onViewClicked'");
        view7f0c0431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_iv, "method 'onViewClicked'");
        view7f0c0369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClicked'");
        view7f0c0250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_ll, "method 'onViewClicked'");
        view7f0c006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit2_iv, "method 'onViewClicked'");
        view7f0c042f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // again_create_iv is the last view bound; it uses the same forwarding listener as the
        // others.
        view = Utils.findRequiredView(source, R.id.again_create_iv, "method 'onViewClicked'");
        view7f0c004f = view;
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
        // A second unbind call fails here instead of dereferencing views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners drops their captured references to the activity, and nulling the
        // fields drops the references to the views.
        view7f0c01f5.setOnClickListener(null);
        view7f0c01f5 = null;
        view7f0c0322.setOnClickListener(null);
        view7f0c0322 = null;
        view7f0c0431.setOnClickListener(null);
        view7f0c0431 = null;
        view7f0c0369.setOnClickListener(null);
        view7f0c0369 = null;
        view7f0c0250.setOnClickListener(null);
        view7f0c0250 = null;
        view7f0c006e.setOnClickListener(null);
        view7f0c006e = null;
        view7f0c042f.setOnClickListener(null);
        view7f0c042f = null;
        view7f0c004f.setOnClickListener(null);
        view7f0c004f = null;


    }
}
