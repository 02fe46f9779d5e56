/*
 * Concrete binding for act_album_list. mapBindings resolves nine view slots, which are passed to
 * the parent constructor, including the root RelativeLayout. After that only a dirty flag is
 * tracked, since the layout declares no variables. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. Each access is synchronized
 * on this object.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActAlbumListBindingImpl extends ActAlbumListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. For example, R.id.refreshLayout goes to slot 1 and R.id.line to slot
        // 8, which is passed as a plain View.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.album_title_view, 3);
        sViewsWithIds.put(R.id.rlOffset, 4);
        sViewsWithIds.put(R.id.emptyLayout, 5);
        sViewsWithIds.put(R.id.album_smrv, 6);
        sViewsWithIds.put(R.id.left_back_ltl, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    public ActAlbumListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActAlbumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings in this package, slot 0, the root RelativeLayout, is passed to
        // the parent as one of its views instead of being kept in a private field here. Its cast
        // must match the layout's root type.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.garrenex.master.find.view.AlbumTitleView) bindings[3]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[5]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrenex.master.appcommon.view.wrapper.ObservableScrollView) bindings[2]
            );
        // Clears the tag through the inherited root field, which holds the RelativeLayout from
        // slot 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
