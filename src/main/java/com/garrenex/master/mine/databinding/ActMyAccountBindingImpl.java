/*
 * Wires the account layout to its typed fields. A static table assigns eleven view ids to slots 1
 * to 11, mapBindings walks the root and fills a twelve-slot array, and the private constructor
 * casts each slot into the parent's constructor. After construction, one dirty flag, read and
 * written under the instance lock, records whether executeBindings still has to run. Since there
 * are no variables or observable fields, that pass only resets the flag.
 */
package com.garrenex.master.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActMyAccountBindingImpl extends ActMyAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the contract with the constructor below. Reusing a number would
        // make a cast pick the wrong view, and skipping one would leave a null slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrenex.master.mine.R.id.left_back_ltl, 1);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.emptyLayout, 2);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.user_balance_tv, 3);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.account_rlv, 4);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.pay_method_ll, 5);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.rl_ali_pay, 6);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.iv_ali_pay_state, 7);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.rl_wechat_pay, 8);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.iv_wechat_pay_state, 9);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.pay_money_tv, 10);
        sViewsWithIds.put(com.garrenex.master.mine.R.id.pay_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot (11, for pay_btn); slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's argument order, not slot order: accountRlv comes first
        // but reads bindings[4], where account_rlv was put.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[1]
            , (com.garrenex.master.appcommon.view.UserButtonView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // bindings[0] is the root view itself, typed as a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only flag bit.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
