/*
 * Bottom sheet for sharing a course through two share actions. After starting one, it tells an
 * optional ShareWayListener which one was used, and every click dismisses the dialog.
 */
package com.garrenex.masterphone.payshare.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.garrenex.masterphone.payshare.R;
import com.garrenex.masterphone.payshare.R2;
import com.garrenex.masterphone.payshare.listener.ShareWayListener;

/**
 * @Description 分享课程弹窗
 */
public class BottomShareCourseDialog extends BaseShareDialog {

    /**
     * Optional. While it is null, clicks still share but nothing is reported.
     */
    private ShareWayListener shareWayListener;

    public void setShareWayListener(ShareWayListener shareWayListener) {
        this.shareWayListener = shareWayListener;
    }

    public BottomShareCourseDialog(@NonNull Context context) {
        this(context, R.style.customerDialog);
    }

    public BottomShareCourseDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
        // Runs after super has set the content view, so the full-width bottom placement applies to
        // the inflated layout.
        setWidthEqualScreenWidthAndBottom();

    }

    @Override
    protected int setContentViewId() {
        return R.layout.dialog_bottom_share_course;
    }

    public void showDialog() {
        showAnimY(ANIM_BOTTOM);
    }

    @OnClick({R2.id.llWx, R2.id.llWxCircle,R2.id.diss_tv})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.llWx){
            shareWeiXin();
            // The listener is told only after shareAction has been called, with a fixed label
            // string for each button.
            if (shareWayListener != null) {
                shareWayListener.onShareWay("微信");
            }
        }else if(view.getId() == R.id.llWxCircle){
            shareWeiXinCircle();
            if (shareWayListener != null) {
                shareWayListener.onShareWay("朋友圈");
            }
        }else if(view.getId() == R.id.diss_tv){
            dismiss();
        }
        // Runs on every click, so the dialog closes whichever button was pressed.
        dismiss();
    }
}
