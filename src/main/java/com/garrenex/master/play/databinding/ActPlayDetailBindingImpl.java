/*
 * Concrete binding for act_play_detail that finds its 31 id-bearing views plus the root
 * RelativeLayout in one pass and hands them to the base constructor. The static id table gives
 * each view a slot and the private constructor reads slots by those numbers, so the two must stay
 * in step. With no layout variables or observed fields, the dirty mask carries one flag and
 * executeBindings only clears it, so this binding never writes to any view.
 */
package com.garrenex.master.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.play.R;

public class ActPlayDetailBindingImpl extends ActPlayDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 31 with 0 left for the root; for example R.id.btn_play gets 8, and the
        // constructor passes bindings[8] as btnPlay.
        sViewsWithIds.put(R.id.rl_music_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rl_audio_flow_title, 5);
        sViewsWithIds.put(R.id.iv_model_one, 6);
        sViewsWithIds.put(R.id.iv_pre, 7);
        sViewsWithIds.put(R.id.btn_play, 8);
        sViewsWithIds.put(R.id.iv_next, 9);
        sViewsWithIds.put(R.id.iv_play_list, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.rl_video, 12);
        sViewsWithIds.put(R.id.ali_video_avpcv, 13);
        sViewsWithIds.put(R.id.rl_default_title, 14);
        sViewsWithIds.put(R.id.iv_video_back, 15);
        sViewsWithIds.put(R.id.iv_video_love, 16);
        sViewsWithIds.put(R.id.ivVideoTouPin, 17);
        sViewsWithIds.put(R.id.iv_video_share, 18);
        sViewsWithIds.put(R.id.coordinator, 19);
        sViewsWithIds.put(R.id.appbar_layout, 20);
        sViewsWithIds.put(R.id.colla, 21);
        sViewsWithIds.put(R.id.ln_audio, 22);
        sViewsWithIds.put(R.id.audio_apcv, 23);
        sViewsWithIds.put(R.id.tv_video_title, 24);
        sViewsWithIds.put(R.id.rl_album_info, 25);
        sViewsWithIds.put(R.id.iv_album_info_cover, 26);
        sViewsWithIds.put(R.id.tv_album_info_title, 27);
        sViewsWithIds.put(R.id.tv_album_info_content, 28);
        sViewsWithIds.put(R.id.navLine, 29);
        sViewsWithIds.put(R.id.rvTab, 30);
        sViewsWithIds.put(R.id.llContent, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActPlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: the root's slot 0 plus the 31 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActPlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the casts follow the base constructor's alphabetical
        // parameter order, so slot numbers look shuffled, e.g. the first argument is bindings[13],
        // the ali_video_avpcv slot, and the last is bindings[24] for tv_video_title.
        super(bindingComponent, root, 0
            , (com.garrenex.master.play.view.AliVideoPlayControlView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (com.garrenex.master.play.view.AudioNewPlayControlView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.garrenex.master.appcommon.view.ShareButton) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.garrenex.master.appcommon.view.ShareButton) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[11]
            , (com.garrenex.master.play.view.PlayDetailRecycleView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            );
        // The root has no field in the base class, so it is kept here; its tag is cleared once
        // mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit in use, so setting 0x1 marks the whole binding pending
                // before requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending; it drops to 0 only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock so a concurrent invalidateAll is not
            // lost between the two steps; nothing else follows because no view depends on a
            // variable.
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
