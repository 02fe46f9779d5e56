/*
 * Binds the view tree of the my-composition detail layout to the sixteen typed view fields of
 * ActMyCompositionDetailBinding. A static id table assigns every named view a slot. mapBindings
 * fills an array of that size from the root, and the private constructor casts each slot to the
 * type its field expects. The root RelativeLayout is kept separately at slot 0. The dirty-flag
 * methods only track whether a rebind is pending, because nothing is bound to data.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActMyCompositionDetailBindingImpl extends ActMyCompositionDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 follow the order of this table, not the order of the base constructor's
        // parameters. For example, viewPager is slot 1 yet is the last argument passed up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrenex.master.find.R.id.viewPager, 1);
        sViewsWithIds.put(com.garrenex.master.find.R.id.tvNum, 2);
        sViewsWithIds.put(com.garrenex.master.find.R.id.scrollView, 3);
        sViewsWithIds.put(com.garrenex.master.find.R.id.llExpand, 4);
        sViewsWithIds.put(com.garrenex.master.find.R.id.ivExpand, 5);
        sViewsWithIds.put(com.garrenex.master.find.R.id.llContent, 6);
        sViewsWithIds.put(com.garrenex.master.find.R.id.ivHead, 7);
        sViewsWithIds.put(com.garrenex.master.find.R.id.tvAuthor, 8);
        sViewsWithIds.put(com.garrenex.master.find.R.id.tvDesc, 9);
        sViewsWithIds.put(com.garrenex.master.find.R.id.tvContent, 10);
        sViewsWithIds.put(com.garrenex.master.find.R.id.emptyLayout, 11);
        sViewsWithIds.put(com.garrenex.master.find.R.id.rlScore, 12);
        sViewsWithIds.put(com.garrenex.master.find.R.id.ivScore, 13);
        sViewsWithIds.put(com.garrenex.master.find.R.id.tvScore, 14);
        sViewsWithIds.put(com.garrenex.master.find.R.id.ivBack, 15);
        sViewsWithIds.put(com.garrenex.master.find.R.id.ivShare, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActMyCompositionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root at slot 0 plus the sixteen mapped ids; the size must grow with the table,
        // or a new id's slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActMyCompositionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id. emptyLayout takes bindings[11] and ivBack takes
        // bindings[15], matching the table's entries for those ids.
        super(bindingComponent, root, 0
            , (com.garrenex.master.appcommon.view.EmptyLinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Slot 0 is the root and has no id entry, so it is cast to RelativeLayout and kept only in
        // this class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once all fields and the root tag are set, so the first rebind it requests
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone. The value is nonzero, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // it sees a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything.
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
            // Clears the flags under the lock, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
