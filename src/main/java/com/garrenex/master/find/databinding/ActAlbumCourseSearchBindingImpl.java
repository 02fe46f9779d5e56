/*
 * Concrete binding for act_album_course_search. It resolves the layout's views once into an array,
 * passes them to the parent class, and keeps only a dirty flag because the layout declares no
 * variables. The flow is invalidateAll setting the flag and requesting a rebind, and
 * executeBindings clearing it. hasPendingBindings reads the flag, and every access is synchronized
 * on this object.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActAlbumCourseSearchBindingImpl extends ActAlbumCourseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 1 because slot 0 holds the root. For example, R.id.searchEt goes to
        // slot 1 and ends up in the searchEt field.
        sViewsWithIds.put(R.id.searchEt, 1);
        sViewsWithIds.put(R.id.ivClearInput, 2);
        sViewsWithIds.put(R.id.cancelTv, 3);
        sViewsWithIds.put(R.id.courseRv, 4);
        sViewsWithIds.put(R.id.lnNoResult, 5);
        sViewsWithIds.put(R.id.bottomLl, 6);
        sViewsWithIds.put(R.id.tvBuy, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAlbumCourseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root LinearLayout plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActAlbumCourseSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] goes first because bottomLl comes first alphabetically among the parent's
        // fields. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
