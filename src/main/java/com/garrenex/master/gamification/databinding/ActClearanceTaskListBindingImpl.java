/*
 * Supplies the views for ActClearanceTaskListBinding. mapBindings walks the inflated
 * act_clearance_task_list tree into a 13-slot array using sViewsWithIds, and the private
 * constructor casts the slots into the parent's constructor. The RelativeLayout root stays
 * private. There are no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings change no view, and only the dirty flag moves between invalidateAll and
 * executeBindings.
 */
package com.garrenex.master.gamification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.gamification.R;

public class ActClearanceTaskListBindingImpl extends ActClearanceTaskListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids take slots 1 to 12; for example, R.id.tv_tg_number is slot 11 and is passed
        // as the last argument, tvTgNumber.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_ltl, 1);
        sViewsWithIds.put(R.id.iv_ttjj, 2);
        sViewsWithIds.put(R.id.tv_popup, 3);
        sViewsWithIds.put(R.id.ll_box, 4);
        sViewsWithIds.put(R.id.ll_study, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.ll_practise, 7);
        sViewsWithIds.put(R.id.tv_practise_number, 8);
        sViewsWithIds.put(R.id.iv_practise_lock, 9);
        sViewsWithIds.put(R.id.ll_tongguan, 10);
        sViewsWithIds.put(R.id.tv_tg_number, 11);
        sViewsWithIds.put(R.id.iv_tg_lock, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActClearanceTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActClearanceTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a binding pass is requested right after construction.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind; with
        // a local field count of 0, no fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset happen under one lock, so an invalidateAll cannot slip in between
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
