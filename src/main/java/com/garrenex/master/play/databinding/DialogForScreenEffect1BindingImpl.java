/*
 * Builds the dialog_for_screen_effect1 binding. The root LinearLayout and ten id-bearing views are
 * mapped into an eleven-slot array, and the private constructor passes them to the parent in its
 * alphabetical parameter order. sViewsWithIds numbers the ids 1 to 10 in layout order, from
 * title_tv at 1 to research_tv at 10, with slot 0 for the root. A single dirty bit under this
 * object's monitor marks a pending rebind, and executeBindings clears it without setting any view
 * property.
 */
package com.garrenex.master.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.play.R;

public class DialogForScreenEffect1BindingImpl extends DialogForScreenEffect1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must equal the index the constructor casts, so adding or moving an id
        // means updating both places.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.refresh_iv, 2);
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.select_tip_tv, 4);
        sViewsWithIds.put(R.id.devices_container_fl, 5);
        sViewsWithIds.put(R.id.devices_list_rv, 6);
        sViewsWithIds.put(R.id.for_screen_tip_ll, 7);
        sViewsWithIds.put(R.id.tip_title_tv, 8);
        sViewsWithIds.put(R.id.for_screen_tip_content_tv, 9);
        sViewsWithIds.put(R.id.research_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogForScreenEffect1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slot 0 for the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogForScreenEffect1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent, for example closeIv from bindings[3], researchTv
        // from bindings[10] and titleTv from bindings[1]. Each cast must match the view type
        // declared in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups from that view return it.
        setRootTag(root);
        // Starts with the flags set so the first scheduled rebind runs.
        invalidateAll();
    }

    /**
     * Replaces any flag value with 0x1 under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings zeroes the flags.
     */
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

    /**
     * Takes and clears the flags in one locked step, so an invalidation arriving meanwhile is kept
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
