/*
 * Declares typed references to the twelve id-bearing views of act_clearance_video_play: a
 * GameVideoView, back and play images, a MusicSeekBar with current and total time texts, a
 * StudyCompleteView, a VideoFlowNetLayout, two RelativeLayouts, a bottom LinearLayout and a course
 * target text. It also offers static ways to obtain the binding. The inflate overloads all reach
 * DataBindingUtil.inflate with R.layout.act_clearance_video_play, and the bind overloads wrap a
 * view inflated from that layout. Forms without a DataBindingComponent supply the default one. A
 * subclass passes the found views to the protected constructor, which assigns them to final
 * fields.
 */
package com.garrenex.master.gamification.databinding;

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

import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.view.GameVideoView;
import com.garrenex.master.gamification.view.StudyCompleteView;
import com.garrenex.master.play.view.VideoFlowNetLayout;

public abstract class ActClearanceVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final TextView courseTargetTv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llBottomOption;
    @NonNull
    public final MusicSeekBar progress;
    @NonNull
    public final RelativeLayout rlStudyComplete;
    @NonNull
    public final RelativeLayout rlTopOption;
    @NonNull
    public final StudyCompleteView studyCompleteView;
    @NonNull
    public final TextView tvCurrTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoFlowNetLayout videoFlowNetLayout;
    @NonNull
    public final GameVideoView videoPlayView;

    /**
     * After the base class records the root and local field count, each view is stored exactly as
     * passed, without casts or null checks. Parameters are in alphabetical order of field name, so
     * a subclass has to pass its views in that order.
     */
    protected ActClearanceVideoPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView courseTargetTv, ImageView ivBack, ImageView ivPlay, LinearLayout llBottomOption
        , MusicSeekBar progress, RelativeLayout rlStudyComplete, RelativeLayout rlTopOption
        , StudyCompleteView studyCompleteView, TextView tvCurrTime, TextView tvTotalTime
        , VideoFlowNetLayout videoFlowNetLayout, GameVideoView videoPlayView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.courseTargetTv = courseTargetTv;
            this.ivBack = ivBack;
            this.ivPlay = ivPlay;
            this.llBottomOption = llBottomOption;
            this.progress = progress;
            this.rlStudyComplete = rlStudyComplete;
            this.rlTopOption = rlTopOption;
            this.studyCompleteView = studyCompleteView;
            this.tvCurrTime = tvCurrTime;
            this.tvTotalTime = tvTotalTime;
            this.videoFlowNetLayout = videoFlowNetLayout;
            this.videoPlayView = videoPlayView;
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ActClearanceVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the parent and attach flag unchanged; only the component is defaulted.
     */
    @NonNull
    public static ActClearanceVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view using the default component.
     */
    public static ActClearanceVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActClearanceVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActClearanceVideoPlayBinding>inflate(inflater, R.layout.act_clearance_video_play, null, false, bindingComponent);
    }

    /**
     * With attachToRoot true, the inflated root is added to root; the binding is returned either
     * way.
     */
    @NonNull
    public static ActClearanceVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActClearanceVideoPlayBinding>inflate(inflater, R.layout.act_clearance_video_play, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to ViewDataBinding's protected bind with this layout id and casts the result to
     * this type.
     */
    public static ActClearanceVideoPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActClearanceVideoPlayBinding)bind(bindingComponent, view, R.layout.act_clearance_video_play);
    }
}
