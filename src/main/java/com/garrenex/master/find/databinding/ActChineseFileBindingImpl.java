/*
 * Concrete binding for act_chinese_file. A static table assigns each of the eight id'd views a
 * slot, the library fills an array from the inflated tree, and the private constructor casts each
 * slot into the matching parent field. The layout has no variables or observable fields, so
 * rebinding only clears a pending flag.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.wrapper.ObservableScrollView;
import com.garrenex.master.find.R;
import com.github.barteksc.pdfviewer.PDFView;

public class ActChineseFileBindingImpl extends ActChineseFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order views are listed here, while the parent's constructor takes
        // fields alphabetically. For example, imgContainer is slot 6 yet it is the first field
        // argument.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pdfContainer, 2);
        sViewsWithIds.put(R.id.pdfView, 3);
        sViewsWithIds.put(R.id.imgRoot, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.imgContainer, 6);
        sViewsWithIds.put(R.id.llSave, 7);
        sViewsWithIds.put(R.id.tvSave, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActChineseFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root at 0 plus the eight views with ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActChineseFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match what the layout declares for each id. A mismatched type throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (PDFView) bindings[3]
            , (ObservableScrollView) bindings[5]
            , (LeftTitleLayout) bindings[1]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so later lookups from
        // the root find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the all-ones initial one, with the one bit
                // this layout needs.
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
        // There are no declared variables, so the value is dropped and every id reports true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock. No views are updated, and afterwards
        // hasPendingBindings is false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
