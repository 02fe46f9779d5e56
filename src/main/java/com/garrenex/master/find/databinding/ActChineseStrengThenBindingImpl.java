/*
 * Fills the fields of the strengthen-screen binding from one walk of the inflated tree. The static
 * table maps five view ids to slots 1 to 5, and mapBindings places the root in slot 0. The private
 * constructor casts the slots into the parent's fields and keeps the root in a private field of
 * its own. mDirtyFlags, guarded by the object's lock, is shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActChineseStrengThenBindingImpl extends ActChineseStrengThenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id R.id.streng_02 gets slot 4, and bindings[4] becomes the
        // streng02 field. A new view needs an entry here, a cast in the constructor and a larger
        // array length.
        sViewsWithIds.put(R.id.lottieView, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.streng_01, 3);
        sViewsWithIds.put(R.id.streng_02, 4);
        sViewsWithIds.put(R.id.streng_03, 5);
    }
    /**
     * Holds the top RelativeLayout from slot 0, because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActChineseStrengThenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 6 is slot 0 for the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActChineseStrengThenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.garrenex.master.appcommon.view.wrapper.ImageTextView) bindings[3]
            , (com.garrenex.master.appcommon.view.wrapper.ImageTextView) bindings[4]
            , (com.garrenex.master.appcommon.view.wrapper.ImageTextView) bindings[5]
            );
        // Clears the root's tag so that setRootTag can store this binding on it for later bind
        // calls on that view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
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
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
