/*
 * A full-width dialog at the bottom of the screen, inflated from dialog_share, with four clickable
 * rows. setShareData gives the bean to the ShareManager obtained for the hosting activity; onClick
 * later asks that manager to share on a channel number and tells the listener which way was
 * picked. Both steps do nothing unless the dialog's context is an Activity, and every click closes
 * the dialog.
 */
package com.garrenex.masterphone.payshare;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.masterphone.payshare.listener.ShareWayListener;
import com.garrenex.masterphone.payshare.manager.ShareManager;

/**
 * description ：分享弹框 (竖屏, bottom sheet): WeChat friend, moments, copy link, cancel.
 */
public class ShareDialog extends BaseDialog {

    LinearLayout llWx;
    LinearLayout llWxCircle;
    LinearLayout llCopy;
    TextView tvCancel;

    private Activity mActivity;

    private ShareWayListener shareWayListener;

    public void setShareWayListener(ShareWayListener shareWayListener) {
        this.shareWayListener = shareWayListener;
    }

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.customerDialog);
        // Relies on BaseDialog having set mContext by the time super returns; if it is null,
        // LayoutInflater.from fails.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, view);
        // mActivity stays null for a non-Activity context, which turns setShareData and all share
        // clicks into no-ops.
        if (mContext instanceof Activity) {
            mActivity = (Activity) mContext;
        }
        // Only the width and gravity change: full screen width at the bottom edge, with height
        // left to the style and layout.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    /**
     * 设置封装后的分享数据
     */
    public void setShareData(ShareBean bean) {
        // Without an activity the bean is dropped silently.
        if (mActivity != null) {
            ShareManager.init(mActivity).setShareData(bean);
        }
    }

    public void onClick(View view) {
        if (mActivity != null) {
            int id = view.getId();
            if (id == R.id.llWx) {
                // Only a channel number is passed here, so the content shared is whatever
                // setShareData gave ShareManager before the click.
                ShareManager.init(mActivity).shareAction(1);
                if (shareWayListener != null) {
                    shareWayListener.onShareWay("微信");
                }
            } else if (id == R.id.llWxCircle) {
                ShareManager.init(mActivity).shareAction(0);
                if (shareWayListener != null) {
                    shareWayListener.onShareWay("朋友圈");
                }
            } else if (id == R.id.llCopy) {
                // Copy link calls no listener method, so only the two WeChat choices report a way.
                ShareManager.init(mActivity).shareAction(5);
            }
        }
        // Reached for every click, so cancel, unknown ids and the share buttons all close the
        // dialog, even when no activity is present.
        dismiss();
    }
}
