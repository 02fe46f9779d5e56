/*
 * Binds the album clock layout. The public constructor asks mapBindings for eleven slots: the root
 * LinearLayout in slot 0 and the ten id'd views in slots 1 to 10. The private constructor casts
 * each into the parent in order. A synchronized dirty-flag long then records pending rebinds, and
 * since nothing is bound from data, executeBindings only clears it.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class LayoutAlbumClockBindingImpl extends LayoutAlbumClockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the parent's parameter order, so slot n becomes the nth view argument; for
        // example, tvStudyTime at 8 is the eighth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRule, 1);
        sViewsWithIds.put(R.id.llCalendar, 2);
        // The view with id root goes to slot 3 and becomes the parent's RelativeLayout root field,
        // separate from mboundView0 in slot 0.
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.studyProgress, 4);
        sViewsWithIds.put(R.id.tvCalendar, 5);
        sViewsWithIds.put(R.id.tvOperate, 6);
        sViewsWithIds.put(R.id.tvRule, 7);
        sViewsWithIds.put(R.id.tvStudyTime, 8);
        sViewsWithIds.put(R.id.tvTip, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAlbumClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten id'd views plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAlbumClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A ClassCastException here means a view type in the layout no longer matches its cast,
        // for example if the view in slot 4 stopped being a ProgressBar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets this binding be stored on the view, so
        // the view can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value is narrowed to 0x1 and one
        // rebind is requested.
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
            // Read under the lock so this 64-bit value never interleaves with the writes in
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever triggers a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
