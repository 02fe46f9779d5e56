/*
 * Gives typed access to 24 views of the act_demo_for_test layout, each held in a public final
 * field. The static inflate overloads call DataBindingUtil.inflate with
 * R.layout.act_demo_for_test, and the bind overloads call ViewDataBinding.bind with the same ID.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The view references
 * come only from the protected constructor, which ActDemoForTestBindingImpl calls with views it
 * found in the inflated tree. Fields are never reassigned, so a binding always points at the views
 * of the one tree it was created for.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.find.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract, so callers use the view fields while the subclass carries the flag and rebind logic.
 */
public abstract class ActDemoForTestBinding extends ViewDataBinding {

    /**
     * Holds the view with ID appbar_layout. Like every field below, it is set once in the
     * constructor.
     */
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final CollapsingToolbarLayout colla;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLove;

    @NonNull
    public final ImageView ivModelOne;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPre;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivVideoBack;

    @NonNull
    public final ImageView ivVideoLove;

    @NonNull
    public final ImageView ivVideoShare;

    @NonNull
    public final LinearLayout lnAudio;

    @NonNull
    public final LinearLayout lnContent;

    /**
     * recyclerView and rvTab are separate RecyclerView instances, from the IDs recyclerView and
     * rvTab.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlPlayBar;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RecyclerView rvTab;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so code that needs the
     * platform type must not use this field.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCourseDesc;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The 24 view parameters come in alphabetical field order, which differs from the slot order
     * used by the subclass. A caller must pass each view in the matching position, because the
     * types alone cannot catch a swap between two ImageViews.
     */
    protected ActDemoForTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, ImageView btnPlay, CollapsingToolbarLayout colla,
        CoordinatorLayout coordinator, ImageView ivBack, ImageView ivIcon, ImageView ivLove,
        ImageView ivModelOne, ImageView ivNext, ImageView ivPre, ImageView ivShare,
        ImageView ivVideoBack, ImageView ivVideoLove, ImageView ivVideoShare, LinearLayout lnAudio,
        LinearLayout lnContent, RecyclerView recyclerView, RelativeLayout rlPlayBar,
        RelativeLayout rlVideo, RecyclerView rvTab, Toolbar toolbar, TextView tvCourseDesc,
        TextView tvCourseTitle, TextView tvTitle) {
        // The component, root and local field count go unchanged to ViewDataBinding before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnPlay = btnPlay;
        this.colla = colla;
        this.coordinator = coordinator;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivLove = ivLove;
        this.ivModelOne = ivModelOne;
        this.ivNext = ivNext;
        this.ivPre = ivPre;
        this.ivShare = ivShare;
        this.ivVideoBack = ivVideoBack;
        this.ivVideoLove = ivVideoLove;
        this.ivVideoShare = ivVideoShare;
        this.lnAudio = lnAudio;
        this.lnContent = lnContent;
        this.recyclerView = recyclerView;
        this.rlPlayBar = rlPlayBar;
        this.rlVideo = rlVideo;
        this.rvTab = rvTab;
        this.toolbar = toolbar;
        this.tvCourseDesc = tvCourseDesc;
        this.tvCourseTitle = tvCourseTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActDemoForTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActDemoForTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The type argument only fixes the static return type. The object is whatever
        // DataBindingUtil builds for this layout ID.
        return DataBindingUtil.<ActDemoForTestBinding>inflate(inflater, R.layout.act_demo_for_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActDemoForTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActDemoForTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false hands back a view that the caller must attach.
        return DataBindingUtil.<ActDemoForTestBinding>inflate(inflater, R.layout.act_demo_for_test, null, false, bindingComponent);
    }

    public static ActDemoForTestBinding bind(@NonNull View view) {
        // Meant for a view inflated from act_demo_for_test, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActDemoForTestBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the binding created for this layout ID being an
        // ActDemoForTestBinding.
        return (ActDemoForTestBinding)bind(bindingComponent, view, R.layout.act_demo_for_test);
    }
}
