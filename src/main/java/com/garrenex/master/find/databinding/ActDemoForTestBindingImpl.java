/*
 * Builds the concrete binding for act_demo_for_test. sViewsWithIds gives the layout's 24 view IDs
 * the slots 1 to 24, and mapBindings fills a 25-element array with the root LinearLayout in slot
 * 0. The private constructor casts each slot into the parent constructor's parameter order. The
 * layout declares no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under this object's lock.
 */
package com.garrenex.master.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.find.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ActDemoForTestBindingImpl extends ActDemoForTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of this table, not field order. For example, R.id.btn_play gets
        // slot 18 and R.id.iv_video_back gets slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_video, 1);
        sViewsWithIds.put(R.id.iv_video_back, 2);
        sViewsWithIds.put(R.id.iv_video_love, 3);
        sViewsWithIds.put(R.id.iv_video_share, 4);
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.colla, 7);
        sViewsWithIds.put(R.id.ln_content, 8);
        sViewsWithIds.put(R.id.ln_audio, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.tv_course_title, 11);
        sViewsWithIds.put(R.id.tv_course_desc, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.iv_model_one, 15);
        sViewsWithIds.put(R.id.rl_play_bar, 16);
        sViewsWithIds.put(R.id.iv_pre, 17);
        sViewsWithIds.put(R.id.btn_play, 18);
        sViewsWithIds.put(R.id.iv_next, 19);
        sViewsWithIds.put(R.id.iv_love, 20);
        sViewsWithIds.put(R.id.iv_share, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.rvTab, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActDemoForTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is slot 0 for the root plus the 24 mapped IDs. A missing or extra ID must change this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActDemoForTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching parameter. For example, the second parameter,
        // btnPlay, reads bindings[18], and the twelfth, ivVideoBack, reads bindings[2]. A wrong
        // index compiles if the types match, so ImageView slots need care.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (ImageView) bindings[18]
            , (CollapsingToolbarLayout) bindings[7]
            , (CoordinatorLayout) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[10]
            , (ImageView) bindings[20]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[24]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[23]
            , (Toolbar) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so pending work is reported right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that the reader and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is accepted and ignored, with true returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. Nothing else follows, so no view changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
