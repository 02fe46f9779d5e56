/*
 * Maps the act_album_learn_gains views into a five-slot array and passes them to
 * ActAlbumLearnGainsBinding. Slot 0 holds the top LinearLayout, and slots 1 to 4 hold the views
 * listed in sViewsWithIds. No values are bound and no fields are watched, so the dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActAlbumLearnGainsBindingImpl extends ActAlbumLearnGainsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so this table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.iv_close lands in slot 1, which the constructor casts to the ImageView
        // ivClose.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAlbumLearnGainsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActAlbumLearnGainsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrenex.master.appcommon.view.UserButtonView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout, which is located without an id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x1 and schedules a rebind.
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
        // With a local field count of 0, no change is watched, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing to 0 is the only effect; afterwards hasPendingBindings reports false until the
        // next invalidateAll.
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
