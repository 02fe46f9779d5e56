/*
 * Binds a root RelativeLayout and seven child views with ids to typed fields, and has no binding
 * expressions to run. The public constructor scans the view tree once. The private constructor
 * hands the views it found to the base class. The dirty-flag methods only track and clear one
 * invalidation bit.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.find.R;

public class ActChineseTestBindingImpl extends ActChineseTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so the ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.question_title_tv, 2);
        sViewsWithIds.put(R.id.shadowContainer, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.iv_next_question, 5);
        sViewsWithIds.put(R.id.practiseSuccessView, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
    }

    public ActChineseTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActChineseTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, emptyLayout comes from slot 1, but the iv_back ImageView comes from slot 7. A
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.garrenex.master.find.view.PractiseSuccessView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            );
        // The root is the view that mapBindings places in slot 0, and this class keeps it in its
        // own field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only defined flag. It is set here and cleared by executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings, because the mask starts with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, nothing is stored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the mask under the lock, because there are no expressions to apply to views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
