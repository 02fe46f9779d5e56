/*
 * Concrete binding for the act_class_song_list layout. The public constructor runs mapBindings
 * once to collect the root LinearLayout and five views with ids into an array. The private
 * constructor hands those views to the abstract parent's final fields. The root is then tagged
 * with this binding. The layout binds no expressions, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a single bit.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.R;

public class ActClassSongListBindingImpl extends ActClassSongListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_back_ltl, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.rv_left, 3);
        sViewsWithIds.put(R.id.tv_play_all, 4);
        sViewsWithIds.put(R.id.rv_right, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActClassSongListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five ids. The array is built before the private
        // constructor runs, so every view is found before the parent's final fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActClassSongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Arguments follow the
        // parent constructor's parameter order, not slot order: slot 2 (emptyLayout) comes first,
        // slot 1 (leftBackLtl) second.
        super(bindingComponent, root, 0
            , (EmptySpaceLayout) bindings[2]
            , (LeftTitleLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root that mapBindings used to locate it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit, so hasPendingBindings reports true until executeBindings
                // clears it.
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
            // The flags are read and cleared under the same lock the setters use. With no bound
            // expressions, nothing is applied afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
