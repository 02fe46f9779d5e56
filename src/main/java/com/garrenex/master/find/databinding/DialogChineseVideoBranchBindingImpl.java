/*
 * Finds the video-branch dialog's views in an inflated tree and keeps the dirty flag that the base
 * class checks before a rebind. The static table gives the twelve child ids slots 1 to 12, with
 * the root at slot 0. The private constructor passes those slots to the parent in its alphabetical
 * parameter order. No variables are stored, so a rebind only clears the flag.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class DialogChineseVideoBranchBindingImpl extends DialogChineseVideoBranchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.square1, 2);
        sViewsWithIds.put(R.id.ivSelect1, 3);
        sViewsWithIds.put(R.id.ivMask1, 4);
        sViewsWithIds.put(R.id.ivRight1, 5);
        sViewsWithIds.put(R.id.click1, 6);
        sViewsWithIds.put(R.id.square2, 7);
        sViewsWithIds.put(R.id.ivSelect2, 8);
        sViewsWithIds.put(R.id.ivMask2, 9);
        sViewsWithIds.put(R.id.ivRight2, 10);
        sViewsWithIds.put(R.id.click2, 11);
        // The highest slot is 12, so mapBindings must build thirteen entries, the root included.
        sViewsWithIds.put(R.id.ivRefresh, 12);
    }

    public DialogChineseVideoBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the slot count: the root plus the twelve ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogChineseVideoBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: click1 takes slot 6 from
        // R.id.click1, click2 takes slot 11, and root takes slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // this.root is the RelativeLayout field from slot 0, and its plain tag is cleared here.
        this.root.setTag(null);
        // The unqualified root is the constructor's View parameter, the same root view, and
        // setRootTag records this binding on it for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set, and this sets it to bit 0, the only flag
                // used, before requestRebind schedules executeBindings.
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
            // Nothing is bound, so the pass only resets the flag, and hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
