/*
 * Concrete binding for frag_study, which has no variables or expressions, so its only work is
 * finding views. mapBindings walks the layout once into a 12-slot array, with the root in slot 0
 * and the eleven views in the slots set by sViewsWithIds, and the private constructor hands those
 * slots to the parent in its parameter order. The dirty flag is set by invalidateAll and cleared
 * by executeBindings, with no views updated in between.
 */
package com.garrenex.master.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrenex.master.study.R;

public class FragStudyBindingImpl extends FragStudyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number picks its slot in the array from mapBindings; the constructor reads the
        // same slots, so renumbering here needs the matching cast below changed too.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        sViewsWithIds.put(R.id.lnInfo, 4);
        sViewsWithIds.put(R.id.tvPassPercent, 5);
        sViewsWithIds.put(R.id.tvWeeks, 6);
        sViewsWithIds.put(R.id.lnBg, 7);
        sViewsWithIds.put(R.id.rvContainer, 8);
        sViewsWithIds.put(R.id.ivBgBag, 9);
        sViewsWithIds.put(R.id.rlBag, 10);
        sViewsWithIds.put(R.id.tvBag, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the parent takes views alphabetically: ivBgBag comes
        // first but sits in slot 9, ivIcon second from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a full rebind as pending until executeBindings resets the flags to
                // 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
