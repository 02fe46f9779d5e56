/*
 * Declares the seven views of the frag_home layout that callers reach by name: ImageViews, a
 * LinearLayout, a RelativeLayout, a SmartRefreshLayout, an EmptySpaceLayout and a RecyclerView. It
 * also holds the static ways to get a binding for that layout. Every inflate overload reaches
 * DataBindingUtil.inflate with R.layout.frag_home, and each bind overload reaches
 * ViewDataBinding.bind with that id. The data binding library decides from that id which concrete
 * subclass is built. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.find.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragHomeBinding extends ViewDataBinding {
    @NonNull
    public final EmptySpaceLayout emptyLayout;
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final LinearLayout llSearchContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlMsg;
    @NonNull
    public final RecyclerView rvContainer;

    /**
     * Fields are assigned in parameter order, which is alphabetical by field name. The subclass
     * must pass its slot entries in that same order or views land in the wrong fields. This
     * matters most for ivDot and ivMsg, two ImageView parameters the compiler cannot tell apart.
     */
    protected FragHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              EmptySpaceLayout emptyLayout, ImageView ivDot, ImageView ivMsg,
                              LinearLayout llSearchContainer, SmartRefreshLayout refreshLayout, RelativeLayout rlMsg,
                              RecyclerView rvContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.ivDot = ivDot;
        this.ivMsg = ivMsg;
        this.llSearchContainer = llSearchContainer;
        this.refreshLayout = refreshLayout;
        this.rlMsg = rlMsg;
        this.rvContainer = rvContainer;
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToParent) {
        return FragHomeBinding.inflate(inflater, root, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The form the three-argument overload delegates to; attachToParent controls whether the
     * inflated tree is added to the given parent.
     */
    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToParent,
                                          @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragHomeBinding>inflate(inflater,
                R.layout.frag_home, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return FragHomeBinding.inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragHomeBinding>inflate(inflater,
                R.layout.frag_home, null, false, bindingComponent);
    }

    public static FragHomeBinding bind(@NonNull View view) {
        return FragHomeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used when the view tree already exists; the cast relies on the library returning the binding
     * registered for R.layout.frag_home.
     */
    public static FragHomeBinding bind(@NonNull View view,
                                       @Nullable DataBindingComponent bindingComponent) {
        return (FragHomeBinding) bind(bindingComponent, view, R.layout.frag_home);
    }
}
