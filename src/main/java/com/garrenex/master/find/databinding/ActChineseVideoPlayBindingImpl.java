/*
 * Concrete binding for the video play layout. A static table gives each of 24 view ids a slot, and
 * the public constructor walks the inflated tree once to fill a 25-slot array. The private
 * constructor casts the slots and passes them to the base class fields. The root EmptySpaceLayout
 * sits in slot 0 and also serves as the emptyLayout field. There are no binding variables or
 * expressions, so the dirty-flag methods only record that a rebind was requested and clear that
 * record when it runs.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.find.R;

public class ActChineseVideoPlayBindingImpl extends ActChineseVideoPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers here are the indices that mapBindings writes into. They do not follow
        // the base constructor's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_play_view, 1);
        sViewsWithIds.put(R.id.videoFlowNetLayout, 2);
        sViewsWithIds.put(R.id.throwing_screen, 3);
        sViewsWithIds.put(R.id.rl_top_option, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.course_target_tv, 7);
        sViewsWithIds.put(R.id.ivTouPin, 8);
        sViewsWithIds.put(R.id.ivShare, 9);
        sViewsWithIds.put(R.id.right_option_rl, 10);
        sViewsWithIds.put(R.id.option_rlv, 11);
        sViewsWithIds.put(R.id.ll_bottom_option, 12);
        sViewsWithIds.put(R.id.option_left_ll, 13);
        sViewsWithIds.put(R.id.iv_play_status, 14);
        sViewsWithIds.put(R.id.tv_now_time, 15);
        sViewsWithIds.put(R.id.sb_progress, 16);
        sViewsWithIds.put(R.id.option_right_ll, 17);
        sViewsWithIds.put(R.id.tv_total_time, 18);
        sViewsWithIds.put(R.id.tv_next_course, 19);
        sViewsWithIds.put(R.id.play_complement_ll, 20);
        sViewsWithIds.put(R.id.iv_back2, 21);
        sViewsWithIds.put(R.id.replay_tv, 22);
        sViewsWithIds.put(R.id.go_study_tv, 23);
        sViewsWithIds.put(R.id.brachTip, 24);
    }

    public ActChineseVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root in slot 0 plus ids 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActChineseVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching parameter. For example, video_play_view sits
        // in slot 1 and is passed last as videoPlayView, while brachTip's slot 24 is passed first.
        super(bindingComponent, root, 0
            , (com.garrenex.master.find.dialog.ChineseVideoBranchView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (com.garrenex.master.appcommon.view.ShareButton) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.garrenex.master.appcommon.view.seekbar.MusicSeekBar) bindings[16]
            , (com.garrenex.master.play.view.ThrowingScreenFrame) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.garrenex.master.play.view.VideoFlowNetLayout) bindings[2]
            , (com.garrenex.master.find.view.ChineseVideoPlayView) bindings[1]
            );
        // emptyLayout is the root here, so the tag read on it during mapping is cleared before
        // setRootTag stores this binding on root.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the single defined flag, then schedules a rebind outside the
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true right after field initialisation, because the mask starts with all
            // bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock. No view has an expression, so there is nothing
        // further to apply.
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
