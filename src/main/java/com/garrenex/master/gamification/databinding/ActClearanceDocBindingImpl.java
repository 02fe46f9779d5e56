/*
 * Binds act_clearance_doc by locating its views by id, handing them to the parent constructor and
 * keeping a dirty-flag word for rebinds. The layout exposes no bindable variables, so a rebind
 * only clears the flags. Construction order matters: mapBindings fills the slot array, field
 * initialization then sets mDirtyFlags to all ones, and invalidateAll finally replaces that value
 * with 1 and schedules a rebind.
 */
package com.garrenex.master.gamification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.gamification.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActClearanceDocBindingImpl extends ActClearanceDocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings; slot 0 is reserved
        // for the root LinearLayout, so the ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ltl, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActClearanceDocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root plus four id-mapped views; for example, R.id.refresh lands
        // in bindings[2] and is passed on as refresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActClearanceDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptySpaceLayout) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (LeftTitleLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later DataBindingUtil lookup on that view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a full rebind as pending; the lock guards mDirtyFlags, which
                // hasPendingBindings and executeBindings also read while holding it.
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
        // Nothing is stored for any variableId, and every id is reported as set.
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
            dirtyFlags = mDirtyFlags;
            // Takes and resets the flags under the lock; because there are no variables, resetting
            // them to 0 is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
