/*
 * Concrete binding for view_live_option_group: the static table gives sixteen view ids slots 1 to
 * 16, mapBindings fills a seventeen-slot array with the top view at slot 0, and the private
 * constructor casts each slot into the parent's parameter order. No variable or observed field is
 * bound: setVariable returns true for any id, onFieldChange reports no change and executeBindings
 * only reads and clears the dirty flags.
 */
package com.garrenex.master.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.live.R;
import com.garrenex.master.live.view.LiveRightView;
import com.garrenex.master.live.view.mic.MicView;

public class ViewLiveOptionGroupBindingImpl extends ViewLiveOptionGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here are the array indexes the constructor below casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rob_wheat_rl, 1);
        sViewsWithIds.put(R.id.lcdv_view, 2);
        sViewsWithIds.put(R.id.count_num_tv, 3);
        sViewsWithIds.put(R.id.connect_remind_tv, 4);
        sViewsWithIds.put(R.id.rlMicAnim, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.connMicView, 7);
        sViewsWithIds.put(R.id.waitMicView, 8);
        sViewsWithIds.put(R.id.tvTip, 9);
        sViewsWithIds.put(R.id.ll_rob_wheat_fail, 10);
        sViewsWithIds.put(R.id.ask_result_ll, 11);
        sViewsWithIds.put(R.id.iv_ask_result, 12);
        sViewsWithIds.put(R.id.tv_ask_result, 13);
        sViewsWithIds.put(R.id.ask_remind_ll, 14);
        sViewsWithIds.put(R.id.tv_ask_remind, 15);
        sViewsWithIds.put(R.id.tv_playback_remind, 16);
    }

    public ViewLiveOptionGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is sixteen id slots plus slot 0 for the top view, so it must cover the largest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewLiveOptionGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not slot order:
        // askRemindLl comes first but reads slot 14 (ask_remind_ll), and the root field reads slot
        // 0.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (MicView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[12]
            , (LiveRightView) bindings[2]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (MicView) bindings[8]
            );
        // this.root is the field filled from slot 0; its tag is cleared before setRootTag stores
        // this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, so a nonzero value means a rebind is pending.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the same lock that invalidateAll and hasPendingBindings use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
