/*
 * Concrete binding for frag_improve. mapBindings fills a twelve-slot array: slot 0 is the root
 * RelativeLayout and slots 1 to 11 are the views whose ids appear in the static map. The private
 * constructor casts each slot to its widget type and passes them to the parent in the parent's
 * parameter order, keeping the root privately. It then clears the root's tag, attaches itself to
 * the root and requests a rebind. No observable fields or variables exist, so the dirty flag only
 * records whether a rebind is still pending.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class FragImproveBindingImpl extends FragImproveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.at_view, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.roundRect, 9);
        sViewsWithIds.put(R.id.tl_tab_sort, 10);
        sViewsWithIds.put(R.id.vp_content, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragImproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragImproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent: appbarLayout is slot 3 yet first, and atView is
        // slot 2 yet second. bindings[8] and bindings[5] are both cast to View and go to line and
        // view, so swapping those two would still compile but misassign them.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.garrenex.master.find.view.AlbumTitleView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (com.garrenex.master.appcommon.view.RoundRectLayout) bindings[9]
            , (com.garrenex.master.appcommon.view.tab.SlidingTabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to the single pending bit rather than OR-ing bits in, since this binding
        // tracks nothing else.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
