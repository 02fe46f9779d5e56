/*
 * Builds the concrete binding for act_take_photo. mapBindings walks the inflated tree once into a
 * 14-slot array, with the RelativeLayout root in slot 0 and the 13 views listed in sViewsWithIds
 * in slots 1 to 13. The private constructor casts those slots into the parent's fields by
 * position, clears the root's tag, records this binding on the root and marks it dirty. There are
 * no variables or observed fields, so the binding pass only clears the dirty flags.
 */
package com.garrenex.master.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.mine.R;

public class ActTakePhotoBindingImpl extends ActTakePhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads; for example R.id.ivTakePhoto goes to 7,
        // which is cast to ImageView and passed as ivTakePhoto.
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.llBackContaienr, 2);
        sViewsWithIds.put(R.id.rlBack, 3);
        sViewsWithIds.put(R.id.rlImageContaienr, 4);
        sViewsWithIds.put(R.id.photoView, 5);
        sViewsWithIds.put(R.id.rlCamera, 6);
        sViewsWithIds.put(R.id.ivTakePhoto, 7);
        sViewsWithIds.put(R.id.ivFlashLight, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.llBtnContainer, 10);
        sViewsWithIds.put(R.id.llRetry, 11);
        sViewsWithIds.put(R.id.llSave, 12);
        sViewsWithIds.put(R.id.tvSave, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus thirteen id'd views; it must exceed the largest index, 13, or
        // that slot would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are tracked, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can be traced back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit that this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Defers the work: executeBindings runs on a later pass, not inside this call.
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
            // No variable is kept; every id gets true.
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
            // Swapping the flags to 0 under the lock ends the pending state; no view is updated
            // from them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
