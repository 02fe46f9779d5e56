/*
 * Gives typed access to the push-setting screen's views: a title bar, a RelativeLayout row and a
 * state label, each held in a final field set once by the constructor. Callers get an instance
 * either by inflating the layout through one of the inflate overloads or by wrapping an already
 * inflated view with bind. Overloads without a component fall back to DataBindingUtil's default
 * component, and every path names the same layout resource.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.R;

public abstract class ActMsgPushSettingBinding extends ViewDataBinding {
    @NonNull
    public final LeftTitleLayout leftBackLtl;

    @NonNull
    public final RelativeLayout rlPushSet;

    @NonNull
    public final TextView tvPushState;

    /**
     * Protected, so instances come from the Impl subclass, which passes 0 for _localFieldCount
     * along with the views it picked out of its slot array.
     */
    protected ActMsgPushSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LeftTitleLayout leftBackLtl, RelativeLayout rlPushSet, TextView tvPushState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBackLtl = leftBackLtl;
        this.rlPushSet = rlPushSet;
        this.tvPushState = tvPushState;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActMsgPushSettingBinding>inflate(inflater, R.layout.act_msg_push_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the root view carries no layout parameters from a
     * container until the caller adds it to one.
     */
    @NonNull
    public static ActMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActMsgPushSettingBinding>inflate(inflater, R.layout.act_msg_push_setting, null, false, bindingComponent);
    }

    public static ActMsgPushSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the base bind method for the push-setting layout to this type.
     */
    public static ActMsgPushSettingBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        return (ActMsgPushSettingBinding)bind(bindingComponent, view, R.layout.act_msg_push_setting);
    }
}
