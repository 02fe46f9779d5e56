/*
 * Binds the manuscript layout, whose root is a LinearLayout, by mapping two id-bearing views into
 * a 3-slot array. The root sits at slot 0. The constructor casts slots 2 and 1 into the base
 * class's fields, then schedules the first rebind. With no variables or observed fields, the dirty
 * flag only marks that a rebind is pending.
 */
package com.garrenex.master.gamification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.gamification.R;

public class ActVideoManuscriptBindingImpl extends ActVideoManuscriptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title_ltl goes to slot 1 and llWebView to slot 2. These numbers must match the indices cast
     * in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_ltl, 1);
        sViewsWithIds.put(R.id.llWebView, 2);
    }
    /**
     * Stays non-zero, meaning a rebind is pending, until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActVideoManuscriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the two mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActVideoManuscriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes llWebView before titleLtl, so slot 2 is passed ahead of slot
        // 1.
        super(bindingComponent, root, 0
            , (com.garrenex.master.play.view.PlayDetailRecycleView) bindings[2]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag records this binding on it in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value works as the pending marker; 1 is used here.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this returns false for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flag atomically with respect to invalidateAll, so
            // hasPendingBindings reports false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
