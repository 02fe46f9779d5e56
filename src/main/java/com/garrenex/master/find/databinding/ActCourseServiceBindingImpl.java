/*
 * Builds the concrete binding for act_course_service: it finds the layout's views, passes them to
 * the parent's fields, and tracks pending work in a single dirty-flag word. sViewsWithIds gives
 * each view ID a slot, and mapBindings fills an array by those slots, with slot 0 as the root. The
 * private constructor then casts each slot into the parent constructor. The layout has no
 * variables or observed fields, so invalidating and rebinding only set and clear mDirtyFlags and
 * never touch a view.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActCourseServiceBindingImpl extends ActCourseServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indices into the array that mapBindings returns. For example,
        // R.id.ask_rl goes to slot 8, which the constructor casts to RelativeLayout for askRl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ask_content_ll, 2);
        sViewsWithIds.put(R.id.imageTextView01, 3);
        sViewsWithIds.put(R.id.imageTextView02, 4);
        sViewsWithIds.put(R.id.imageTextView03, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.chatRecyclerView, 7);
        sViewsWithIds.put(R.id.ask_rl, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActCourseServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slot 0 for the root plus slots 1 to 8 from sViewsWithIds.
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActCourseServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. askContentLl takes slot
        // 2 and title takes slot 1. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.garrenex.master.appcommon.view.wrapper.ImageTextView) bindings[3]
            , (com.garrenex.master.appcommon.view.wrapper.ImageTextView) bindings[4]
            , (com.garrenex.master.appcommon.view.wrapper.ImageTextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under this object's lock, the same lock that hasPendingBindings and
        // executeBindings use.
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
        // Always false, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock. Afterwards hasPendingBindings returns false;
        // no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
