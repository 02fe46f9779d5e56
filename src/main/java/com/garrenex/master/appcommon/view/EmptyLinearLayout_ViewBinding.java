/*
 * Binds EmptyLinearLayout's four annotated view fields by id and clears them again on unbind. The
 * one-argument constructor searches the target's own view tree, which matches
 * ButterKnife.bind(this, this) in EmptyLinearLayout.
 */
package com.garrenex.master.appcommon.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.appcommon.R;

public class EmptyLinearLayout_ViewBinding implements Unbinder {
    private EmptyLinearLayout target;

    @UiThread
    public EmptyLinearLayout_ViewBinding(EmptyLinearLayout target) {
        this(target, target);
    }

    @UiThread
    public EmptyLinearLayout_ViewBinding(EmptyLinearLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted field name is used in that error.
        target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
        target.emptyRemindTv = Utils.findRequiredViewAsType(source, R.id.empty_remind_tv, "field 'emptyRemindTv'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tvRetry, "field 'tvRetry'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyLinearLayout target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding keeps no reference to the view
        // afterwards.
        this.target = null;

        target.emptyIv = null;
        target.emptyRemindTv = null;
        target.llEmpty = null;
        target.tvRetry = null;
    }
}
