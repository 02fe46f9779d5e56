/*
 * Collects the twelve identified views of its layout and the LinearLayout root, and passes them to
 * the superclass constructor. It then keeps one dirty flag that tells the binding framework
 * whether a rebind is pending. sViewsWithIds gives each view id a slot from 1 to 12. mapBindings
 * fills a thirteen-element array with the root at slot 0, and the private constructor casts every
 * slot to its expected type. Nothing is bound to the views, so a binding pass only resets the
 * flag.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActReceiveCouponBindingImpl extends ActReceiveCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the array size 13; R.id.tv_receive takes slot 12, the
        // highest.
        sViewsWithIds.put(R.id.left_back_ltl, 1);
        sViewsWithIds.put(R.id.llCouponContent, 2);
        sViewsWithIds.put(R.id.llAmount, 3);
        sViewsWithIds.put(R.id.tvYuan, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_amount_desc, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tvStartTime, 10);
        sViewsWithIds.put(R.id.tvEndTime, 11);
        sViewsWithIds.put(R.id.tv_receive, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActReceiveCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActReceiveCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's parameter order, not slot order: for example slot 9
        // (R.id.line) goes second as a plain View and slot 2 (llCouponContent) goes fourth as a
        // RelativeLayout. A slot moved in the table must be moved in this list too, or a cast
        // fails.
        super(bindingComponent, root, 0
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's scan tag; setRootTag then ties this binding to the root so later
        // lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses only bit 0; the lock pairs with the one in executeBindings so a clear and
                // an invalidation cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the all-ones initial value that is held before
            // the constructor runs invalidateAll.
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
        // Never reports a change, since the superclass is told there are 0 observed local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset to 0 ends the pending state without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
