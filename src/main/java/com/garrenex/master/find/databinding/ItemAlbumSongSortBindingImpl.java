/*
 * Binds the album-song-sort item layout. The static table puts four view ids in slots 1 to 4, and
 * the public constructor resolves the tree into a five-slot array. The private constructor hands
 * every slot to the parent, including the root LinearLayout at slot 0, so no separate root field
 * is kept here. The dirty flags are set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, with nothing else bound.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ItemAlbumSongSortBindingImpl extends ItemAlbumSongSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAuditionList, 1);
        sViewsWithIds.put(R.id.llSort, 2);
        sViewsWithIds.put(R.id.tvSort, 3);
        sViewsWithIds.put(R.id.ivSort, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAlbumSongSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAlbumSongSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order, so ivSort takes slot 4 first and the root
        // layout takes slot 0 third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the parent's LinearLayout field from slot 0, while the bare root on the
        // next line is the constructor's View parameter. Both refer to the top view, through
        // different references.
        this.root.setTag(null);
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
        // Every id is accepted and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock ends the pending state that the constructor's invalidateAll
            // began.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // With no observables registered, this never requests a rebind.
        return false;
    }
}
