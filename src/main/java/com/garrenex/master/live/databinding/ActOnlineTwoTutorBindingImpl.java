/*
 * Binds a layout whose views fill a 21-slot array, including a nested notify binding, and declares
 * no variables. The only change it watches is that nested binding. Any change there, or a call to
 * invalidateAll, sets a bit in mDirtyFlags. executeBindings then clears the bits under the lock
 * and pushes the pending work into the nested binding. The parent itself binds no values of its
 * own.
 */
package com.garrenex.master.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.live.BR;
import com.garrenex.master.live.R;

public class ActOnlineTwoTutorBindingImpl extends ActOnlineTwoTutorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 is the total slot count, matching mapBindings; slot 1 contains the include
        // tagged view_notify, which lands in slot 2 as a ViewNotifyBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"view_notify"},
            new int[] {2},
            new int[] {R.layout.view_notify});
        // Maps each view id to its fixed slot, 3 through 20. The constructor reads bindings[n] by
        // these same numbers, so changing one means changing both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lpcv_view, 3);
        sViewsWithIds.put(R.id.ln_notify, 4);
        sViewsWithIds.put(R.id.ctv_time, 5);
        sViewsWithIds.put(R.id.btn_notify, 6);
        sViewsWithIds.put(R.id.ln_video, 7);
        sViewsWithIds.put(R.id.v_tutor, 8);
        sViewsWithIds.put(R.id.v_student, 9);
        sViewsWithIds.put(R.id.lppv_push, 10);
        sViewsWithIds.put(R.id.answer_view, 11);
        sViewsWithIds.put(R.id.ln_function_bar, 12);
        sViewsWithIds.put(R.id.llDanMu, 13);
        sViewsWithIds.put(R.id.danmakuView, 14);
        sViewsWithIds.put(R.id.iv_question, 15);
        sViewsWithIds.put(R.id.iv_set, 16);
        sViewsWithIds.put(R.id.rlNetWork, 17);
        sViewsWithIds.put(R.id.ivRetry, 18);
        sViewsWithIds.put(R.id.logv_view, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActOnlineTwoTutorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array: slot 0 is the root
        // RelativeLayout, slot 1 the tagged parent and slot 2 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActOnlineTwoTutorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; index 0 is includeNotify, which is why
        // onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (com.garrenex.master.live.view.AnswerView) bindings[11]
            , (android.widget.Button) bindings[6]
            , (com.garrenex.master.live.view.CountDownView) bindings[5]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[14]
            , (com.garrenex.master.live.databinding.ViewNotifyBinding) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garrenex.master.live.view.LiveOptionGroupView) bindings[19]
            , (com.garrenex.master.live.view.LivePlayCourseView) bindings[3]
            , (com.garrenex.master.live.view.LivePushPreviewView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garrenex.master.live.view.LivePlayView) bindings[9]
            , (com.garrenex.master.live.view.LivePlayView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views. setRootTag then
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the flag with no field behind it, used to mark a full rebind. It replaces the
        // all-ones start value of mDirtyFlags once the constructor calls this.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeNotify.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are zero.
        if (includeNotify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        includeNotify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNotify((com.garrenex.master.live.databinding.ViewNotifyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNotify(com.garrenex.master.live.databinding.ViewNotifyBinding IncludeNotify, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; any other field id returns false
        // and schedules nothing.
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
        // Flags are read and zeroed in one locked step, so a change that arrives during binding
        // sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNotify);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNotify
        flag 1 (0x2L): null
    flag mapping end*/
}
