/*
 * Gives typed access to the views of the act_course_service layout. Eight public final fields each
 * hold one view from that layout, and static factories either inflate the layout or attach to an
 * already inflated view, then return the binding. Every inflate variant ends in
 * DataBindingUtil.inflate with R.layout.act_course_service, and every bind variant ends in
 * ViewDataBinding.bind with the same layout ID, so all entry points agree on the layout. The
 * protected constructor only stores the views a subclass hands it.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.wrapper.ImageTextView;
import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers depend only on the view fields, while ActCourseServiceBindingImpl supplies
 * the dirty-flag and rebind logic.
 */
public abstract class ActCourseServiceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout askContentLl;

    @NonNull
    public final RelativeLayout askRl;

    @NonNull
    public final RecyclerView chatRecyclerView;

    @NonNull
    public final ImageTextView imageTextView01;

    @NonNull
    public final ImageTextView imageTextView02;

    @NonNull
    public final ImageTextView imageTextView03;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LeftTitleLayout title;

    /**
     * The subclass passes views it has already found in the inflated tree. The component, root and
     * local field count go unchanged to ViewDataBinding.
     */
    protected ActCourseServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout askContentLl, RelativeLayout askRl, RecyclerView chatRecyclerView,
        ImageTextView imageTextView01, ImageTextView imageTextView02,
        ImageTextView imageTextView03, SmartRefreshLayout refreshLayout,
        LeftTitleLayout title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askContentLl = askContentLl;
        this.askRl = askRl;
        this.chatRecyclerView = chatRecyclerView;
        this.imageTextView01 = imageTextView01;
        this.imageTextView02 = imageTextView02;
        this.imageTextView03 = imageTextView03;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    /**
     * Uses whatever default component was set through DataBindingUtil, which is null when none was
     * set.
     */
    @NonNull
    public static ActCourseServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCourseServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The type argument fixes the static return type. The object returned is whatever
        // DataBindingUtil builds for this layout ID.
        return DataBindingUtil.<ActCourseServiceBinding>inflate(inflater, R.layout.act_course_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActCourseServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCourseServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view comes back detached and the
        // caller must add it to a hierarchy itself.
        return DataBindingUtil.<ActCourseServiceBinding>inflate(inflater, R.layout.act_course_service, null, false, bindingComponent);
    }

    /**
     * Meant for a view already inflated from act_course_service. It delegates with the default
     * component.
     */
    public static ActCourseServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCourseServiceBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that the binding created for this layout ID is an
        // ActCourseServiceBinding.
        return (ActCourseServiceBinding)bind(bindingComponent, view, R.layout.act_course_service);
    }
}
