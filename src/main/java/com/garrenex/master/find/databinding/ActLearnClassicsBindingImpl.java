/*
 * Builds the concrete binding for act_learn_classics by walking the inflated tree once and placing
 * the eight id-bearing views in slots 1 to 8, with the LinearLayout root in slot 0. The cast slots
 * go to the parent constructor in slot order. With no variables or observed fields, invalidation
 * and rebinding only set and clear a single dirty bit.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of act_learn_classics by slot index. No layout variables or observable fields are bound.
 */
public class ActLearnClassicsBindingImpl extends ActLearnClassicsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the ids take 1 to 8 and mapBindings gets a length of 9.
        sViewsWithIds.put(com.garrenex.master.find.R.id.emptyLayout, 1);
        sViewsWithIds.put(com.garrenex.master.find.R.id.line, 2);
        sViewsWithIds.put(com.garrenex.master.find.R.id.ll_arrow, 3);
        sViewsWithIds.put(com.garrenex.master.find.R.id.llTap, 4);
        sViewsWithIds.put(com.garrenex.master.find.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.garrenex.master.find.R.id.rvContainer, 6);
        sViewsWithIds.put(com.garrenex.master.find.R.id.tabLayout, 7);
        sViewsWithIds.put(com.garrenex.master.find.R.id.title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActLearnClassicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped views plus the root; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActLearnClassicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout; for example, slot 7 must be a
        // MagicIndicator or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.garrenex.coms.magicindicator.MagicIndicator) bindings[7]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit, 0x1, before scheduling a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored, since no variables are stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of zero leaves nothing registered to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the monitor shared with invalidateAll; nothing is
        // evaluated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
