/*
 * Binds the album play layout by scanning its view tree once into an 11-slot array. The root goes
 * in slot 0 and ten id-bearing views go in slots 1 to 10. The private constructor casts each slot
 * and hands it to ActGameAlbumPlayBinding's fields. There are no variables or observed fields, so
 * rebinding only consumes a single dirty bit.
 */
package com.garrenex.master.gamification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.gamification.R;

public class ActGameAlbumPlayBindingImpl extends ActGameAlbumPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The mapped slot numbers are arbitrary but must agree with the casts in the constructor. For
     * example, iv_box maps to 3, and bindings[3] is passed as the ivBox argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_ltl, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.iv_box, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.tv_curr_time, 6);
        sViewsWithIds.put(R.id.tv_total_time, 7);
        sViewsWithIds.put(R.id.llWebView, 8);
        sViewsWithIds.put(R.id.rl_study_complete, 9);
        sViewsWithIds.put(R.id.study_complete_view, 10);
    }
    /**
     * -1L sets all bits until invalidateAll, called from the constructor, replaces the value with
     * 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActGameAlbumPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActGameAlbumPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, ivBox through tvTotalTime,
        // not the slot order. That is why slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.garrenex.master.play.view.PlayDetailRecycleView) bindings[8]
            , (com.garrenex.master.appcommon.view.seekbar.MusicSeekBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.garrenex.master.gamification.view.StudyCompleteView) bindings[10]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's tag from the root; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to rebind: the whole
                // layout.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flag under the lock makes hasPendingBindings return false
            // once this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
