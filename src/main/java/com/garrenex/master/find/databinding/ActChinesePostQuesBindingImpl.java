/*
 * Concrete binding for act_chinese_post_ques. The static id table tells the library which slot
 * each found view goes into. The public constructor builds the slot array, and the private one
 * casts the slots into the parent's fields in its parameter order. Because the layout has no
 * expressions, the dirty flag only records a pending rebind that executeBindings clears.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.find.R;

public class ActChinesePostQuesBindingImpl extends ActChinesePostQuesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root LinearLayout. For example, tvSend maps to slot 5 and becomes
        // the last constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.rvPics, 3);
        sViewsWithIds.put(R.id.tvContentNum, 4);
        sViewsWithIds.put(R.id.tvSend, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActChinesePostQuesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActChinesePostQuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable objects are registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (LeftTitleLayout) bindings[1]
            , (TextView) bindings[4]
            , (UserButtonView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root, so later
        // lookups from that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind. The rebind only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit used here.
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
        // Nothing is stored because the layout declares no variables, and any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock, which is all a rebind does here.
        // hasPendingBindings is false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
