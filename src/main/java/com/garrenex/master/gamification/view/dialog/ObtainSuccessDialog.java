/*
 * Shows a full-screen success dialog with a course card, a reading time and a record-playback
 * button. The caller fills the card with setData and attaches an OnBtnListener. The record button
 * only notifies the listener. The listener is expected to call lottieSet to switch between the
 * playing animation and the static icon. The OK button dismisses the dialog and then reports
 * confirmation.
 */
package com.garrenex.master.gamification.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.BarrierItemDetailBean;
import com.garrenex.master.gamification.databinding.DialogObtainSuccessBinding;

/**
 * 获得成功弹窗
 */
public class ObtainSuccessDialog extends BaseDialog {

    private DialogObtainSuccessBinding mBinding;
    private OnBtnListener listener;

    /**
     * The binding exists as soon as the constructor returns, so setData and lottieSet may be
     * called before show().
     */
    public ObtainSuccessDialog(Context context) {
        super(context);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero decor padding and MATCH_PARENT on both axes make the layout cover the whole screen
        // instead of the default dialog size.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wlp);
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_obtain_success, null, false);
        setContentView(mBinding.getRoot());

        mBinding.ivRecordBtn.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The record button never changes the animation itself; the listener owns playback
                // and reports the state back through lottieSet.
                if (listener != null) {
                    listener.onPlayRecord();
                }
            }
        });
        mBinding.ivOk.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The dialog is dismissed before onConfirm runs, so the listener sees a closed
                // dialog and can open another screen without overlap.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * courseVo must not be null, since its getters are called directly; readTime is formatted by
     * DateUtils.getReadTime, whose units this class does not fix.
     */
    public void setData(BarrierItemDetailBean.CourseVoDto courseVo, int readTime) {
        mBinding.tvTitle.setText(courseVo.getTitle());
        mBinding.tvContent.setText(courseVo.getSubTitle());
        ImageUtil.imageLoad(mContext, courseVo.getSmallCover(), mBinding.ivCover);
        mBinding.tvTime.setText(DateUtils.init().getReadTime(readTime));
    }

    public void lottieSet(boolean isPlaying) {
        // Cancelling first means a repeated call with true restarts the animation from its start,
        // and a call with false stops it before it is hidden.
        mBinding.lottieRecord.cancelAnimation();
        if (isPlaying) {
            mBinding.lottieRecord.setVisibility(View.VISIBLE);
            mBinding.ivRecord.setVisibility(View.GONE);
            // The image folder is set before the animation JSON so the frames that the JSON refers
            // to resolve from playRecordJson/images/.
            mBinding.lottieRecord.setImageAssetsFolder("playRecordJson/images/");
            mBinding.lottieRecord.setAnimation("playRecordJson/data.json");
            mBinding.lottieRecord.playAnimation();
        } else {
            mBinding.ivRecord.setVisibility(View.VISIBLE);
            // In the stopped state only the static icon is visible, so the two views never show at
            // the same time.
            mBinding.lottieRecord.setVisibility(View.GONE);
        }

    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null turns both
     * callbacks off.
     */
    public void setOnBtnListener(OnBtnListener listener) {
        this.listener = listener;
    }

    public interface OnBtnListener {
        void onPlayRecord();

        void onConfirm();
    }
}
