/*
 * Binds the album-song item layout to the nine view fields declared by its parent. The static
 * table places nine view ids in slots 1 to 9, and the public constructor resolves the inflated
 * tree into a ten-slot array. The private constructor casts each slot to its field and keeps the
 * root LinearLayout from slot 0. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock; with nothing bound, they only track whether a pass is
 * pending.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ItemAlbumSongBindingImpl extends ItemAlbumSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot number is the array index the private constructor reads, not the order of the
        // parent's parameters.
        sViewsWithIds.put(R.id.lineTop, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.ivLearn, 4);
        sViewsWithIds.put(R.id.tvLearn, 5);
        sViewsWithIds.put(R.id.tvLabel, 6);
        sViewsWithIds.put(R.id.tag_ll, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
        sViewsWithIds.put(R.id.marginView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAlbumSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAlbumSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, ivLearn is
        // passed first but comes from slot 4, and lineTop is third from slot 1, so editing the
        // table means rechecking each cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it, so a later
        // bind on this view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrowing the all-ones start value to one bit still leaves the binding pending
                // until executeBindings runs.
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
        // Returns true for every id without keeping the value; no field here holds a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen in one locked step with respect to invalidateAll, leaving
            // the flags at zero afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // No observable fields are tracked, so no change asks for a rebind.
        return false;
    }
}
