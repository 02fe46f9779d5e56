/*
 * Connects SelectGradeHomeDialog's bound fields and its onViewClicked handler to views found under
 * a root view, and undoes the link in unbind. The constructor looks up each view by id and stores
 * it in the dialog's fields. It gives the confirm and close views debouncing click listeners that
 * forward to onViewClicked. The two clicked views are also kept here, so unbind can remove their
 * listeners after clearing the dialog's fields. ButterKnife.bind(this, view) in the dialog reaches
 * the two-argument constructor.
 */
package com.garrenex.master.find.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.master.find.R;

public class SelectGradeHomeDialog_ViewBinding implements Unbinder {
    private SelectGradeHomeDialog target;

    private View view7f0c04de;
    private View view7f0c0201;

    @UiThread
    public SelectGradeHomeDialog_ViewBinding(SelectGradeHomeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectGradeHomeDialog_ViewBinding(final SelectGradeHomeDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing or the view has the wrong type, and the
        // quoted field name goes into the message.
        target.gradeRecyclerView = Utils.findRequiredViewAsType(source, R.id.gradeRecyclerView, "field 'gradeRecyclerView'", RecyclerView.class);
        target.xueqiRecyclerView = Utils.findRequiredViewAsType(source, R.id.xueqiRecyclerView, "field 'xueqiRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view7f0c04de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0c0201 = view;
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
        SelectGradeHomeDialog target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gradeRecyclerView = null;
        target.xueqiRecyclerView = null;
        target.tvConfirm = null;
        target.ivClose = null;

        // Listeners are detached so these views no longer call back into the dialog after
        // unbinding.
        view7f0c04de.setOnClickListener(null);
        view7f0c04de = null;
        view7f0c0201.setOnClickListener(null);
        view7f0c0201 = null;
    }
}
