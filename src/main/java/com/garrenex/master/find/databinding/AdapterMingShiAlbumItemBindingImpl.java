/*
 * Finds the album item's views in an inflated tree and keeps the dirty flag that the base class
 * checks before a rebind. The static table gives each child view id a slot from 1 to 9, and
 * mapBindings fills an array of ten with the root at slot 0. The private constructor passes those
 * slots to the parent in the parent's alphabetical parameter order. No variables are stored, so a
 * rebind only clears the flag.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class AdapterMingShiAlbumItemBindingImpl extends AdapterMingShiAlbumItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowContainer, 1);
        sViewsWithIds.put(R.id.top_iv, 2);
        sViewsWithIds.put(R.id.famous_play_ask_tv, 3);
        sViewsWithIds.put(R.id.famous_preview_tv, 4);
        sViewsWithIds.put(R.id.tv_album_title, 5);
        sViewsWithIds.put(R.id.tv_album_des, 6);
        sViewsWithIds.put(R.id.tvNum, 7);
        sViewsWithIds.put(R.id.ask_remind_ll, 8);
        // The highest slot is 9, so the array that mapBindings builds needs ten entries.
        sViewsWithIds.put(R.id.famousUPMarqueeView, 9);
    }

    public AdapterMingShiAlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: the root plus the nine ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterMingShiAlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by the slot its id maps to: askRemindLl takes slot 8 from
        // R.id.ask_remind_ll, and itemView takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.garrenex.master.appcommon.view.wrapper.LeftImgRightTextLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.garrenex.master.appcommon.view.UPMarqueeView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // itemView is the root here, so clearing its plain tag and then calling setRootTag records
        // this binding on the root for later lookups.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set, and this sets it to bit 0, the only flag
                // used, before requestRebind schedules executeBindings.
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
            // Nothing is bound, so the pass only resets the flag, and hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
