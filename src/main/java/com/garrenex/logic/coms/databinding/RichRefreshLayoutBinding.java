/*
 * Binds rich_refresh_layout and exposes five of its views as typed fields: a ParallaxTabsView, a
 * MagicIndicator, a ViewPagerSkip, a plain View and a SmartRefreshLayout. Each inflate overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to the overload that takes
 * one. That overload inflates R.layout.rich_refresh_layout through inflateInternal, and bind wraps
 * a view that is already inflated. The fields are filled once by the constructor from views the
 * subclass supplies, so callers read them after inflate or bind returns.
 */
package com.garrenex.logic.coms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.coms.magicindicator.MagicIndicator;
import com.garrenex.logic.coms.R;
import com.garrenex.logic.coms.widgets.refresh.SmartRefreshLayout;
import com.garrenex.logic.coms.widgets.sview.ParallaxTabsView;
import com.garrenex.logic.coms.widgets.sview.ViewPagerSkip;

public abstract class RichRefreshLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ParallaxTabsView infoBoxHtvl;

    @NonNull
    public final MagicIndicator infoListMi;

    @NonNull
    public final ViewPagerSkip infoListVp;

    @NonNull
    public final View tabSplitV;

    @NonNull
    public final SmartRefreshLayout xRefreshSrfl;

    /**
     * The views arrive already located. Their order is set by this signature, not by the layout's
     * slot numbers, so the subclass must pass them in exactly this order.
     */
    protected RichRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ParallaxTabsView infoBoxHtvl, MagicIndicator infoListMi, ViewPagerSkip infoListVp,
        View tabSplitV, SmartRefreshLayout xRefreshSrfl) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoBoxHtvl = infoBoxHtvl;
        this.infoListMi = infoListMi;
        this.infoListVp = infoListVp;
        this.tabSplitV = tabSplitV;
        this.xRefreshSrfl = xRefreshSrfl;
    }

    @NonNull
    public static RichRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RichRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is added to root.
        return ViewDataBinding.<RichRefreshLayoutBinding>inflateInternal(inflater, R.layout.rich_refresh_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RichRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RichRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<RichRefreshLayoutBinding>inflateInternal(inflater, R.layout.rich_refresh_layout, null, false, component);
    }

    public static RichRefreshLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RichRefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the base type for the given layout id, hence the cast.
        return (RichRefreshLayoutBinding)bind(component, view, R.layout.rich_refresh_layout);
    }
}
