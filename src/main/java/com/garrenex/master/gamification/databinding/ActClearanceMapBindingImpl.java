/*
 * Binds act_clearance_map by collecting its eleven id-bearing views from a slot array, handing
 * them to the parent constructor and tracking rebinds in a single long of flags. The layout
 * declares no bindable variables, so setVariable keeps nothing and executeBindings only resets the
 * flags. During construction, mapBindings runs first, then the field initializer sets every bit of
 * mDirtyFlags, then invalidateAll sets the value to 1 and requests a rebind.
 */
package com.garrenex.master.gamification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.gamification.R;

public class ActClearanceMapBindingImpl extends ActClearanceMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; the eleven ids below take slots 1 to 11 of the array
        // returned by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.rv_map, 2);
        sViewsWithIds.put(R.id.ll_coupon, 3);
        sViewsWithIds.put(R.id.ll_tongguan, 4);
        sViewsWithIds.put(R.id.ll_report, 5);
        sViewsWithIds.put(R.id.ll_course_details, 6);
        sViewsWithIds.put(R.id.iv_treasure, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.rl_map_tip, 9);
        sViewsWithIds.put(R.id.iv_tip, 10);
        sViewsWithIds.put(R.id.tv_tip, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActClearanceMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root plus eleven id-mapped views; raising the number of mapped ids
        // without raising this count would leave no slot for the extra view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActClearanceMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // R.id.iv_tip is in slot 10 and is passed third, as ivTip.
        super(bindingComponent, root, 0
            , (EmptySpaceLayout) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a DataBindingUtil lookup on it can later
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a full rebind as pending; every access to mDirtyFlags happens
                // under this lock.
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
        // No variableId is stored or checked, and the method returns true for every id.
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
            // Reads and clears the flags under the lock; with no variables bound, clearing them is
            // the whole rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
