/*
 * Declares typed handles for the views of the act_my_composition_detail layout and the static
 * entry points that produce them. Each inflate overload ends in DataBindingUtil.inflate with that
 * layout resource. Each bind overload ends in ViewDataBinding.bind on a view that already exists.
 * Both fall back to the library's default component when none is given.
 * ActMyCompositionDetailBindingImpl builds the instance and hands every view to the protected
 * constructor, and all fields are final, so the handles stay fixed after construction.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.appcommon.view.EmptyLinearLayout;

public abstract class ActMyCompositionDetailBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLinearLayout emptyLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivScore;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llExpand;

    @NonNull
    public final RelativeLayout rlScore;

    /**
     * Typed as LinearLayout, so code must not treat it as a scrolling container.
     */
    @NonNull
    public final LinearLayout scrollView;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Callers pass each view already cast from its mapped slot. The order must match the parameter
     * list exactly: six ImageViews and five TextViews share types, so a swapped argument would
     * still compile.
     */
    protected ActMyCompositionDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EmptyLinearLayout emptyLayout, ImageView ivBack, ImageView ivExpand, ImageView ivHead, ImageView ivScore, ImageView ivShare, LinearLayout llContent, LinearLayout llExpand, RelativeLayout rlScore, LinearLayout scrollView, TextView tvAuthor, TextView tvContent, TextView tvDesc, TextView tvNum, TextView tvScore, ViewPager viewPager
    ) {
        // The local field count tells the base class how many observed fields to track;
        // ActMyCompositionDetailBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.ivExpand = ivExpand;
        this.ivHead = ivHead;
        this.ivScore = ivScore;
        this.ivShare = ivShare;
        this.llContent = llContent;
        this.llExpand = llExpand;
        this.rlScore = rlScore;
        this.scrollView = scrollView;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvNum = tvNum;
        this.tvScore = tvScore;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActMyCompositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the three-argument and four-argument forms
        // behave the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMyCompositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated tree is added to root. Either way, the cast
        // requires the returned binding to belong to this layout.
        return (ActMyCompositionDetailBinding) DataBindingUtil.inflate(inflater, com.garrenex.master.find.R.layout.act_my_composition_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActMyCompositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMyCompositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching. The caller must add the returned root
        // view to a container itself.
        return (ActMyCompositionDetailBinding) DataBindingUtil.inflate(inflater, com.garrenex.master.find.R.layout.act_my_composition_detail, null, false, component);
    }
    public static ActMyCompositionDetailBinding bind(@NonNull View view) {
        // Uses the default component, the same way the inflate overloads without a component do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActMyCompositionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result is cast to this class, so the view must be the root of an
        // act_my_composition_detail layout.
        return (ActMyCompositionDetailBinding)bind(component, view, com.garrenex.master.find.R.layout.act_my_composition_detail);
    }
}
