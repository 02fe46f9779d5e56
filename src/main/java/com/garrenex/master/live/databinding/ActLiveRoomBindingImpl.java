/*
 * Concrete binding for act_live_room with no variables or expressions. A static table maps the
 * four view ids to slots 1–4 of the array that mapBindings fills, with slot 0 holding the root
 * RelativeLayout. The private constructor passes slots 3, 4, 2 and 1 to the parent as ln,
 * textView, title and vView. The dirty flags start set, invalidateAll sets bit 1 and requests a
 * rebind, and executeBindings only reads and clears the flags because nothing is bound.
 */
package com.garrenex.master.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.live.R;

public class ActLiveRoomBindingImpl extends ActLiveRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; changing one without the
        // other puts the wrong view into a field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ln, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActLiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActLiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (LeftTitleLayout) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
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
        // There are no observed fields, so no change is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock so that an invalidateAll running at the same
        // time is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
