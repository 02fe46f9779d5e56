/*
 * Binds x_refresh_recycler_view, whose root RelativeLayout holds a FrameLayout, a
 * SmartRefreshLayout, a RecyclerView and an included loading layout. The included layout is
 * exposed as its own ClRefreshLoadingViewBinding. The constructor stores the five parts and
 * registers the included binding as a child of this one. The static inflate and bind overloads
 * forward DataBindingUtil.getDefaultComponent() when no component is given; otherwise they call
 * the library with R.layout.x_refresh_recycler_view.
 */
package com.garrenex.logic.coms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.logic.coms.R;
import com.garrenex.logic.coms.widgets.refresh.SmartRefreshLayout;

public abstract class XRefreshRecyclerViewBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view; its own fields reach the loading layout's views.
     */
    @NonNull
    public final ClRefreshLoadingViewBinding loadingView;

    /**
     * This is the layout root, the same view passed in as _root.
     */
    @NonNull
    public final RelativeLayout refreshViewRl;

    @NonNull
    public final FrameLayout topContainerFl;

    @NonNull
    public final RecyclerView xRefreshRecyclerRlv;

    @NonNull
    public final SmartRefreshLayout xRefreshSrfl;

    protected XRefreshRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClRefreshLoadingViewBinding loadingView, RelativeLayout refreshViewRl,
        FrameLayout topContainerFl, RecyclerView xRefreshRecyclerRlv, SmartRefreshLayout xRefreshSrfl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        // Marks this binding as the included one's container, so a rebind requested by the loading
        // layout is routed through this binding. It runs after the assignment because it takes the
        // field.
        setContainedBinding(this.loadingView);
        this.refreshViewRl = refreshViewRl;
        this.topContainerFl = topContainerFl;
        this.xRefreshRecyclerRlv = xRefreshRecyclerRlv;
        this.xRefreshSrfl = xRefreshSrfl;
    }

    @NonNull
    public static XRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the view is added
        // to root.
        return ViewDataBinding.<XRefreshRecyclerViewBinding>inflateInternal(inflater, R.layout.x_refresh_recycler_view, root, attachToRoot, component);
    }

    @NonNull
    public static XRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent the root stays detached, and the caller must add it.
        return ViewDataBinding.<XRefreshRecyclerViewBinding>inflateInternal(inflater, R.layout.x_refresh_recycler_view, null, false, component);
    }

    public static XRefreshRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XRefreshRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the base type for the layout id, hence the cast.
        return (XRefreshRecyclerViewBinding)bind(component, view, R.layout.x_refresh_recycler_view);
    }
}
