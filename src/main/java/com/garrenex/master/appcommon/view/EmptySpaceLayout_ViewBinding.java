/*
 * Binds the six views of an empty-state layout into fields of EmptySpaceLayout and clears them
 * again on unbind. The one-argument constructor looks the views up inside the target itself, while
 * the two-argument form searches a given source view. unbind may be called only once.
 */
package com.garrenex.master.appcommon.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.master.appcommon.R;

/**
 * Filled by ButterKnife.bind with the ids of empty_space_layout. Each lookup throws if the id is
 * missing or the view has another type.
 */
public class EmptySpaceLayout_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks the bindings as cleared.
     */
    private EmptySpaceLayout target;

    @UiThread
    public EmptySpaceLayout_ViewBinding(EmptySpaceLayout target) {
        this(target, target);
    }

    @UiThread
    public EmptySpaceLayout_ViewBinding(EmptySpaceLayout target, View source) {
        this.target = target;

        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
        target.emptyRemindTv = Utils.findRequiredViewAsType(source, R.id.empty_remind_tv, "field 'emptyRemindTv'", TextView.class);
        target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
        target.ivBackEmpty = Utils.findRequiredViewAsType(source, R.id.iv_back_empty, "field 'ivBackEmpty'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tvRetry, "field 'tvRetry'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptySpaceLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of clearing twice.
        this.target = null;

        // After unbinding, the target no longer holds references to the bound views.
        target.emptyLl = null;
        target.emptyRemindTv = null;
        target.emptyIv = null;
        target.ivBackEmpty = null;
        target.rootView = null;
        target.tvRetry = null;
    }
}
