/*
 * Collects the nine identified views of its layout and the LinearLayout root, and passes them to
 * the superclass constructor. It then keeps one dirty flag so the binding framework knows whether
 * a rebind is pending. The static sViewsWithIds table gives each view id a slot from 1 to 9.
 * mapBindings fills a ten-element array with the root at slot 0, and the private constructor casts
 * each slot to its view type. No expression is bound to any view, so executeBindings only clears
 * the flag.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActReceiveAwardsSuccessBindingImpl extends ActReceiveAwardsSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot must stay below the array size 10 passed to mapBindings; R.id.tvCheckAwards
        // takes slot 9, the last index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.awardsSuccessTipTv, 1);
        sViewsWithIds.put(R.id.ifv01, 2);
        sViewsWithIds.put(R.id.ifv02, 3);
        sViewsWithIds.put(R.id.ifv03, 4);
        sViewsWithIds.put(R.id.ifv04, 5);
        sViewsWithIds.put(R.id.ifv05, 6);
        sViewsWithIds.put(R.id.ifv06, 7);
        sViewsWithIds.put(R.id.title_ltl, 8);
        sViewsWithIds.put(R.id.tvCheckAwards, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActReceiveAwardsSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order: slot 1 becomes the leading TextView, slots
     * 2 to 7 the six InfoFirstView views in order, slot 8 the title layout and slot 9 the trailing
     * TextView.
     */
    private ActReceiveAwardsSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.garrenex.master.appcommon.view.wrapper.InfoFirstView) bindings[2]
            , (com.garrenex.master.appcommon.view.wrapper.InfoFirstView) bindings[3]
            , (com.garrenex.master.appcommon.view.wrapper.InfoFirstView) bindings[4]
            , (com.garrenex.master.appcommon.view.wrapper.InfoFirstView) bindings[5]
            , (com.garrenex.master.appcommon.view.wrapper.InfoFirstView) bindings[6]
            , (com.garrenex.master.appcommon.view.wrapper.InfoFirstView) bindings[7]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads while scanning. setRootTag then records
        // this binding on the root view so later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the lowest bit is used. Setting it under the lock matches the lock in
        // executeBindings, so a clear and an invalidation cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value held
            // before the constructor invalidates.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, matching the 0 observed local fields given to the
        // superclass, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view receives a value; resetting the flag to 0 makes hasPendingBindings report false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
