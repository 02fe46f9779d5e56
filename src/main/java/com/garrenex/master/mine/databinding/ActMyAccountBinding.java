/*
 * Exposes the account screen's views as typed final fields: a balance label, a list, an
 * empty-state layout, two payment-method rows each with a state image, an amount label and a pay
 * button. The constructor stores each view once. The inflate overloads build the view tree from
 * the account layout, and the bind overloads attach to an existing one. The shorter overloads
 * delegate to the longer ones using DataBindingUtil's default component.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.mine.R;

public abstract class ActMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView accountRlv;

    @NonNull
    public final EmptySpaceLayout emptyLayout;

    @NonNull
    public final ImageView ivAliPayState;

    @NonNull
    public final ImageView ivWechatPayState;

    @NonNull
    public final LeftTitleLayout leftBackLtl;

    @NonNull
    public final UserButtonView payBtn;

    @NonNull
    public final LinearLayout payMethodLl;

    @NonNull
    public final TextView payMoneyTv;

    @NonNull
    public final RelativeLayout rlAliPay;

    @NonNull
    public final RelativeLayout rlWechatPay;

    @NonNull
    public final TextView userBalanceTv;

    /**
     * Arguments follow the field names in alphabetical order, not screen order. The Impl subclass
     * passes its casts in exactly this order, so adding a view means changing both lists together.
     */
    protected ActMyAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView accountRlv, EmptySpaceLayout emptyLayout, ImageView ivAliPayState,
        ImageView ivWechatPayState, LeftTitleLayout leftBackLtl, UserButtonView payBtn,
        LinearLayout payMethodLl, TextView payMoneyTv, RelativeLayout rlAliPay,
        RelativeLayout rlWechatPay, TextView userBalanceTv) {
        // The Impl subclass passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountRlv = accountRlv;
        this.emptyLayout = emptyLayout;
        this.ivAliPayState = ivAliPayState;
        this.ivWechatPayState = ivWechatPayState;
        this.leftBackLtl = leftBackLtl;
        this.payBtn = payBtn;
        this.payMethodLl = payMethodLl;
        this.payMoneyTv = payMoneyTv;
        this.rlAliPay = rlAliPay;
        this.rlWechatPay = rlWechatPay;
        this.userBalanceTv = userBalanceTv;
    }

    /**
     * root may be null; attachToRoot only matters when a root is given.
     */
    @NonNull
    public static ActMyAccountBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMyAccountBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        // The type argument fixes the return type, and DataBindingUtil uses the layout id to
        // choose the binding class.
        return DataBindingUtil.<ActMyAccountBinding>inflate(inflater, R.layout.act_my_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMyAccountBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false attach, the view is returned detached, and its root layout
        // attributes have no parent to resolve against.
        return DataBindingUtil.<ActMyAccountBinding>inflate(inflater, R.layout.act_my_account, null, false, bindingComponent);
    }

    public static ActMyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a view already inflated from this layout, for example one set by setContentView, and
     * returns its binding cast to this class.
     */
    public static ActMyAccountBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        return (ActMyAccountBinding)bind(bindingComponent, view, R.layout.act_my_account);
    }
}
