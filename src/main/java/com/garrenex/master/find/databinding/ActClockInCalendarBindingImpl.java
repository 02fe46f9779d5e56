/*
 * Concrete binding that gathers its layout's calendar view, empty-space layout, two ImageViews,
 * title layout and three TextViews by id into a nine-slot array. It passes them to the
 * ActClockInCalendarBinding constructor. A single dirty flag, guarded by this object's lock,
 * records whether a rebind is pending. The constructor sets the flag and schedules a rebind, and
 * executeBindings only clears it, because no variables or observed fields are handled.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActClockInCalendarBindingImpl extends ActClockInCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 8 and slot 0 holds the root LinearLayout, which is why 9 slots
        // are requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.iv_left_PM, 3);
        sViewsWithIds.put(R.id.iv_right_PM, 4);
        sViewsWithIds.put(R.id.title_ltl, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.tv_current_YM, 7);
        sViewsWithIds.put(R.id.tv_remind, 8);
    }
    /**
     * Root LinearLayout of the inflated tree, from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActClockInCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root once and puts each view with a mapped id into its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActClockInCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots happen to follow the parameter order 1 through 8. For example, slot 5,
        // the title_ltl view, becomes the fifth view argument, a LeftTitleLayout.
        super(bindingComponent, root, 0
            , (com.garrenex.master.appcommon.view.calendar.CalendarView) bindings[1]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag so that setRootTag can record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking keeps the write consistent with reads in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting all-ones value, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so change notifications never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
