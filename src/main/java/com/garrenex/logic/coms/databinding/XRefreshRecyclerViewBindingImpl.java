/*
 * Concrete binding for x_refresh_recycler_view that also drives the included loading layout.
 * mapBindings fills five slots: 0 is the root, 1 the included binding, and 2 to 4 the container,
 * refresh layout and list. The included binding is observed as local field 0, so a change in it
 * sets flag 0x1 here. invalidateAll sets 0x2 and also invalidates the child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to loadingView,
 * which keeps both bindings in step.
 */
package com.garrenex.logic.coms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.logic.coms.BR;
import com.garrenex.logic.coms.R;

public class XRefreshRecyclerViewBindingImpl extends XRefreshRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 0 and is tagged cl_refresh_loading_view. Its
        // binding, built from that layout, is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"cl_refresh_loading_view"},
            new int[] {1},
            new int[] {R.layout.cl_refresh_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container_fl, 2);
        sViewsWithIds.put(R.id.x_refresh_srfl, 3);
        sViewsWithIds.put(R.id.x_refresh_recycler_rlv, 4);
    }

    public XRefreshRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private XRefreshRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable local field, the included binding,
        // numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.garrenex.logic.coms.databinding.ClRefreshLoadingViewBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.garrenex.logic.coms.widgets.refresh.SmartRefreshLayout) bindings[3]
            );
        // Slot 0 is the root, so its mapping tag is cleared through the typed field.
        this.refreshViewRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately for its
        // views to refresh.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's
        // flags are zero.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.garrenex.logic.coms.databinding.ClRefreshLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.garrenex.logic.coms.databinding.ClRefreshLoadingViewBinding LoadingView, int fieldId) {
        // Only a whole-binding change (BR._all) marks it dirty. Any other fieldId leaves
        // mDirtyFlags unchanged and returns false, so no rebind starts from here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in the same pass as this one.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): null
    flag mapping end*/
}
