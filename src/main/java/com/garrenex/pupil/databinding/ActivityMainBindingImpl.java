/*
 * Builds the main screen's binding. A static table gives each of eleven child view ids a slot, the
 * base class collects the views into a twelve-slot array, and the constructor hands them to the
 * typed fields. It keeps a dirty flag under a lock but declares no variables or observed fields,
 * so a rebind only clears the flag.
 */
package com.garrenex.pupil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.pupil.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 11 follow the table order; slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_view_pager, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.console_line_bottom, 3);
        sViewsWithIds.put(R.id.view_tab_find, 4);
        sViewsWithIds.put(R.id.view_tab_academy, 5);
        sViewsWithIds.put(R.id.family_rl, 6);
        sViewsWithIds.put(R.id.roundProgressBar, 7);
        sViewsWithIds.put(R.id.music_img, 8);
        sViewsWithIds.put(R.id.music_play_state_img, 9);
        sViewsWithIds.put(R.id.view_tab_ttxx, 10);
        sViewsWithIds.put(R.id.view_tab_mine, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from the array in the base constructor's order. For example,
        // consoleLineBottom comes first from slot 3 because R.id.console_line_bottom was put with
        // 3, and viewTabTtxx comes last from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.garrenex.master.common.view.CustomViewPager) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.garrenex.master.appcommon.view.MusicRoundProgressBar) bindings[7]
            , (android.view.View) bindings[2]
            , (com.garrenex.master.appcommon.view.CustomTabButton) bindings[5]
            , (com.garrenex.master.appcommon.view.CustomTabButton) bindings[4]
            , (com.garrenex.master.appcommon.view.CustomTabButton) bindings[11]
            , (com.garrenex.master.appcommon.view.CustomTabButton) bindings[10]
            );
        // The root RelativeLayout has no public field, so it is kept here.
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with 1; any nonzero value means a rebind is
            // pending.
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
        // Accepts every variable id and stores nothing.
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
            // Read and reset share the lock with invalidateAll, so a flag set concurrently either
            // comes before the reset or survives it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
