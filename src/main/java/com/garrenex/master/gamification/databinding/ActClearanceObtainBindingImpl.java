/*
 * Connects the obtain-screen binding to a real view tree: a static table gives each view id of the
 * layout a slot, mapBindings fills an array with the matching views, and the private constructor
 * casts each slot into the parent's fields. The layout binds no variables and no observable
 * fields. As a result, the dirty-flag cycle only marks the binding pending when it is built and
 * clears the flag when a binding pass runs, writing nothing to the views.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.gamification.R;

public class ActClearanceObtainBindingImpl extends ActClearanceObtainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the ids take slots 1 to 31; each slot must be unique and
     * below the array size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_ltl, 1);
        sViewsWithIds.put(R.id.iv_ttjj, 2);
        sViewsWithIds.put(R.id.tv_popup, 3);
        sViewsWithIds.put(R.id.iv_box, 4);
        sViewsWithIds.put(R.id.rl_box, 5);
        sViewsWithIds.put(R.id.ll_box_tip, 6);
        sViewsWithIds.put(R.id.rl_tip, 7);
        sViewsWithIds.put(R.id.lottie_tip, 8);
        sViewsWithIds.put(R.id.iv_tip, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.iv_cover_bg, 11);
        sViewsWithIds.put(R.id.iv_cover, 12);
        sViewsWithIds.put(R.id.iv_clearance_icon, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.ll_media, 16);
        sViewsWithIds.put(R.id.iv_media_play, 17);
        sViewsWithIds.put(R.id.tv_curr_time, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.tv_total_time, 20);
        sViewsWithIds.put(R.id.iv_media_cancel, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.ll_re_record, 23);
        sViewsWithIds.put(R.id.iv_re_record, 24);
        sViewsWithIds.put(R.id.tv_record, 25);
        sViewsWithIds.put(R.id.rl_record, 26);
        sViewsWithIds.put(R.id.lottie_recording, 27);
        sViewsWithIds.put(R.id.iv_record, 28);
        sViewsWithIds.put(R.id.ll_audition, 29);
        sViewsWithIds.put(R.id.iv_play, 30);
        sViewsWithIds.put(R.id.tv_audition, 31);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActClearanceObtainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 32 slots, the root plus the 31 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActClearanceObtainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then the slots cast in the parent's parameter order. For example,
        // R.id.iv_box maps to slot 4, so bindings[4] becomes the ivBox argument; a view whose
        // class does not fit its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[21]
            , (ImageView) bindings[17]
            , (ImageView) bindings[30]
            , (ImageView) bindings[24]
            , (ImageView) bindings[28]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[23]
            , (LottieAnimationView) bindings[27]
            , (LottieAnimationView) bindings[8]
            , (MusicSeekBar) bindings[19]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[7]
            , (LeftTitleLayout) bindings[1]
            , (ImageView) bindings[31]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (ImageView) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so a fresh binding ends its constructor with flags at
        // 1, pending a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was there with a single bit; hasPendingBindings treats any
                // non-zero value as pending.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, matching the local field count of 0 passed to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the same lock as invalidateAll and hasPendingBindings, so after
        // this pass hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
