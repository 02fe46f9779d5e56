/*
 * Builds the concrete binding for act_get_award by walking the inflated tree once and dropping
 * each id-bearing view into its slot, 1 to 17, with the LinearLayout root in slot 0. The slots are
 * cast in order and passed to the parent constructor. No variables or observed fields exist, so
 * invalidation and rebinding only set and clear one dirty bit.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

/**
 * The constructor must run on a view inflated from act_get_award, because every cast below assumes
 * that layout's view classes.
 */
public class ActGetAwardBindingImpl extends ActGetAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the next slot number, so the table runs 1 to 17 and the array length given
        // to mapBindings is 18.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.cashBackTipTv, 2);
        sViewsWithIds.put(R.id.etAddr, 3);
        sViewsWithIds.put(R.id.etAlipayNo, 4);
        sViewsWithIds.put(R.id.etIdNo, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.etRealName, 7);
        sViewsWithIds.put(R.id.etRealTel, 8);
        sViewsWithIds.put(R.id.etTel, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.left_back_ltl, 11);
        sViewsWithIds.put(R.id.lnSon, 12);
        sViewsWithIds.put(R.id.lnSonMoney, 13);
        sViewsWithIds.put(R.id.tv_area, 14);
        sViewsWithIds.put(R.id.tvDesc, 15);
        sViewsWithIds.put(R.id.tv_nick, 16);
        sViewsWithIds.put(R.id.tv_wechat_no, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActGetAwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 equals the 17 id slots plus the root slot; a smaller number leaves no room for the
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActGetAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order here matches both the slot numbers and the parent constructor's parameter
        // order, so slot 1 becomes btnSubmit and slot 17 becomes tvWechatNo.
        super(bindingComponent, root, 0
            , (com.garrenex.master.appcommon.view.UserButtonView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is in use; hasPendingBindings reports true while it stays set.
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
        // Any id is accepted and dropped, since no variables exist to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of zero, nothing is registered to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, because no view properties depend on
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
