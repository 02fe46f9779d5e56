/*
 * Fills VerificationViewBinding's three view fields by mapping the layout's views into numbered
 * slots, and has no variables or observable fields, so a binding pass only clears the dirty flags.
 * The static table assigns slots to IDs, the public constructor maps four slots from the root, and
 * the private one casts each slot to its view type before invalidateAll schedules the first pass.
 */
package com.garrenex.master.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.login.R;
import com.garrenex.master.login.custom.PassWordLayout;

public class VerificationViewBindingImpl extends VerificationViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the title, verfiy_iv and verfiy_pl IDs take slots 1 to 3, which is
        // why mapBindings below is asked for 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.verfiy_iv, 2);
        sViewsWithIds.put(R.id.verfiy_pl, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public VerificationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VerificationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast expects the view found under that ID to have the listed type; a different
        // widget in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LeftTitleLayout) bindings[1]
            , (ImageView) bindings[2]
            , (PassWordLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until executeBindings zeroes the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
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
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
