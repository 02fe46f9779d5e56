/*
 * Full-width share dialog that hands the chosen share target to ShareManager. The constructor
 * inflates dialog_share_land and binds views at once; onCreate later sizes the window to the
 * display width and full height. The setShareData overloads pass a link, a bitmap or a ShareBean
 * to ShareManager.init(mActivity). A click on a target calls shareAction with that target's code
 * and reports the chosen way to the listener. Without an Activity context, setShareData does
 * nothing and clicks only dismiss the dialog.
 */
package com.garrenex.masterphone.payshare;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.masterphone.payshare.listener.ShareWayListener;
import com.garrenex.masterphone.payshare.manager.ShareManager;

/**
 * description ：分享弹框
 */
public class ShareLandDialog extends BaseDialog {

    @BindView(R2.id.llWx)
    LinearLayout llWx;

    @BindView(R2.id.llWxCircle)
    LinearLayout llWxCircle;

    @BindView(R2.id.llCopy)
    LinearLayout llCopy;

    @BindView(R2.id.root)
    LinearLayout root;

    /**
     * Set only when the context is an Activity; while it is null, every ShareManager call is
     * skipped.
     */
    private Activity mActivity;

    /**
     * Optional; when null, the share way is not reported.
     */
    private ShareWayListener shareWayListener;

    public void setShareWayListener(ShareWayListener shareWayListener) {
        this.shareWayListener = shareWayListener;
    }

    public ShareLandDialog(@NonNull Context context) {
        super(context);
        // Views are inflated and bound in the constructor, so setShareData and listeners can be
        // used before show.
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        // -1 equals MATCH_PARENT, so the window fills the height.
        p.height = -1;
        getWindow().setAttributes(p);
    }


    /**
     * 初始化页面
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_land, null);
        setContentView(view);
        // Touching outside the content cancels the dialog.
        setCanceledOnTouchOutside(true);
        // Binding runs after setContentView, against the inflated view that holds the R2 ids.
        ButterKnife.bind(this, view);
        if (mContext instanceof Activity) {
            mActivity = (Activity) mContext;
        }
    }

    /**
     * 设置分享链接
     */
    public void setShareData(String url) {
        if (mActivity != null) {
            ShareManager.init(mActivity).setShareData(url);
        }
    }

    /**
     * 设置普通的分享图片
     */
    public void setShareData(Bitmap bitmap) {
        if (mActivity != null) {
            ShareManager.init(mActivity).setShareData(bitmap);
        }
    }

    /**
     * 设置封装后的分享数据
     */
    public void setShareData(ShareBean bean) {
        if (mActivity != null) {
            ShareManager.init(mActivity).setShareData(bean);
        }
    }

    @OnClick({R2.id.llWx, R2.id.llWxCircle, R2.id.llCopy, R2.id.root})
    public void onClick(View view) {
        if (mActivity != null) {
            int id = view.getId();
            // llWx calls shareAction(1) and reports "微信", llWxCircle calls 0 and reports "朋友圈",
            // llCopy calls 5 and reports nothing; root matches no branch.
            if (id == R.id.llWx) {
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
                ShareManager.init(mActivity).shareAction(5);
            }
        }
        // Runs on every click, including root and clicks made while mActivity is null, so any tap
        // closes the dialog.
        dismiss();
    }
}
