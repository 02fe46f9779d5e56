/*
 * Concrete binding for act_chinese_router. The library fills a seven-slot array from the inflated
 * tree, and the private constructor casts each slot into the parent's fields. The top
 * RelativeLayout is exposed through the public root field rather than a private one. With no
 * variables or expressions, rebinding does no more than clear a pending flag.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.appcommon.view.router.RouteView;
import com.garrenex.master.find.R;
import com.miterix.xphotoview.XPhotoView;

public class ActChineseRouterBindingImpl extends ActChineseRouterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the top RelativeLayout itself, so ids start at 1. ivBack is listed last and
        // gets slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.xphotoView, 2);
        sViewsWithIds.put(R.id.routeView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvBuy, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
    }

    public ActChineseRouterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActChineseRouterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. That order is why
        // bindings[0], the top view, lands in the third position as the root field.
        super(bindingComponent, root, 0
            , (EmptySpaceLayout) bindings[1]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RouteView) bindings[3]
            , (TextView) bindings[4]
            , (UserButtonView) bindings[5]
            , (XPhotoView) bindings[2]
            );
        // this.root is the field read from bindings[0], while the bare root on the next line is
        // the constructor's View parameter. The tag is cleared before setRootTag stores this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the one bit this layout uses.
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
        // No variables are declared, so nothing is kept and every id gives true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only reads and zeroes the flags under the lock. After this, hasPendingBindings is false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
