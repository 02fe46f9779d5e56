/*
 * Declares typed handles for the views of the act_receive_awards_success layout: a title bar, a
 * tip text, six InfoFirstView rows and a text labelled as a check-awards action. Static factories
 * produce instances. Inflate passes the layout resource to DataBindingUtil.inflate, and bind wraps
 * an existing view through ViewDataBinding.bind. Both use the default component when none is given
 * and cast the result to this class. The protected constructor stores each supplied view in a
 * final field, so the handles stay fixed.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.wrapper.InfoFirstView;

public abstract class ActReceiveAwardsSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView awardsSuccessTipTv;

    /**
     * ifv01 to ifv06 share one type, so only their names tell them apart.
     */
    @NonNull
    public final InfoFirstView ifv01;

    @NonNull
    public final InfoFirstView ifv02;

    @NonNull
    public final InfoFirstView ifv03;

    @NonNull
    public final InfoFirstView ifv04;

    @NonNull
    public final InfoFirstView ifv05;

    @NonNull
    public final InfoFirstView ifv06;

    @NonNull
    public final LeftTitleLayout titleLtl;

    @NonNull
    public final TextView tvCheckAwards;

    /**
     * The six InfoFirstView parameters are interchangeable by type, so their order decides which
     * row each field refers to.
     */
    protected ActReceiveAwardsSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView awardsSuccessTipTv, InfoFirstView ifv01, InfoFirstView ifv02, InfoFirstView ifv03, InfoFirstView ifv04, InfoFirstView ifv05, InfoFirstView ifv06, LeftTitleLayout titleLtl, TextView tvCheckAwards
    ) {
        // The local field count sets how many observed fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.awardsSuccessTipTv = awardsSuccessTipTv;
        this.ifv01 = ifv01;
        this.ifv02 = ifv02;
        this.ifv03 = ifv03;
        this.ifv04 = ifv04;
        this.ifv05 = ifv05;
        this.ifv06 = ifv06;
        this.titleLtl = titleLtl;
        this.tvCheckAwards = tvCheckAwards;
    }

    @NonNull
    public static ActReceiveAwardsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; otherwise identical to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActReceiveAwardsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates act_receive_awards_success and casts the binding the library returns to this
        // class.
        return (ActReceiveAwardsSuccessBinding) DataBindingUtil.inflate(inflater, com.garrenex.master.find.R.layout.act_receive_awards_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActReceiveAwardsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActReceiveAwardsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the caller adds the returned root view to a container.
        return (ActReceiveAwardsSuccessBinding) DataBindingUtil.inflate(inflater, com.garrenex.master.find.R.layout.act_receive_awards_success, null, false, component);
    }
    public static ActReceiveAwardsSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActReceiveAwardsSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an act_receive_awards_success layout for the cast to hold.
        return (ActReceiveAwardsSuccessBinding)bind(component, view, com.garrenex.master.find.R.layout.act_receive_awards_success);
    }
}
