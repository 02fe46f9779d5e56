/*
 * Concrete binding for rich_refresh_layout. A static table maps five view ids to slots 1 to 5.
 * mapBindings fills a six-slot array whose slot 0 is the root RelativeLayout, and the constructor
 * hands each slot to the matching typed field. Nothing is bound from variables or observables, so
 * one dirty bit only records that a rebind was requested, and executeBindings clears it under the
 * lock.
 */
package com.garrenex.logic.coms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.logic.coms.R;

public class RichRefreshLayoutBindingImpl extends RichRefreshLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the 6 passed to mapBindings, so adding a mapped view means
        // raising that count.
        sViewsWithIds.put(R.id.infoBoxHtvl, 1);
        sViewsWithIds.put(R.id.x_refresh_srfl, 2);
        sViewsWithIds.put(R.id.infoListMi, 3);
        sViewsWithIds.put(R.id.tabSplitV, 4);
        sViewsWithIds.put(R.id.infoListVp, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RichRefreshLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RichRefreshLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent signature. For example, bindings[5], the view with
        // R.id.infoListVp, becomes the third argument, infoListVp, while bindings[2] goes last as
        // xRefreshSrfl.
        super(bindingComponent, root, 0
            , (com.garrenex.logic.coms.widgets.sview.ParallaxTabsView) bindings[1]
            , (com.garrenex.coms.magicindicator.MagicIndicator) bindings[3]
            , (com.garrenex.logic.coms.widgets.sview.ViewPagerSkip) bindings[5]
            , (android.view.View) bindings[4]
            , (com.garrenex.logic.coms.widgets.refresh.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag so the requested rebind has work to report.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the flag is set; this layout has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true with nothing stored, as there are no variables to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock so a concurrent invalidateAll is not lost between the
        // two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
