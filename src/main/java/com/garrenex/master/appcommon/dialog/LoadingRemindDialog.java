/*
 * Modal loading indicator: a dialog with a transparent background, a frame animation and an
 * optional tip text. Each of the three show methods first checks that the context is present and,
 * for an activity, that it is not finishing. It then starts the animation on loadingIv and shows
 * the dialog, but only if the dialog is not already visible. dismiss stops the animation before
 * closing, and the back key is ignored, so only dismiss() closes it.
 */
package com.garrenex.master.appcommon.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.DialogAppCommonLoadingBinding;
import com.garrenex.master.appcommon.others.FrameAnimationDrawable;

public class LoadingRemindDialog extends Dialog {
    DialogAppCommonLoadingBinding mBinding;

    private Context mContext;

    public LoadingRemindDialog(@NonNull Context context) {
        this(context, R.style.TransparentDialogStyle);
    }

    public LoadingRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.dialog_app_common_loading,
                null,
                false);
        setContentView(mBinding.getRoot());
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void showLoading() {
        if (mContext == null) {
            return;
        }

        // Showing a dialog for an activity that is finishing would attach a window to a screen on
        // its way out, so the call is skipped.
        if ((mContext instanceof Activity) && ((Activity) mContext).isFinishing()) {
            return;
        }
        // The isShowing check keeps a repeat call from restarting the animation or showing the
        // window again.
        if (!isShowing()) {
            FrameAnimationDrawable frameAnimationDrawable = FrameAnimationDrawable.create();
            frameAnimationDrawable.animateRawManuallyFromXML(R.drawable.bg_loading_animation, mBinding.loadingIv);
            show();
        }
    }

    public void showLoading(String tip) {
        if (mContext == null) {
            return;
        }

        if ((mContext instanceof Activity) && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (!isShowing()) {
            mBinding.tvTip.setText(tip);
            FrameAnimationDrawable frameAnimationDrawable = FrameAnimationDrawable.create();
            frameAnimationDrawable.animateRawManuallyFromXML(R.drawable.bg_loading_animation, mBinding.loadingIv);
            show();
        }
    }

    public void showNoTipLoading() {
        if (mContext == null) {
            return;
        }

        if ((mContext instanceof Activity) && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (!isShowing()) {
            // Nothing in this class makes tvTip visible again, so the tip stays hidden for later
            // showLoading(tip) calls on the same instance.
            mBinding.tvTip.setVisibility(View.GONE);
            FrameAnimationDrawable frameAnimationDrawable = FrameAnimationDrawable.create();
            frameAnimationDrawable.animateRawManuallyFromXML(R.drawable.bg_loading_animation, mBinding.loadingIv);
            show();
        }
    }

    @Override
    public void dismiss() {
        // Obtains a FrameAnimationDrawable through create() and stops its animation before the
        // window is removed.
        FrameAnimationDrawable frameAnimationDrawable = FrameAnimationDrawable.create();
        frameAnimationDrawable.stopAnimation(true);
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
    }
}
