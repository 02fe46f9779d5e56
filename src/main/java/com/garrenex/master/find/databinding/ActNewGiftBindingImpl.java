/*
 * Binds the act_new_gift view tree to the fourteen typed fields of ActNewGiftBinding. Thirteen
 * view ids are mapped to slots 1 to 13. The root view itself fills slot 0 and doubles as the
 * emptyLayout field, so no separate root field is kept. After construction, the dirty-flag methods
 * only record whether a rebind is pending, because nothing is bound to data.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActNewGiftBindingImpl extends ActNewGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are used as they stand: appbar_layout feeds the appbarLayout field and iv_back feeds
        // ivBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrenex.master.find.R.id.llBg, 1);
        sViewsWithIds.put(com.garrenex.master.find.R.id.ivBg, 2);
        sViewsWithIds.put(com.garrenex.master.find.R.id.tvLabel, 3);
        sViewsWithIds.put(com.garrenex.master.find.R.id.appbar_layout, 4);
        sViewsWithIds.put(com.garrenex.master.find.R.id.collapsingToolbarLayout, 5);
        sViewsWithIds.put(com.garrenex.master.find.R.id.view, 6);
        sViewsWithIds.put(com.garrenex.master.find.R.id.toolbar, 7);
        sViewsWithIds.put(com.garrenex.master.find.R.id.tvTitle, 8);
        sViewsWithIds.put(com.garrenex.master.find.R.id.line, 9);
        sViewsWithIds.put(com.garrenex.master.find.R.id.roundRect, 10);
        sViewsWithIds.put(com.garrenex.master.find.R.id.rvContainer, 11);
        sViewsWithIds.put(com.garrenex.master.find.R.id.iv_back, 12);
        sViewsWithIds.put(com.garrenex.master.find.R.id.tvBuy, 13);
    }

    public ActNewGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root at slot 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActNewGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The emptyLayout argument is bindings[0], the root itself, which is why no view field
        // outside the base class is needed here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garrenex.master.appcommon.view.RoundRectLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.garrenex.master.appcommon.view.UserButtonView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the tag through emptyLayout, since that field is the root view.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after the root tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. Setting 0x1 keeps the binding pending until
                // executeBindings clears it.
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
        // Returns true for any id and stores nothing.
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
            // Copies and clears the flags inside one locked block, so an invalidateAll running at
            // the same time is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
