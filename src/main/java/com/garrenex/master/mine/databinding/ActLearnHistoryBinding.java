/*
 * Typed view binding for the act_learn_history layout. It exposes the title bar, empty-state view,
 * pull-to-refresh container and list as final fields. Its static factories inflate or bind that
 * layout through DataBindingUtil. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and overloads without a root inflate a detached view with
 * a null parent and attachToRoot false.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActLearnHistoryBinding extends ViewDataBinding {
    @NonNull
    public final EmptySpaceLayout emptyLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvContainer;
    @NonNull
    public final LeftTitleLayout title;

    /**
     * Protected, so only a subclass that has already resolved the four views can build an
     * instance. _localFieldCount is the number of observable fields the binding tracks.
     */
    protected ActLearnHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EmptySpaceLayout emptyLayout,
            SmartRefreshLayout refreshLayout,
            RecyclerView rvContainer,
            LeftTitleLayout title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.rvContainer = rvContainer;
        this.title = title;
    }

    @NonNull
    public static ActLearnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActLearnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The explicit type argument fixes the return type, because DataBindingUtil.inflate is
        // generic.
        return DataBindingUtil
            .<ActLearnHistoryBinding>inflate(inflater, R.layout.act_learn_history,
            root, attachToRoot, component);
    }

    @NonNull
    public static ActLearnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActLearnHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent is given, so the root view gets no layout params from a container until a
        // caller adds it somewhere.
        return DataBindingUtil.<ActLearnHistoryBinding>inflate(inflater, R.layout.act_learn_history, null, false, component);
    }

    public static ActLearnHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActLearnHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from act_learn_history. The cast relies on the layout id
        // matching this binding's layout.
        return (ActLearnHistoryBinding) bind(component, view, R.layout.act_learn_history);
    }
}
