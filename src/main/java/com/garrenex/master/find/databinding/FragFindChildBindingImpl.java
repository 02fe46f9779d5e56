/*
 * Binds the frag_find_child layout. mapBindings walks the inflated tree into a two-slot array,
 * with the root LinearLayout in slot 0 and the view with id rvContainer in slot 1. The private
 * constructor casts the two slots: the RecyclerView goes to the parent constructor and the root is
 * kept privately. No observable fields or variables are tracked, so the dirty flag only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class FragFindChildBindingImpl extends FragFindChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array that mapBindings builds; slot 0 is kept for the root, which is why
        // the array size passed below is 2.
        sViewsWithIds.put(R.id.rvContainer, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragFindChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragFindChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view once its slot has been read; setRootTag then attaches
        // this binding to the same root.
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the same lock that invalidateAll and hasPendingBindings
        // take, which is what makes hasPendingBindings return false after a rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
