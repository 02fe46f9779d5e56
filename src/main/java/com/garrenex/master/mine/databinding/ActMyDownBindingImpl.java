/*
 * Concrete binding for act_my_down that has no variables or expressions. It resolves the root
 * LinearLayout and six id'd views, passes them to the parent's public fields, and keeps only
 * dirty-flag state. mapBindings fills an array whose slot numbers come from sViewsWithIds. The
 * constructor then tags the root and schedules a first binding pass, which only clears flags
 * because there are no values to bind.
 */
package com.garrenex.master.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.tab.CustomTabLayout;
import com.garrenex.master.common.view.CustomViewPager;
import com.garrenex.master.mine.R;

public class ActMyDownBindingImpl extends ActMyDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the six ids use slots 1 to 6 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_back_ltl, 1);
        sViewsWithIds.put(R.id.ll_down, 2);
        sViewsWithIds.put(R.id.tab_rl, 3);
        sViewsWithIds.put(R.id.xtl_tab, 4);
        sViewsWithIds.put(R.id.cvp_custom, 5);
        sViewsWithIds.put(R.id.fl_course, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActMyDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root at 0 plus six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActMyDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the views in field order, so slots are read out of order. For
        // example, cvpCustom comes first but is read from slot 5.
        super(bindingComponent, root, 0
            , (CustomViewPager) bindings[5]
            , (FrameLayout) bindings[6]
            , (LeftTitleLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (CustomTabLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's view tag, and setRootTag then tags root with this binding so a later
        // bind on it finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks everything dirty, because no variables need separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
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
            // Swaps the flags out under the lock invalidateAll uses. Nothing is written to views,
            // so this only clears pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
