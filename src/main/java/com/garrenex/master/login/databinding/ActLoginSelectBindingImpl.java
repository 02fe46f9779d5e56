/*
 * Concrete binding for act_login_select that maps nine id-bearing views and the root LinearLayout.
 * sViewsWithIds assigns each id a slot, mapBindings fills a ten-slot array, and the private
 * constructor casts the slots into the parent's fields. It stores the itemClick variable through
 * setVariable or setItemClick. The dirty-flag word, guarded by the lock on this object, controls
 * rebinding.
 */
package com.garrenex.master.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.login.BR;
import com.garrenex.master.login.R;

public class ActLoginSelectBindingImpl extends ActLoginSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots. For example, R.id.btnVx goes to slot 6, which the constructor
        // casts to UserButtonView and passes first as btnVx.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_ll, 1);
        sViewsWithIds.put(R.id.left_back, 2);
        sViewsWithIds.put(R.id.tvVisitor, 3);
        sViewsWithIds.put(R.id.llBgContainer, 4);
        sViewsWithIds.put(R.id.slBg, 5);
        sViewsWithIds.put(R.id.btnVx, 6);
        sViewsWithIds.put(R.id.tvOldStu, 7);
        sViewsWithIds.put(R.id.iv_pro, 8);
        sViewsWithIds.put(R.id.tvNotice, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActLoginSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root and indices 1 to 9 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActLoginSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 6 leads and slot 3 comes last.
        super(bindingComponent, root, 0
            , (UserButtonView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) alone and schedules a rebind. setItemClick never touches these
                // flags, so changing only the handler schedules nothing.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemClick is accepted. Its value is cast to ViewItemClick, so another type under
        // that id throws ClassCastException. Any other id returns false and changes nothing.
        if (BR.itemClick == variableId) {
            setItemClick((ViewItemClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemClick(@Nullable ViewItemClick itemClick) {
        // Stores the handler only. There is no flag update or rebind request, so getItemClick sees
        // it immediately.
        this.mItemClick = itemClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a concurrent invalidateAll is either
            // taken now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
