/*
 * Implements the frag_mine_layout1 binding, which looks up all 26 named views in one pass and
 * binds no expressions. The static table gives each view id a fixed slot from 1 to 26. The
 * constructor has mapBindings fill a 27-slot array from the view tree, with the root
 * RelativeLayout in slot 0. It then casts each slot into the superclass field of the same view.
 * mDirtyFlags, guarded by this object's lock, marks a pending rebind: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.garrenex.master.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.mine.R;

public class FragMineLayout1BindingImpl extends FragMineLayout1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table below guides the tree walk.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 26 with no gaps; slot 0 is reserved for the root, which has
        // no entry here.
        sViewsWithIds.put(R.id.rl_set, 1);
        sViewsWithIds.put(R.id.iv_msg, 2);
        sViewsWithIds.put(R.id.tv_msg_count, 3);
        sViewsWithIds.put(R.id.iv_set, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.ivBgHead, 6);
        sViewsWithIds.put(R.id.ivHead, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvNumber, 9);
        sViewsWithIds.put(R.id.rl_motto, 10);
        sViewsWithIds.put(R.id.tv_motto, 11);
        sViewsWithIds.put(R.id.rl_photo, 12);
        sViewsWithIds.put(R.id.iv_family, 13);
        sViewsWithIds.put(R.id.ln_no_photo, 14);
        sViewsWithIds.put(R.id.rvMember, 15);
        sViewsWithIds.put(R.id.btn_live, 16);
        sViewsWithIds.put(R.id.siv_scans, 17);
        sViewsWithIds.put(R.id.sivLearn, 18);
        sViewsWithIds.put(R.id.siv_purchased, 19);
        sViewsWithIds.put(R.id.siv_account, 20);
        sViewsWithIds.put(R.id.siv_exchange, 21);
        sViewsWithIds.put(R.id.siv_download, 22);
        sViewsWithIds.put(R.id.siv_recommend, 23);
        sViewsWithIds.put(R.id.siv_help, 24);
        sViewsWithIds.put(R.id.siv_service, 25);
        sViewsWithIds.put(R.id.fast_feed_iv, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragMineLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots hold the root at index 0 plus the 26 mapped ids; a smaller count would leave
        // the highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragMineLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so indexes jump around. For example,
        // R.id.btn_live maps to 16, so bindings[16] comes first as btnLive, and R.id.siv_scans
        // maps to 17, so bindings[17] is passed as sivScans.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.garrenex.master.appcommon.view.SettingItemView) bindings[20]
            , (com.garrenex.master.appcommon.view.SettingItemView) bindings[22]
            , (com.garrenex.master.appcommon.view.SettingItemView) bindings[21]
            , (com.garrenex.master.appcommon.view.SettingItemView) bindings[24]
            , (com.garrenex.master.appcommon.view.SettingItemView) bindings[18]
            , (com.garrenex.master.appcommon.view.SettingItemView) bindings[19]
            , (com.garrenex.master.appcommon.view.SettingItemView) bindings[23]
            , (com.garrenex.master.appcommon.view.SettingItemView) bindings[17]
            , (com.garrenex.master.appcommon.view.SettingItemView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root view; it is cast to RelativeLayout and has its tag cleared before
        // setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, which is enough because
                // nothing finer-grained is tracked.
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
        // Keeps no variables and reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got a local field count of 0, so there are no field ids to dispatch and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock; after this, hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
