/*
 * Shows a full-screen confirmation of either prize delivery details or cash-back account details.
 * setData or setCashData fills the text views and switches which info block is visible. show()
 * only opens the dialog after one of those two calls has run. setListener reports the OK or Cancel
 * choice and then dismisses the dialog.
 */
package com.garrenex.master.find.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;

public class ConfirmAwardDialog extends BaseDialog {

    private Context mContext;
    private LinearLayout awardInfoLl;
    private TextView tvName;
    private TextView tvTel;
    private TextView tvArea;
    private TextView tvAddress;
    private TextView tvAward;

    private LinearLayout cashBackInfoLl;
    private TextView tvRealName;
    private TextView tvRealTel;
    private TextView tvWechatNo;
    private TextView tvIdNo;
    private TextView tvAlipayNo;

    TextView btnOk, btnCancel;
    /**
     * Becomes true on the first successful show, and nothing here resets it, so getIsShowed
     * reports whether the dialog was ever opened.
     */
    private boolean isShowed = false;
    /**
     * Set only by setData or setCashData; show() does nothing while it is false.
     */
    private boolean hasActivityPop = false;

    public ConfirmAwardDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Sizes the window to the full screen width and to the screen height including the bar, both
     * from MeasureUtils; the context must be an Activity for the casts.
     */
    private void initView() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_award, null);
        setContentView(dialogView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
        layoutParams.height = MeasureUtils.init().getPhoneScreenAndBarHeight((Activity) mContext);
        getWindow().setAttributes(layoutParams);

        awardInfoLl = dialogView.findViewById(R.id.award_info_ll);
        tvName = dialogView.findViewById(R.id.tv_name);
        tvTel = dialogView.findViewById(R.id.tv_tel);
        tvArea = dialogView.findViewById(R.id.tv_area);
        tvAddress = dialogView.findViewById(R.id.tv_addr);
        tvAward = dialogView.findViewById(R.id.tv_award);

        cashBackInfoLl = dialogView.findViewById(R.id.cash_back_info_ll);
        tvRealName = dialogView.findViewById(R.id.tv_real_name);
        tvRealTel = dialogView.findViewById(R.id.tv_real_tel);
        tvWechatNo = dialogView.findViewById(R.id.tv_wechat_no);
        tvIdNo = dialogView.findViewById(R.id.tv_id_no);
        tvAlipayNo = dialogView.findViewById(R.id.tv_alipay_no);

        btnOk = dialogView.findViewById(R.id.btn_sure);
        btnCancel = dialogView.findViewById(R.id.btn_cancel);

    }

    public void setData(String name, String phone, String area, String addr, String award) {
        hasActivityPop = true;
        awardInfoLl.setVisibility(View.VISIBLE);
        cashBackInfoLl.setVisibility(View.GONE);
        tvName.setText(name);
        tvTel.setText(phone);
        tvArea.setText(area);
        tvAddress.setText(addr);
        tvAward.setText(award);
    }

    /**
     * Hides the award block and shows the cash-back block; data is still written into tvAward, the
     * same view setData uses for the award.
     */
    public void setCashData(String realName, String phone, String wechatNo, String id, String alipayNo, String data) {
        hasActivityPop = true;
        awardInfoLl.setVisibility(View.GONE);
        cashBackInfoLl.setVisibility(View.VISIBLE);
        tvRealName.setText(realName);
        tvRealTel.setText(phone);
        tvWechatNo.setText(wechatNo);
        tvIdNo.setText(id);
        tvAlipayNo.setText(alipayNo);
        tvAward.setText(data);
    }


    /**
     * The buttons get click handlers only here. Each click passes through the anti-double-click
     * listener, calls the callback if one was given, and then dismisses; with a null listener the
     * dialog still dismisses.
     */
    public void setListener(DialogItemClickListener listener) {

        btnOk.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

    }

    public boolean getIsShowed() {
        return isShowed;
    }

    public interface DialogItemClickListener {
        void onSure();

        void onCancel();
    }

    /**
     * Drops the call until data has been set, so an empty dialog is never shown.
     */
    @Override
    public void show() {
        if (hasActivityPop) {
            super.show();
            isShowed = true;
        }
    }

}
