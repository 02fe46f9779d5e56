/*
 * Looks up four required views in a ShareDialog's layout and stores them in the dialog's llWx,
 * llWxCircle, llCopy and tvCancel fields. Clicks on each view go to the dialog's onClick through
 * ButterKnife's DebouncingOnClickListener, which ignores clicks that follow too quickly. The
 * one-argument constructor uses the dialog window's decor view as the lookup root. unbind clears
 * the dialog's fields and removes each listener. A second unbind throws IllegalStateException,
 * because the first one sets target to null.
 */
package com.garrenex.masterphone.payshare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; unbind uses this as its already-cleared check.
     */
    private ShareDialog target;

    /**
     * The views are kept here because unbind clears the dialog's fields but still needs these
     * views to remove their listeners.
     */
    private View viewLlWx;
    private View viewLlWxCircle;
    private View viewLlCopy;
    private View viewTvCancel;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        // The dialog must already have a window, since its decor view is the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source, and the message names the field and method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.llWx, "field 'llWx' and method 'onClick'");
        // Throws if the view found is not a LinearLayout.
        target.llWx = Utils.castView(view, R.id.llWx, "field 'llWx'", LinearLayout.class);
        viewLlWx = view;
        // The listener holds the final target, so clicks reach the dialog until unbind removes the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llWxCircle, "field 'llWxCircle' and method 'onClick'");
        target.llWxCircle = Utils.castView(view, R.id.llWxCircle, "field 'llWxCircle'", LinearLayout.class);
        viewLlWxCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCopy, "field 'llCopy' and method 'onClick'");
        target.llCopy = Utils.castView(view, R.id.llCopy, "field 'llCopy'", LinearLayout.class);
        viewLlCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareDialog target = this.target;
        // Calling unbind twice fails here instead of with a NullPointerException on a cleared
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWx = null;
        target.llWxCircle = null;
        target.llCopy = null;
        target.tvCancel = null;

        // Removing each listener drops the view's reference to the dialog through the anonymous
        // listener.
        viewLlWx.setOnClickListener(null);
        viewLlWx = null;
        viewLlWxCircle.setOnClickListener(null);
        viewLlWxCircle = null;
        viewLlCopy.setOnClickListener(null);
        viewLlCopy = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
