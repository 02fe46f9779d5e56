/*
 * Declares typed references to the seventeen id-bearing views of act_clearance_success, including
 * a Lottie animation, a round cover image, a circle head image and several texts, along with
 * static entry points that produce the binding. The inflate overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and delegate to the forms
 * that take one. Those forms let DataBindingUtil inflate R.layout.act_clearance_success and return
 * its binding, while bind attaches to a view already inflated from that layout.
 * ActClearanceSuccessBindingImpl passes the looked-up views into the protected constructor, which
 * only stores them in final fields.
 */
package com.garrenex.master.gamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrenex.master.appcommon.view.CircleImageView;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.common.view.RoundAngelImageView;
import com.garrenex.master.gamification.R;

public abstract class ActClearanceSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBgBox;
    @NonNull
    public final ImageView ivCaidan;
    @NonNull
    public final ImageView ivClearanceIcon;
    @NonNull
    public final RoundAngelImageView ivCover;
    @NonNull
    public final ImageView ivCoverBg;
    @NonNull
    public final ImageView ivCrown;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivRecordBtn;
    @NonNull
    public final ImageView ivSport;
    @NonNull
    public final LottieAnimationView lottieRecord;
    @NonNull
    public final RelativeLayout rlRecord;
    @NonNull
    public final LeftTitleLayout titleLtl;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the base class tracks, and
     * ActClearanceSuccessBindingImpl passes 0. The views arrive already cast, in field-declaration
     * order, and are stored without null checks.
     */
    protected ActClearanceSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBgBox, ImageView ivCaidan, ImageView ivClearanceIcon, RoundAngelImageView ivCover
        , ImageView ivCoverBg, ImageView ivCrown, CircleImageView ivHead, ImageView ivRecord
        , ImageView ivRecordBtn, ImageView ivSport, LottieAnimationView lottieRecord
        , RelativeLayout rlRecord, LeftTitleLayout titleLtl, TextView tvContent, TextView tvName
        , TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivBgBox = ivBgBox;
            this.ivCaidan = ivCaidan;
            this.ivClearanceIcon = ivClearanceIcon;
            this.ivCover = ivCover;
            this.ivCoverBg = ivCoverBg;
            this.ivCrown = ivCrown;
            this.ivHead = ivHead;
            this.ivRecord = ivRecord;
            this.ivRecordBtn = ivRecordBtn;
            this.ivSport = ivSport;
            this.lottieRecord = lottieRecord;
            this.rlRecord = rlRecord;
            this.titleLtl = titleLtl;
            this.tvContent = tvContent;
            this.tvName = tvName;
            this.tvTime = tvTime;
            this.tvTitle = tvTitle;
    }

    /**
     * Inflates without a parent and with the default component, so the root gets no layout params
     * from a container.
     */
    @NonNull
    public static ActClearanceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Keeps the caller's parent and attach choice and fills in only the default component; the
     * binding is returned whether or not the root was attached.
     */
    @NonNull
    public static ActClearanceSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets the binding for a view already inflated from act_clearance_success, using the default
     * component.
     */
    public static ActClearanceSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and attachToRoot false make this the same as the four-argument form called
     * with root null.
     */
    @NonNull
    public static ActClearanceSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActClearanceSuccessBinding>inflate(inflater, R.layout.act_clearance_success, null, false, bindingComponent);
    }

    @NonNull
    public static ActClearanceSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActClearanceSuccessBinding>inflate(inflater, R.layout.act_clearance_success, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to ViewDataBinding's protected bind with this layout id and casts the result to
     * this type.
     */
    public static ActClearanceSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActClearanceSuccessBinding)bind(bindingComponent, view, R.layout.act_clearance_success);
    }
}
