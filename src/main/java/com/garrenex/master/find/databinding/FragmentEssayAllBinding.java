/*
 * Declares the three views of the fragment_essay_all layout that callers reach by name: an
 * EmptySpaceLayout, a SmartRefreshLayout and a RecyclerView. It also holds the static entry points
 * that produce a binding for that layout. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.fragment_essay_all, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentEssayAllBinding extends ViewDataBinding {
    @NonNull
    public final EmptySpaceLayout emptyLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvContainer;

    /**
     * The subclass passes views already cast from its slot array, in the order emptyLayout,
     * refreshLayout, rvContainer. The three have distinct types, so a swapped argument list fails
     * to compile.
     */
    protected FragmentEssayAllBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      EmptySpaceLayout emptyLayout, SmartRefreshLayout refreshLayout,
                                      RecyclerView rvContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.rvContainer = rvContainer;
    }

    @NonNull
    public static FragmentEssayAllBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToParent) {
        return FragmentEssayAllBinding.inflate(inflater, root, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The form the three-argument overload delegates to; passing attachToParent true adds the
     * inflated tree to root.
     */
    @NonNull
    public static FragmentEssayAllBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToParent,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentEssayAllBinding>inflate(inflater,
                R.layout.fragment_essay_all, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentEssayAllBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentEssayAllBinding.inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation: null parent and no attach, so the caller adds the returned root to its
     * container.
     */
    @NonNull
    public static FragmentEssayAllBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentEssayAllBinding>inflate(inflater,
                R.layout.fragment_essay_all, null, false, bindingComponent);
    }

    public static FragmentEssayAllBinding bind(@NonNull View view) {
        return FragmentEssayAllBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated tree; the cast assumes the library's binding for
     * R.layout.fragment_essay_all is of this type.
     */
    public static FragmentEssayAllBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEssayAllBinding) bind(bindingComponent, view, R.layout.fragment_essay_all);
    }
}
