/*
 * Fills the report-screen binding from an existing root view: the static table assigns each view
 * id a slot, mapBindings gathers the views into a 23-slot array, and the private constructor casts
 * each slot into the parent's fields. With no variables and no observable fields, the dirty flags
 * only record that a binding pass is pending; the pass clears them without touching any view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.gamification.R;

public class ActClearanceReportBindingImpl extends ActClearanceReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 22 because slot 0 holds the root; a new id needs an unused slot and a
     * larger size in the mapBindings call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_ltl, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.cl_box, 4);
        sViewsWithIds.put(R.id.iv_bg_box, 5);
        sViewsWithIds.put(R.id.tv_title_1, 6);
        sViewsWithIds.put(R.id.tv_question_num, 7);
        sViewsWithIds.put(R.id.tv_title_2, 8);
        sViewsWithIds.put(R.id.tv_question_rate, 9);
        sViewsWithIds.put(R.id.tv_r, 10);
        sViewsWithIds.put(R.id.tv_desc_rate, 11);
        sViewsWithIds.put(R.id.ll_jc, 12);
        sViewsWithIds.put(R.id.iv_jc_star, 13);
        sViewsWithIds.put(R.id.ll_lj, 14);
        sViewsWithIds.put(R.id.iv_lj_star, 15);
        sViewsWithIds.put(R.id.ll_jy, 16);
        sViewsWithIds.put(R.id.iv_jy_star, 17);
        sViewsWithIds.put(R.id.ll_ljtl, 18);
        sViewsWithIds.put(R.id.iv_ljtl_star, 19);
        sViewsWithIds.put(R.id.iv_label, 20);
        sViewsWithIds.put(R.id.tv_title_3, 21);
        sViewsWithIds.put(R.id.tv_content, 22);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActClearanceReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActClearanceReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order: R.id.cl_box is slot
        // 4, so bindings[4] becomes clBox, the first view argument. The root in slot 0 goes to no
        // parent field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[18]
            , (NestedScrollView) bindings[2]
            , (LeftTitleLayout) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            );
        // The root is cast to RelativeLayout, so the layout's top view must be one.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 after construction, so hasPendingBindings reports true until the
        // first binding pass.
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
        // Ignores both arguments and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the same lock as invalidateAll means an invalidation either lands before
        // this reset or sets the flag again afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
