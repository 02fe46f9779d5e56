/*
 * Binds the view tree of the my-composition screen to the typed view fields of its base class. A
 * static table maps four view ids to slots in the array that the data binding library fills from
 * the inflated tree, and the private constructor casts each slot into its field. The dirty-flag
 * methods then track whether a rebind is pending. No variables or observed fields are bound, so a
 * rebind only clears the flags.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActMyCompositionBindingImpl extends ActMyCompositionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view. For example, the view with
        // id left_back_ltl lands in bindings[1], which the constructor casts to LeftTitleLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrenex.master.find.R.id.left_back_ltl, 1);
        sViewsWithIds.put(com.garrenex.master.find.R.id.emptyLayout, 2);
        sViewsWithIds.put(com.garrenex.master.find.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.garrenex.master.find.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMyCompositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the root at slot 0 plus the four mapped ids; it must grow with the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActMyCompositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[2]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag links the root back to this binding
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0 set; any nonzero value makes hasPendingBindings report true
                // until executeBindings resets it.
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
