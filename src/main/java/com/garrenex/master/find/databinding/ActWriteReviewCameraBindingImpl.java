/*
 * The public constructor asks mapBindings to fill a ten-slot array from the root's view tree,
 * using the nine-entry id table. The private constructor then casts slots 1 to 9 to the
 * superclass's view types and keeps slot 0 as the root RelativeLayout. Construction ends with
 * invalidateAll, which sets bit 0 of the dirty flag and requests a rebind. executeBindings later
 * resets the flag, after which hasPendingBindings reports false.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of act_write_review_camera by slot index. No layout variables or observable fields are bound.
 */
public class ActWriteReviewCameraBindingImpl extends ActWriteReviewCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here the table order matches the superclass's argument order, so slots 1 to 9 map
        // straight onto arguments one to nine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrenex.master.find.R.id.cameraLine, 1);
        sViewsWithIds.put(com.garrenex.master.find.R.id.ivClose, 2);
        sViewsWithIds.put(com.garrenex.master.find.R.id.ivLight, 3);
        sViewsWithIds.put(com.garrenex.master.find.R.id.ivPicBtn, 4);
        sViewsWithIds.put(com.garrenex.master.find.R.id.ivTake, 5);
        sViewsWithIds.put(com.garrenex.master.find.R.id.rvPhotos, 6);
        sViewsWithIds.put(com.garrenex.master.find.R.id.surfaceView, 7);
        sViewsWithIds.put(com.garrenex.master.find.R.id.tvUpload, 8);
        sViewsWithIds.put(com.garrenex.master.find.R.id.tvUploads, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActWriteReviewCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is nine id slots plus the root at slot 0; an index of 10 or more in the table
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActWriteReviewCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrenex.master.find.view.CameraLineView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.SurfaceView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping read from the root, then records this binding on the root
        // view through setRootTag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value, so no variable ever reaches
        // the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case: the constructor declared 0 local fields, so no observable
        // change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the reset matters, because no dirty bit selects any expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
