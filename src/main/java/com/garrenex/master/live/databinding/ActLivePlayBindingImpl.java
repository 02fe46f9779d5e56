/*
 * Concrete binding for act_live_play: the static table gives three view ids slots 1 to 3,
 * mapBindings fills a four-slot array with the root LinearLayout at slot 0, and the private
 * constructor hands the slots to the parent. No variable or observed field is bound: setVariable
 * returns true for any id, onFieldChange reports no change and executeBindings only reads and
 * clears the dirty flags.
 */
package com.garrenex.master.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.live.R;
import com.garrenex.master.live.view.LivePlayView;

public class ActLivePlayBindingImpl extends ActLivePlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here decide which array index each view lands in; the constructor below
        // reads the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_play_view, 1);
        sViewsWithIds.put(R.id.live_play_view2, 2);
        sViewsWithIds.put(R.id.live_play_view3, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActLivePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: index 0 for the root plus indexes 1 to 3 from
        // sViewsWithIds, so it must cover the largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActLivePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LivePlayView) bindings[1]
            , (LivePlayView) bindings[2]
            , (LivePlayView) bindings[3]
            );
        // Slot 0 is the layout's top view, which has no entry in the id table.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here, so a nonzero value means a rebind is pending.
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
            // Reads and clears under the same lock that invalidateAll and hasPendingBindings use,
            // so the flag is never half updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
