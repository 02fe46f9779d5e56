/*
 * Declares three views of the frag_find_search layout that callers reach by name: an
 * EmptySpaceLayout, a SmartRefreshLayout and a RecyclerView. It also holds the static entry points
 * that create a binding for the layout. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.frag_find_search, and both bind overloads end in ViewDataBinding.bind with the
 * same id. The data binding library therefore picks the concrete subclass from that layout id.
 * Overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.find.databinding;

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
import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragFindSearchBinding extends ViewDataBinding {
    @NonNull
    public final EmptySpaceLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The subclass passes views it has already cast from its slot array; the local field count is
     * how many observable fields the binding watches.
     */
    protected FragFindSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    EmptySpaceLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragFindSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToParent) {
        return FragFindSearchBinding.inflate(inflater, root, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragFindSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToParent,
                                                @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragFindSearchBinding>inflate(inflater,
                R.layout.frag_find_search, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return FragFindSearchBinding.inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false, so the view comes back detached and
     * the caller must add it to a container.
     */
    @NonNull
    public static FragFindSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragFindSearchBinding>inflate(inflater,
                R.layout.frag_find_search, null, false, bindingComponent);
    }

    public static FragFindSearchBinding bind(@NonNull View view) {
        return FragFindSearchBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that already exists; the cast assumes the binding the library returns for
     * R.layout.frag_find_search is of this type.
     */
    public static FragFindSearchBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        return (FragFindSearchBinding) bind(bindingComponent, view, R.layout.frag_find_search);
    }
}
