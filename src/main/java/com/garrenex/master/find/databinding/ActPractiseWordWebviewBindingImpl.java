/*
 * Resolves the word practice layout into its view handles. The public constructor has mapBindings
 * fill an 18-slot array in one pass over the inflated tree: slot 0 takes the root RelativeLayout
 * and slots 1 to 17 take the views in the static id table. The private constructor casts those
 * slots and forwards them. With no variables declared, the binding's only mutable state is one
 * dirty-flag word. The field initializer and invalidateAll set it, hasPendingBindings checks it
 * and executeBindings clears it.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ActPractiseWordWebviewBindingImpl extends ActPractiseWordWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Table order sets the slot numbers: emptyLayout gets slot 1 here, while the pinyin
        // binding maps the same id to slot 15, so slot indices cannot be shared between the two.
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.llContainer, 2);
        sViewsWithIds.put(R.id.tvPinYin, 3);
        sViewsWithIds.put(R.id.tvFont, 4);
        sViewsWithIds.put(R.id.rlFontContainer, 5);
        sViewsWithIds.put(R.id.ivFontBg, 6);
        sViewsWithIds.put(R.id.h5WebView, 7);
        sViewsWithIds.put(R.id.ivVoice, 8);
        sViewsWithIds.put(R.id.ivWrite, 9);
        sViewsWithIds.put(R.id.shadowBottomContainer, 10);
        sViewsWithIds.put(R.id.tvStructure, 11);
        sViewsWithIds.put(R.id.tvRadical, 12);
        sViewsWithIds.put(R.id.tvWord, 13);
        sViewsWithIds.put(R.id.shadowRightContainer, 14);
        sViewsWithIds.put(R.id.rvFonts, 15);
        sViewsWithIds.put(R.id.practiseSuccessView, 16);
        sViewsWithIds.put(R.id.ivBack, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActPractiseWordWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 ids in the table, and the two must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActPractiseWordWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters follow alphabetical field order. For example, h5WebView, the
        // second argument, reads slot 7, and tvWord, the last, reads slot 13.
        super(bindingComponent, root, 0
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[1]
            , (com.garrenex.master.appcommon.view.webview.TBSWebView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2]
            , (com.garrenex.master.find.view.PractiseSuccessView) bindings[16]
            , (com.garrenex.master.appcommon.view.SquareHeightLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[10]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the layout's root view, the same object as root, and it has no public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran after the last executeBindings, including
            // the call the constructor makes.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
