/*
 * Fills the view fields of the router-improve binding by walking an inflated tree once. A static
 * table maps each view id to a slot in an array of 11, and mapBindings fills that array with slot
 * 0 holding the root. The private constructor then casts each slot into its field. The dirty-flag
 * methods share mDirtyFlags under the object's own lock. The layout declares no variables, so a
 * rebind only clears that flag.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActChineseRouterImproveBindingImpl extends ActChineseRouterImproveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 10, and slot 0 is kept for the root. For example, the view with id
        // R.id.title lands in bindings[4] and becomes the title field. To add a view you need a
        // new slot here, a matching cast in the constructor and a larger array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.xphotoView, 2);
        sViewsWithIds.put(R.id.routeView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.guideView, 5);
        sViewsWithIds.put(R.id.tvBuy, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.completeView, 8);
        sViewsWithIds.put(R.id.course_service_rl, 9);
        sViewsWithIds.put(R.id.tv_msg_num, 10);
    }

    public ActChineseRouterImproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 11 is one root slot plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActChineseRouterImproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrenex.master.find.view.RouterCompleteView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[1]
            , (com.garrenex.master.find.view.RouterGudieView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrenex.master.appcommon.view.router.RouteImproveView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.garrenex.master.appcommon.view.UserButtonView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.miterix.xphotoview.XRouterView) bindings[2]
            );
        // Clears the tag on the root so that setRootTag can attach this binding to the view, where
        // a later bind call on that view can find it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
            // The flags are read and zeroed under the lock, so hasPendingBindings returns false
            // once this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
