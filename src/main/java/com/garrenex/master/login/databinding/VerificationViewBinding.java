/*
 * Declares the three views of the verification_view layout that callers use (a LeftTitleLayout
 * title, an ImageView and a PassWordLayout) and the static entry points that create a binding for
 * that layout. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.verification_view, and each bind overload ends in ViewDataBinding.bind, casting the
 * result. Overloads without a DataBindingComponent supply DataBindingUtil.getDefaultComponent().
 * Subclasses fill the view fields through the protected constructor.
 */
package com.garrenex.master.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.login.R;
import com.garrenex.master.login.custom.PassWordLayout;

public abstract class VerificationViewBinding extends ViewDataBinding {
    @NonNull
    public final LeftTitleLayout title;
    @NonNull
    public final ImageView verfiyIv;
    @NonNull
    public final PassWordLayout verfiyPl;
    protected VerificationViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LeftTitleLayout title, ImageView verfiyIv, PassWordLayout verfiyPl) {
        // The local field count tells the base class how many observable fields to track; the
        // implementing subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.verfiyIv = verfiyIv;
        this.verfiyPl = verfiyPl;
    }
    @NonNull
    public static VerificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return DataBindingUtil.<VerificationViewBinding>inflate(inflater, R.layout.verification_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the inflated view stays unattached, and no parent-derived layout params
        // are applied to it.
        return DataBindingUtil.<VerificationViewBinding>inflate(inflater, R.layout.verification_view, null, false, bindingComponent);
    }
    public static VerificationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VerificationViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VerificationViewBinding)bind(bindingComponent, view, R.layout.verification_view);
    }

}
