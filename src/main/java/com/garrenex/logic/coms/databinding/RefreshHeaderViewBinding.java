/*
 * Binds the refresh_header_view layout and exposes its animation ImageView as a typed field. The
 * inflate overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that do. Those call inflateInternal with R.layout.refresh_header_view. bind does the
 * same for a view that is already inflated. Callers hold only this abstract type, while the
 * library supplies the concrete binding it maps to the layout.
 */
package com.garrenex.logic.coms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.logic.coms.R;

public abstract class RefreshHeaderViewBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor, which receives the view the subclass found under
     * R.id.refresh_anim_iv.
     */
    @NonNull
    public final ImageView refreshAnimIv;

    protected RefreshHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView refreshAnimIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshAnimIv = refreshAnimIv;
    }

    @NonNull
    public static RefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is added to root.
        return ViewDataBinding.<RefreshHeaderViewBinding>inflateInternal(inflater, R.layout.refresh_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static RefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is left detached and the caller must add it.
        return ViewDataBinding.<RefreshHeaderViewBinding>inflateInternal(inflater, R.layout.refresh_header_view, null, false, component);
    }

    public static RefreshHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the base ViewDataBinding for this layout id, hence the cast.
        return (RefreshHeaderViewBinding)bind(component, view, R.layout.refresh_header_view);
    }
}
