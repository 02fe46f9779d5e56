/*
 * Gives typed handles to the views of the binding-account layout: two BindAccountItemView rows, a
 * title bar and an account label, all final and set once in the constructor. Callers reach it by
 * inflating the layout through inflate or by attaching to an existing view through bind. Every
 * short overload supplies DataBindingUtil's default component before forwarding.
 */
package com.garrenex.master.mine.databinding;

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
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.view.BindAccountItemView;

public abstract class ActMyBindingAccountBinding extends ViewDataBinding {
    @NonNull
    public final BindAccountItemView bindQqBaiv;

    @NonNull
    public final BindAccountItemView bindWeichatBaiv;

    @NonNull
    public final LeftTitleLayout leftBackLtl;

    @NonNull
    public final TextView tvAccount;

    /**
     * Arguments follow the fields' alphabetical order, so a subclass must pass the views in that
     * order. Each is expected to be non-null, as the field annotations state.
     */
    protected ActMyBindingAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        BindAccountItemView bindQqBaiv, BindAccountItemView bindWeichatBaiv,
        LeftTitleLayout leftBackLtl, TextView tvAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindQqBaiv = bindQqBaiv;
        this.bindWeichatBaiv = bindWeichatBaiv;
        this.leftBackLtl = leftBackLtl;
        this.tvAccount = tvAccount;
    }

    /**
     * Forwards to the four-argument form with the default component. A null root means
     * attachToRoot has no effect.
     */
    @NonNull
    public static ActMyBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMyBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // The layout id names the resource to inflate, and the type argument sets the return type.
        return DataBindingUtil.<ActMyBindingAccountBinding>inflate(inflater, R.layout.act_my_binding_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMyBindingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMyBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the view is returned detached.
        return DataBindingUtil.<ActMyBindingAccountBinding>inflate(inflater, R.layout.act_my_binding_account, null, false, bindingComponent);
    }

    public static ActMyBindingAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result for the binding-account layout to this class; a custom component
     * can be supplied instead of the default.
     */
    public static ActMyBindingAccountBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return (ActMyBindingAccountBinding)bind(bindingComponent, view, R.layout.act_my_binding_account);
    }
}
