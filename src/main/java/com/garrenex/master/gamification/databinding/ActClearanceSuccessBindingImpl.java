/*
 * Builds the concrete binding for act_clearance_success. sViewsWithIds gives each of the seventeen
 * id-bearing views a slot after the root, mapBindings fills an 18-slot array from the inflated
 * tree, and the private constructor casts each slot into the matching argument of
 * ActClearanceSuccessBinding's constructor. The root NestedScrollView is kept in a private field.
 * No view is ever written, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.garrenex.master.gamification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.gamification.R;

public class ActClearanceSuccessBindingImpl extends ActClearanceSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this order, not the constructor's. For example, R.id.iv_head is slot 4, and
        // bindings[4] is cast to CircleImageView and passed as the seventh view argument, ivHead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_ltl, 1);
        sViewsWithIds.put(R.id.iv_bg_box, 2);
        sViewsWithIds.put(R.id.iv_caidan, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_crown, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_cover_bg, 7);
        sViewsWithIds.put(R.id.iv_cover, 8);
        sViewsWithIds.put(R.id.iv_clearance_icon, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.iv_record_btn, 12);
        sViewsWithIds.put(R.id.rl_record, 13);
        sViewsWithIds.put(R.id.lottie_record, 14);
        sViewsWithIds.put(R.id.iv_record, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.iv_sport, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActClearanceSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root in slot 0 plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActClearanceSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order; swapping two slots of
        // the same type, such as two ImageViews, would still compile but would put the wrong views
        // in those fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.garrenex.master.common.view.RoundAngelImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.garrenex.master.appcommon.view.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // The cast throws ClassCastException if the layout root is not a NestedScrollView. The
        // root's tag is then cleared so setRootTag can store this binding on it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Read under the same lock that invalidateAll and executeBindings use when writing the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
