/*
 * Gives typed access to the five views of the act_course_service_no_buy layout through public
 * final fields. Each static inflate overload funnels into DataBindingUtil.inflate with
 * R.layout.act_course_service_no_buy. Each bind overload funnels into ViewDataBinding.bind with
 * the same ID and casts the result. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views found by
 * ActCourseServiceNoBuyBindingImpl.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.appcommon.view.wrapper.ObservableScrollView;
import com.garrenex.master.find.R;

/**
 * Abstract, so callers see only the five view fields, while the subclass handles invalidation and
 * rebinding.
 */
public abstract class ActCourseServiceNoBuyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLl;

    @NonNull
    public final ImageView ivLongImg;

    @NonNull
    public final ObservableScrollView observableScrollView;

    @NonNull
    public final LeftTitleLayout title;

    @NonNull
    public final UserButtonView tvBuy;

    /**
     * Views arrive already located and cast by the subclass. The remaining three arguments go
     * straight to ViewDataBinding.
     */
    protected ActCourseServiceNoBuyBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout contentLl, ImageView ivLongImg,
        ObservableScrollView observableScrollView, LeftTitleLayout title,
        UserButtonView tvBuy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLl = contentLl;
        this.ivLongImg = ivLongImg;
        this.observableScrollView = observableScrollView;
        this.title = title;
        this.tvBuy = tvBuy;
    }

    @NonNull
    public static ActCourseServiceNoBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCourseServiceNoBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root is used
        // only as the parent context for inflation.
        return DataBindingUtil.<ActCourseServiceNoBuyBinding>inflate(inflater, R.layout.act_course_service_no_buy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActCourseServiceNoBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCourseServiceNoBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false attachToRoot return an unattached view for the caller to place.
        return DataBindingUtil.<ActCourseServiceNoBuyBinding>inflate(inflater, R.layout.act_course_service_no_buy, null, false, bindingComponent);
    }

    public static ActCourseServiceNoBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCourseServiceNoBuyBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the binding created for this layout ID is an
        // ActCourseServiceNoBuyBinding.
        return (ActCourseServiceNoBuyBinding)bind(bindingComponent, view, R.layout.act_course_service_no_buy);
    }
}
