/*
 * Declares typed references to the twelve id-bearing views of act_clearance_task_list: a title
 * bar, four LinearLayouts, three number texts, a popup text and three images. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.act_clearance_task_list, and the ones
 * without a component fill in DataBindingUtil.getDefaultComponent(). The bind overloads attach a
 * binding to a view already inflated from that layout. ActClearanceTaskListBindingImpl passes the
 * looked-up views to the protected constructor, which stores them unchanged.
 */
package com.garrenex.master.gamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.gamification.R;

public abstract class ActClearanceTaskListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPractiseLock;
    @NonNull
    public final ImageView ivTgLock;
    @NonNull
    public final ImageView ivTtjj;
    @NonNull
    public final LinearLayout llBox;
    @NonNull
    public final LinearLayout llPractise;
    @NonNull
    public final LinearLayout llStudy;
    @NonNull
    public final LinearLayout llTongguan;
    @NonNull
    public final LeftTitleLayout titleLtl;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPopup;
    @NonNull
    public final TextView tvPractiseNumber;
    @NonNull
    public final TextView tvTgNumber;

    /**
     * The view parameters come in field order, which differs from the id slot order.
     * ActClearanceTaskListBindingImpl maps slots into this order; for example, its first argument,
     * ivPractiseLock, comes from slot 9.
     */
    protected ActClearanceTaskListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPractiseLock, ImageView ivTgLock, ImageView ivTtjj, LinearLayout llBox
        , LinearLayout llPractise, LinearLayout llStudy, LinearLayout llTongguan
        , LeftTitleLayout titleLtl, TextView tvNumber, TextView tvPopup
        , TextView tvPractiseNumber, TextView tvTgNumber) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivPractiseLock = ivPractiseLock;
            this.ivTgLock = ivTgLock;
            this.ivTtjj = ivTtjj;
            this.llBox = llBox;
            this.llPractise = llPractise;
            this.llStudy = llStudy;
            this.llTongguan = llTongguan;
            this.titleLtl = titleLtl;
            this.tvNumber = tvNumber;
            this.tvPopup = tvPopup;
            this.tvPractiseNumber = tvPractiseNumber;
            this.tvTgNumber = tvTgNumber;
    }

    /**
     * Shortcut for the two-argument inflate with the default component; the result has no parent.
     */
    @NonNull
    public static ActClearanceTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Keeps the caller's parent and attach flag and fills in only the default component.
     */
    @NonNull
    public static ActClearanceTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Default-component form of bind(View, DataBindingComponent).
     */
    public static ActClearanceTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActClearanceTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActClearanceTaskListBinding>inflate(inflater, R.layout.act_clearance_task_list, null, false, bindingComponent);
    }

    /**
     * root may be null. With attachToRoot false, the parent only supplies the root's layout params
     * and the root is not added to it.
     */
    @NonNull
    public static ActClearanceTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActClearanceTaskListBinding>inflate(inflater, R.layout.act_clearance_task_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses ViewDataBinding's protected bind with this layout id and casts the result to this type.
     */
    public static ActClearanceTaskListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActClearanceTaskListBinding)bind(bindingComponent, view, R.layout.act_clearance_task_list);
    }
}
