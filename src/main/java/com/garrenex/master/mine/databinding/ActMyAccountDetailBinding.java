/*
 * Holds the account-detail screen's views: an empty-state layout, a title bar, a
 * SmartRefreshLayout and a RecyclerView. Instances are built through inflate, which creates the
 * view tree from the account-detail layout, or through bind, which adopts a view already inflated
 * from it. Each short overload fills in DataBindingUtil's default component and forwards to a
 * longer one.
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

public abstract class ActMyAccountDetailBinding extends ViewDataBinding {
    @NonNull
    public final EmptySpaceLayout emptyLayout;

    @NonNull
    public final LeftTitleLayout leftBackLtl;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvContainer;

    /**
     * Each view is assigned once here and the fields are final, so they stay tied to the views
     * found when the binding was made.
     */
    protected ActMyAccountDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EmptySpaceLayout emptyLayout, LeftTitleLayout leftBackLtl, SmartRefreshLayout refreshLayout,
        RecyclerView rvContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.leftBackLtl = leftBackLtl;
        this.refreshLayout = refreshLayout;
        this.rvContainer = rvContainer;
    }

    @NonNull
    public static ActMyAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With a null root, attachToRoot true has nothing to
        // attach to and is ignored by the inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMyAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActMyAccountDetailBinding>inflate(inflater, R.layout.act_my_account_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMyAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMyAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent, so the caller must add the result to a container.
        return DataBindingUtil.<ActMyAccountDetailBinding>inflate(inflater, R.layout.act_my_account_detail, null, false, bindingComponent);
    }

    public static ActMyAccountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit cast narrows the ViewDataBinding returned by the base bind method to this
     * class.
     */
    public static ActMyAccountDetailBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return (ActMyAccountDetailBinding)bind(bindingComponent, view, R.layout.act_my_account_detail);
    }
}
