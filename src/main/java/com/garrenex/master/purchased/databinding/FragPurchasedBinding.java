/*
 * Holds typed references to the four views of the frag_purchased layout and offers the usual ways
 * to obtain them. The inflate overloads all end in DataBindingUtil.inflate for that layout, either
 * attaching to a parent or returning a detached tree. The bind overloads wrap a view that is
 * already inflated, and the overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass fills the fields through the protected constructor.
 */
package com.garrenex.master.purchased.databinding;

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
import com.garrenex.master.purchased.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragPurchasedBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView courseRlv;
    @NonNull
    public final EmptySpaceLayout emptyLayout;
    @NonNull
    public final com.garrenex.master.appcommon.view.LeftTitleLayout leftBackLtl;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The views are passed in already resolved, and because the fields are final they stay fixed
     * for the life of the binding.
     */
    protected FragPurchasedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView courseRlv, EmptySpaceLayout emptyLayout, LeftTitleLayout leftBackLtl, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.courseRlv = courseRlv;
        this.emptyLayout = emptyLayout;
        this.leftBackLtl = leftBackLtl;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragPurchasedBinding>inflate(inflater, R.layout.frag_purchased, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return DataBindingUtil.<FragPurchasedBinding>inflate(inflater, R.layout.frag_purchased, null, false, bindingComponent);
    }

    public static FragPurchasedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragPurchasedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view being the root of a frag_purchased layout.
        return (FragPurchasedBinding)bind(bindingComponent, view, R.layout.frag_purchased);
    }
}
