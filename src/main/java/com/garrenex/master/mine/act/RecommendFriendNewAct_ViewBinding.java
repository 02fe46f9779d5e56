/*
 * Wires four clickable rows of a RecommendFriendNewAct layout to the activity's single
 * onClick(View) handler, and undoes that wiring on unbind. The constructor looks each view up by
 * id under a root view, keeps it in a field and installs a debouncing listener that forwards the
 * clicked view. unbind may run only once: it detaches all four listeners and drops every
 * reference.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.mine.R;

public class RecommendFriendNewAct_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the binding as released and makes a second unbind
     * throw.
     */
    private RecommendFriendNewAct target;

    /**
     * The bound views are kept only so that unbind can remove their listeners.
     */
    private View llWxView;
    private View llWxCircleView;
    private View llCopyView;
    private View llSaveView;

    @UiThread
    public RecommendFriendNewAct_ViewBinding(RecommendFriendNewAct target) {
        // Uses the window's decor view as the search root, so the four ids may sit anywhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendFriendNewAct_ViewBinding(final RecommendFriendNewAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the onClick method if the id is absent, so a
        // layout missing any of these ids cannot be bound.
        view = Utils.findRequiredView(source, R.id.llWx, "method 'onClick'");
        llWxView = view;
        // Each row passes the clicked view, so onClick must tell the rows apart by id; the
        // debouncing listener drops repeat clicks made before its posted re-enable runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llWxCircle, "method 'onClick'");
        llWxCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCopy, "method 'onClick'");
        llCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSave, "method 'onClick'");
        llSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendFriendNewAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views, so the binding already counts as released while
        // the listeners are being removed.
        this.target = null;

        llWxView.setOnClickListener(null);
        llWxView = null;
        llWxCircleView.setOnClickListener(null);
        llWxCircleView = null;
        llCopyView.setOnClickListener(null);
        llCopyView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
    }
}
