/*
 * Resolves the fourteen identified views of act_search plus its LinearLayout root and passes them
 * to ActSearchBinding. It then tracks one dirty flag that the binding framework checks for pending
 * work. sViewsWithIds gives each view id a slot from 1 to 14. mapBindings fills a fifteen-element
 * array with the root in slot 0, and the private constructor casts each slot to its type. No
 * values are bound, so a binding pass only resets the flag.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActSearchBindingImpl extends ActSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must stay under the array size 15; R.id.vpContent takes slot 14, the highest.
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.ivClearInput, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.lnRecentHot, 4);
        sViewsWithIds.put(R.id.rlHistoryView, 5);
        sViewsWithIds.put(R.id.ivClear, 6);
        sViewsWithIds.put(R.id.tagRecently, 7);
        sViewsWithIds.put(R.id.lnHot, 8);
        sViewsWithIds.put(R.id.recyclerViewHot, 9);
        sViewsWithIds.put(R.id.lnNoResult, 10);
        sViewsWithIds.put(R.id.lnNoNet, 11);
        sViewsWithIds.put(R.id.lnResult, 12);
        sViewsWithIds.put(R.id.tl_tab_sort, 13);
        sViewsWithIds.put(R.id.vpContent, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of ActSearchBinding, not slot numbers. For example slot
        // 6 (R.id.ivClear) goes second and becomes ivClear, slot 2 becomes ivClearInput, and slot
        // 3 (R.id.tv_cancel) becomes tvCancel. A change to either the slot table or the base
        // parameters must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (com.garrenex.master.appcommon.view.tab.SlidingTabLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's scan tag. setRootTag then records this binding on the root so later
        // lookups of that view return the same binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; locking matches executeBindings so the two cannot
                // interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, including the all-ones initial value.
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
        // Returns false for every field, as the superclass observes 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 ends the pending state; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
