/*
 * Creates the act_tools_list binding by extracting each view from the inflated tree into the
 * parent's fields. mapBindings fills a ten-slot array. Slot 0 is the root LinearLayout, and slots
 * 1 to 9 are assigned by the id table below. Because there are no variables or observed fields,
 * invalidateAll and executeBindings only set and clear a pending flag.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActToolsListBindingImpl extends ActToolsListBinding {

    /**
     * There are no included layouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids use the layout's own names, which are mapped to camelCase fields. For example,
     * R.id.left_back_ltl gets slot 1, which becomes the parent's leftBackLtl.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_back_ltl, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.llTab, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.ll_more, 6);
        sViewsWithIds.put(R.id.ll_arrow, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.mViewPager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActToolsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot used is 9, so the array holds 10 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActToolsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[2]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garrenex.master.appcommon.base.NoScrollViewPager) bindings[9]
            , (com.garrenex.coms.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the id-less root. Its binding marker tag is cleared before setRootTag stores
        // this binding on the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Puts one pending bit in place, so hasPendingBindings stays true until the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to executeBindings, which reads it on the rebind
        // that requestRebind schedules.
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
