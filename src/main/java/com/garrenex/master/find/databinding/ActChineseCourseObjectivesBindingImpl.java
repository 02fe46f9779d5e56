/*
 * Concrete binding for act_chinese_course_objectives. A static table maps each view id to a slot.
 * The public constructor has the library walk the inflated tree into an array of that size, and
 * the private constructor casts the slots into the parent's fields. The layout declares no
 * variables or expressions, so the dirty flag only records that a rebind is pending.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.webview.HtmlCodeRemindWebView;
import com.garrenex.master.find.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class ActChineseCourseObjectivesBindingImpl extends ActChineseCourseObjectivesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so ids start at 1. For example, the view
        // with id webView lands in bindings[4], which becomes the webView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.qmui_ll, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActChineseCourseObjectivesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActChineseCourseObjectivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange always
        // answers false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (QMUILinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (HtmlCodeRemindWebView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried. setRootTag then stores this binding on the root so that
        // lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, including the all-ones start, with the single bit
                // this layout uses.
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
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and resets the flags under the lock. Afterwards hasPendingBindings reports
        // false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
