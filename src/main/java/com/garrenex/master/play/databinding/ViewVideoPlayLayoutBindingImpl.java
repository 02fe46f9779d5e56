/*
 * Turns an inflated view_video_play_layout tree into a ViewVideoPlayLayoutBinding. It finds each
 * view by id and passes the views to the abstract parent's constructor in the parent's order. The
 * layout declares no variables or expressions, so the data binding hooks only manage a dirty-flag
 * field. That field is guarded by synchronized(this) and is never turned into view updates.
 */
package com.garrenex.master.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.play.R;

public class ViewVideoPlayLayoutBindingImpl extends ViewVideoPlayLayoutBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is left for the
     * root, which is why the indices run from 1 to 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 1);
        sViewsWithIds.put(R.id.mask_view, 2);
        sViewsWithIds.put(R.id.videoFlowNetLayout, 3);
        sViewsWithIds.put(R.id.throwing_screen, 4);
        sViewsWithIds.put(R.id.rl_loading, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.val_view, 7);
        sViewsWithIds.put(R.id.ll_top_title, 8);
        sViewsWithIds.put(R.id.iv_full_video_back, 9);
        sViewsWithIds.put(R.id.tv_full_title, 10);
        sViewsWithIds.put(R.id.iv_full_video_love, 11);
        sViewsWithIds.put(R.id.ivTouPin, 12);
        sViewsWithIds.put(R.id.iv_full_video_share, 13);
        sViewsWithIds.put(R.id.ll_bottom_option, 14);
        sViewsWithIds.put(R.id.option_left_ll, 15);
        sViewsWithIds.put(R.id.iv_play_status, 16);
        sViewsWithIds.put(R.id.tv_now_time, 17);
        sViewsWithIds.put(R.id.sb_progress, 18);
        sViewsWithIds.put(R.id.option_right_ll, 19);
        sViewsWithIds.put(R.id.tv_total_time, 20);
        sViewsWithIds.put(R.id.iv_full_status, 21);
        sViewsWithIds.put(R.id.tv_next_course, 22);
        sViewsWithIds.put(R.id.replay_rl, 23);
        sViewsWithIds.put(R.id.iv_replay, 24);
    }

    public ViewVideoPlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 is the root slot plus the 24 id slots above; a smaller size would
        // leave higher indices such as 24 (iv_replay) out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewVideoPlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched; every cast index must
        // match the sViewsWithIds entry for that id, for example iv_cover maps to 6 and goes to
        // ivCover.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.garrenex.master.appcommon.view.ShareButton) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrenex.master.appcommon.view.seekbar.MusicSeekBar) bindings[18]
            , (android.view.TextureView) bindings[1]
            , (com.garrenex.master.play.view.ThrowingScreenFrame) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.garrenex.master.play.view.VideoAttributeLayout) bindings[7]
            , (com.garrenex.master.play.view.VideoFlowNetLayout) bindings[3]
            );
        // Clears the tag on the root view that mapBindings read to identify the layout.
        this.rlRoot.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can find it.
        setRootTag(root);
        // Forces one pass of executeBindings so the binding starts in a settled state.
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
