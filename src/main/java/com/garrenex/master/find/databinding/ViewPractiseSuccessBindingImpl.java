/*
 * Looks up the fifteen views with ids in a FrameLayout-rooted layout in one pass and passes them
 * to the fields of ViewPractiseSuccessBinding. No variables or observable fields are bound, so the
 * rest of the class only tracks one dirty bit. The constructor sets it through invalidateAll,
 * requestRebind schedules executeBindings, and executeBindings clears it again. hasPendingBindings
 * reports that bit.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ViewPractiseSuccessBindingImpl extends ViewPractiseSuccessBinding {

    /**
     * Null, so mapBindings gets no included-layout table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids use slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLight, 1);
        sViewsWithIds.put(R.id.ivStar1, 2);
        sViewsWithIds.put(R.id.ivStar2, 3);
        sViewsWithIds.put(R.id.ivStar3, 4);
        sViewsWithIds.put(R.id.ivTip, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
        sViewsWithIds.put(R.id.lottieView, 7);
        sViewsWithIds.put(R.id.rlWriteContainer, 8);
        sViewsWithIds.put(R.id.llWriteCircle, 9);
        sViewsWithIds.put(R.id.ivWrite, 10);
        sViewsWithIds.put(R.id.llBtnContainer, 11);
        sViewsWithIds.put(R.id.tvStrong, 12);
        sViewsWithIds.put(R.id.rlNext, 13);
        sViewsWithIds.put(R.id.iv_next, 14);
        sViewsWithIds.put(R.id.llComplete, 15);
    }

    public ViewPractiseSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must stay one more than the highest slot in sViewsWithIds. For example, an id added
        // at slot 16 needs 17 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewPractiseSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 14 (iv_next)
        // comes second and slot 0, the root FrameLayout, comes near the end. Each cast must match
        // the view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears any tag on the root view so that setRootTag can attach this binding to it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all 64 bits set, so the binding counts as pending even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only clears the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
