/*
 * Concrete binding for fragment_famous_detail, a layout with no variables or expressions and a
 * FrameLayout at its root. The constructor maps twelve slots once and passes eleven views to the
 * parent in its parameter order. It then marks the binding dirty and requests a rebind. The only
 * mutable state is mDirtyFlags, guarded by the instance lock in invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class FragmentFamousDetailBindingImpl extends FragmentFamousDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.rlLoading, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSource, 6);
        sViewsWithIds.put(R.id.llTranslation, 7);
        sViewsWithIds.put(R.id.tvTranslation, 8);
        sViewsWithIds.put(R.id.llUse, 9);
        sViewsWithIds.put(R.id.tvUse, 10);
        // Slots follow the layout's order from constraintLayout at 1 to emptyLayout at 11. Adding
        // slot 0 for the root gives the 12 passed to mapBindings.
        sViewsWithIds.put(R.id.emptyLayout, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFamousDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFamousDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants alphabetical order, so slots are picked out of sequence. For example,
        // tvTitle at slot 5 is the ninth view argument and tvSource at slot 6 is the eighth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The root is cast to FrameLayout, unlike the LinearLayout roots of the other layouts, so
        // changing the root type in the XML would make this cast throw.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value set by the field initializer with 0x1 and schedules the
        // first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id returns true and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to write to these eleven views, so it only zeroes the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
