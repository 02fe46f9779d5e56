/*
 * Fills the fields of the source-screen binding from a single walk of the inflated tree. The
 * static table gives each view id a slot from 1 to 8. mapBindings puts the root in slot 0 and each
 * matched view in its slot, and the private constructor casts the slots into the parent's fields.
 * mDirtyFlags, guarded by the object's lock, is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActChineseSourceBindingImpl extends ActChineseSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id R.id.scroll_view goes to slot 3, and bindings[3] becomes
        // the scrollView field. A new view needs a slot here, a cast in the constructor and a
        // larger array length.
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.album_title_view, 4);
        sViewsWithIds.put(R.id.rlOffset, 5);
        sViewsWithIds.put(R.id.album_smrv, 6);
        sViewsWithIds.put(R.id.left_back_ltl, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    public ActChineseSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 covers slot 0 for the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActChineseSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.garrenex.master.find.view.AlbumTitleView) bindings[4]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[1]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrenex.master.appcommon.view.wrapper.ObservableScrollView) bindings[3]
            );
        // Clears the root's tag so that setRootTag can store this binding there for later bind
        // calls on the same view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after setup.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock ends the pending state that hasPendingBindings
            // reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
