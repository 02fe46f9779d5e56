/*
 * Maps the account-detail layout onto its binding. Ids get slots 1 to 4, mapBindings fills a
 * five-slot array from the root view, and the private constructor passes the casts to the parent.
 * invalidateAll, executeBindings and hasPendingBindings share one dirty flag under the instance
 * lock.
 */
package com.garrenex.master.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActMyAccountDetailBindingImpl extends ActMyAccountDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order differs from the parent's argument order, so the constructor below indexes
        // each slot by its number.
        sViewsWithIds.put(com.garrenex.master.mine.R.id.left_back_ltl, 1);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.emptyLayout, 2);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.rvContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActMyAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActMyAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, refreshLayout is passed third and reads bindings[3], where
        // R.id.refreshLayout was put; rvContainer reads bindings[4].
        super(bindingComponent, root, 0
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[2]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view after the root's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
