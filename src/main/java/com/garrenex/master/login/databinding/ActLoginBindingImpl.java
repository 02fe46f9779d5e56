/*
 * Concrete binding for act_login that resolves eleven id-bearing views plus the root
 * RelativeLayout. sViewsWithIds assigns each view id a slot, and mapBindings fills a twelve-slot
 * array from the view tree. The private constructor casts the slots and hands them to the parent
 * constructor. A single dirty bit, guarded by the lock on this object, drives invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.garrenex.master.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.login.R;

public class ActLoginBindingImpl extends ActLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.etCode goes to
        // slot 8, which the constructor casts to EditText and passes as the etCode argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.llContainer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.marginView, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.etNum, 6);
        sViewsWithIds.put(R.id.llCodeContainer, 7);
        sViewsWithIds.put(R.id.etCode, 8);
        sViewsWithIds.put(R.id.tvGetCode, 9);
        sViewsWithIds.put(R.id.tvNext, 10);
        sViewsWithIds.put(R.id.layoutBottom, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 holds the root and indices 1 to 11 hold the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. Slot 8 comes first
        // because etCode is the first view parameter.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[6]
            , (View) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (View) bindings[4]
            , (LeftTitleLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (UserButtonView) bindings[10]
            , (TextView) bindings[3]
            );
        // The root must be a RelativeLayout in the layout file, or this cast throws
        // ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0 alone and then schedules a rebind. The caller's thread
                // needs no lock of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so an invalidateAll racing with this
            // call is either consumed now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
