/*
 * Looks up the eight views with ids of dialog_obtain_success and the root RelativeLayout, and
 * passes the eight to DialogObtainSuccessBinding. The class keeps one dirty bit. The constructor
 * sets it, hasPendingBindings reports it, and executeBindings clears it, because no variable or
 * observable field is bound.
 */
package com.garrenex.master.gamification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.gamification.R;

/**
 * Binds dialog_obtain_success. Nothing is bound, so the class only maps its views and keeps the dirty flag.
 */
public class DialogObtainSuccessBindingImpl extends DialogObtainSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 hold the views in layout order, with lottie_record at 6. Slot 0 is the root, so
     * mapBindings needs 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_record_btn, 5);
        sViewsWithIds.put(R.id.lottie_record, 6);
        sViewsWithIds.put(R.id.iv_record, 7);
        sViewsWithIds.put(R.id.iv_ok, 8);
    }
    /**
     * All bits are set at start, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogObtainSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogObtainSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, slot 6, the
        // LottieAnimationView, is the fifth argument, and slot 2, tv_title, is last. A type that
        // doesn't match throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root stays only here. Its tag is cleared before setRootTag links it to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this returns false and never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable as set, without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the same lock as hasPendingBindings means the cleared flag is seen there at
            // once.
            mDirtyFlags = 0;
        }
    }
}
