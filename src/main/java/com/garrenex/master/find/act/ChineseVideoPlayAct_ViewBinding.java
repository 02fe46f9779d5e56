/*
 * Connects nine views of ChineseVideoPlayAct's layout to its single onViewClicked(View) handler
 * using ButterKnife. The constructor finds each id under the source view, keeps the view in a
 * field and attaches a debouncing click listener. unbind later removes those listeners. Because
 * every listener calls the same method, onViewClicked must tell the views apart by the id of the
 * View it receives.
 */
package com.garrenex.master.find.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class ChineseVideoPlayAct_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind. Null means the bindings are already
     * cleared, which makes a second unbind throw.
     */
    private ChineseVideoPlayAct target;

    /**
     * These view fields are kept only so unbind can detach the listeners. The activity never reads
     * them.
     */
    private View view7f0c01f5;
    private View view7f0c0235;
    private View view7f0c051a;
    private View view7f0c037a;
    private View view7f0c015f;
    private View view7f0c00ec;
    private View view7f0c034d;
    private View view7f0c01f6;
    private View view7f0c01e8;

    @UiThread
    public ChineseVideoPlayAct_ViewBinding(ChineseVideoPlayAct target) {
        // Uses the window's decor view as the root, so the id lookups search the whole window
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChineseVideoPlayAct_ViewBinding(final ChineseVideoPlayAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is missing under source. The
        // description string is used in that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0c01f5 = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has
        // been handled, which stops a double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play_status, "method 'onViewClicked'");
        view7f0c0235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_course, "method 'onViewClicked'");
        view7f0c051a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.replay_tv, "method 'onViewClicked'");
        view7f0c037a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_study_tv, "method 'onViewClicked'");
        view7f0c015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_target_tv, "method 'onViewClicked'");
        view7f0c00ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_complement_ll, "method 'onViewClicked'");
        view7f0c034d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
        view7f0c01f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivTouPin is bound the same way as the others and shares the onViewClicked entry point.
        view = Utils.findRequiredView(source, R.id.ivTouPin, "method 'onViewClicked'");
        view7f0c01e8 = view;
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
        // Nulling target first marks the bindings as cleared before the listeners are removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Each listener captures the activity, so clearing every listener releases those
        // references. Every field must be non-null here, so unbind works only after a full
        // construction.
        view7f0c01f5.setOnClickListener(null);
        view7f0c01f5 = null;
        view7f0c0235.setOnClickListener(null);
        view7f0c0235 = null;
        view7f0c051a.setOnClickListener(null);
        view7f0c051a = null;
        view7f0c037a.setOnClickListener(null);
        view7f0c037a = null;
        view7f0c015f.setOnClickListener(null);
        view7f0c015f = null;
        view7f0c00ec.setOnClickListener(null);
        view7f0c00ec = null;
        view7f0c034d.setOnClickListener(null);
        view7f0c034d = null;
        view7f0c01f6.setOnClickListener(null);
        view7f0c01f6 = null;
        view7f0c01e8.setOnClickListener(null);
        view7f0c01e8 = null;


    }
}
