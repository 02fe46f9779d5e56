/*
 * Concrete binding for act_celebrity_video. In one pass over the view tree it finds the layout's
 * views by id and hands them to the abstract parent. It keeps a single dirty flag that records
 * whether a rebind is pending. No variables or observed fields are handled, so executeBindings
 * only clears that flag and never writes to a view. The constructor ends with invalidateAll, which
 * sets the flag and schedules a rebind; hasPendingBindings returns true until that rebind runs.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActCelebrityVideoBindingImpl extends ActCelebrityVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 14, and mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 1);
        sViewsWithIds.put(R.id.ivFrame, 2);
        sViewsWithIds.put(R.id.ivPlayBtn, 3);
        sViewsWithIds.put(R.id.ivFullVideoBack, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        // The id tv_age goes to slot 7, which the private constructor passes as the tvAge
        // argument.
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.ivPraise, 8);
        sViewsWithIds.put(R.id.tvPraiseNum, 9);
        sViewsWithIds.put(R.id.lottieUp, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.ivArrowDown, 12);
        sViewsWithIds.put(R.id.rlWeb, 13);
        sViewsWithIds.put(R.id.webView, 14);
    }
    /**
     * The root RelativeLayout of the inflated tree, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActCelebrityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 15-slot array, placing each view
        // whose id is in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActCelebrityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, the first
        // argument is slot 12 (ivArrowDown), the second is slot 2 (ivFrame) and the last is slot
        // 14 (webView). The 0 means no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.TextureView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.garrenex.master.appcommon.view.webview.TBSWebView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag first; setRootTag then records this binding on the root
        // view, so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super returned and left mDirtyFlags at all ones. This call
        // replaces it with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also touch, so
        // a write from another thread is not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the work instead of running it now. Several invalidations before
        // the next frame therefore lead to only one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variableId as set and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, a change notification never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
