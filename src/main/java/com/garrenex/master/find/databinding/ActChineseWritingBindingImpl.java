/*
 * Concrete binding for the writing layout. A static table assigns 20 view ids to slots 1 to 20,
 * and the public constructor scans the inflated tree once into a 21-slot array with the root in
 * slot 0. The private constructor casts each slot and hands it to the matching base field. The
 * root is the EmptySpaceLayout held as emptyLayout. With no variables or expressions, the
 * remaining methods only set, report and clear one dirty bit.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.find.R;

public class ActChineseWritingBindingImpl extends ActChineseWritingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These are the slot numbers that mapBindings fills. They differ from the base
        // constructor's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.blackboard_rl, 2);
        sViewsWithIds.put(R.id.iv_voice, 3);
        sViewsWithIds.put(R.id.create_intr_tv, 4);
        sViewsWithIds.put(R.id.create_intr_iv, 5);
        sViewsWithIds.put(R.id.again_create_iv, 6);
        sViewsWithIds.put(R.id.picture_ll, 7);
        sViewsWithIds.put(R.id.option_iv, 8);
        sViewsWithIds.put(R.id.submit_iv, 9);
        sViewsWithIds.put(R.id.record_ll, 10);
        sViewsWithIds.put(R.id.recording_remind_tv, 11);
        sViewsWithIds.put(R.id.roundProgressBar, 12);
        sViewsWithIds.put(R.id.record_iv, 13);
        sViewsWithIds.put(R.id.time_down_rl, 14);
        sViewsWithIds.put(R.id.time_down_tv, 15);
        sViewsWithIds.put(R.id.submit2_iv, 16);
        sViewsWithIds.put(R.id.pic_rlv, 17);
        sViewsWithIds.put(R.id.audio_ll, 18);
        sViewsWithIds.put(R.id.up_audio_iv, 19);
        sViewsWithIds.put(R.id.audio_time_tv, 20);
    }

    public ActChineseWritingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActChineseWritingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, again_create_iv is slot 6 but is passed first, iv_back is slot 1 and is
        // passed eighth as ivBack, and the root from slot 0 becomes emptyLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.garrenex.master.appcommon.view.MusicRoundProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            );
        // Clears the tag the root carried for mapping, then setRootTag attaches this binding to
        // it.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x1, then requests a rebind outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the mask. That includes the state
            // after construction, because the mask starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the mask under the lock. There are no expressions, so no view is written.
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
