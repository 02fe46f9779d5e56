/*
 * Builds the concrete binding for activity_online_webview. mapBindings walks the inflated tree
 * once into an 18-slot array; slot 0 is the root and slots 1 to 17 hold the views listed in
 * sViewsWithIds. The private constructor passes the slots to the parent by position, clears the
 * root's tag, records this binding on the root and marks it dirty. There are no variables or
 * observed fields, so executeBindings only clears the flags.
 */
package com.garrenex.master.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.mine.R;

public class ActivityOnlineWebviewBindingImpl extends ActivityOnlineWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes the constructor casts; for example
        // R.id.lppv_push goes to 12, which arrives as LivePushPreviewView lppvPush.
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.common_h5_webview, 2);
        sViewsWithIds.put(R.id.mask_view, 3);
        sViewsWithIds.put(R.id.top_option_rl, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_retry, 6);
        sViewsWithIds.put(R.id.window_ll, 7);
        sViewsWithIds.put(R.id.student_rl, 8);
        sViewsWithIds.put(R.id.student_animation_rl00, 9);
        sViewsWithIds.put(R.id.student_animation_rl01, 10);
        sViewsWithIds.put(R.id.student_play_view, 11);
        sViewsWithIds.put(R.id.lppv_push, 12);
        sViewsWithIds.put(R.id.student_animation_rl02, 13);
        sViewsWithIds.put(R.id.teacher_rl, 14);
        sViewsWithIds.put(R.id.teacher_play_view, 15);
        sViewsWithIds.put(R.id.btn_01, 16);
        sViewsWithIds.put(R.id.btn_02, 17);
    }

    public ActivityOnlineWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root slot plus seventeen id'd views, enough for the highest index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as rlRoot, so unlike the other layouts the root is
        // exposed through the parent field rather than a private mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (com.garrenex.master.appcommon.view.webview.TBSWebView) bindings[2]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.garrenex.master.live.view.LivePushPreviewView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.garrenex.master.live.view.LivePlayView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.garrenex.master.live.view.LivePlayView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Uses rlRoot, assigned by the super call just above, to clear the layout tag on the root.
        this.rlRoot.setTag(null);
        // Stores this binding on the root so a lookup from that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The binding uses one dirty bit, so 0x1L marks everything as needing a pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next pass cost one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means an invalidation has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any id; the method returns true for any value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that invalidateAll uses means hasPendingBindings
            // reports false after this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
