/*
 * Connects the three header labels of SelectSchoolAct to its onViewClicked handler and later
 * releases them. Each label is found in the given root view and gets a DebouncingOnClickListener
 * that passes the clicked view on. Each label is also kept in a field so that unbind can remove
 * its listener. unbind nulls target on its first call, so a second call throws.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.mine.R;

public class SelectSchoolAct_ViewBinding implements Unbinder {
    private SelectSchoolAct target;

    private View view2131493462;
    private View view2131493022;
    private View view2131493081;

    @UiThread
    public SelectSchoolAct_ViewBinding(SelectSchoolAct target) {
        // With only the activity given, its window's decor view is the root searched for the
        // labels.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSchoolAct_ViewBinding(final SelectSchoolAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the root lacks the id, so all three labels must be present in
        // the layout.
        view = Utils.findRequiredView(source, R.id.province_ssiv, "method 'onViewClicked'");
        view2131493462 = view;
        // Rapid repeat clicks are dropped, so a quick double tap fires a level request only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.city_ssiv, "method 'onViewClicked'");
        view2131493022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.district_ssiv, "method 'onViewClicked'");
        view2131493081 = view;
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
        SelectSchoolAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners and nulling the stored views lets the views and the activity be
        // released after unbind.
        view2131493462.setOnClickListener(null);
        view2131493462 = null;
        view2131493022.setOnClickListener(null);
        view2131493022 = null;
        view2131493081.setOnClickListener(null);
        view2131493081 = null;
    }
}
