/*
 * Centered dialog offering two accompaniment purchases, the current one or all of them, priced
 * from stored config strings. setDialogData fills the prices and ids; a tap on either option opens
 * a shared AccPayDialog for that choice and closes this one. When payment finishes, the choice is
 * posted on EventBus as an AccPayEvent, with 0 for current and 1 for all.
 */
package com.garrenex.master.play.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.event.AccPayEvent;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.common.tool.utils.StringUtils;
import com.garrenex.master.play.R;
import com.garrenex.master.play.databinding.DialogAccomPayTipBinding;

public class AccomPayTipDialog extends BaseDialog {

    DialogAccomPayTipBinding mBinding;
    private String priceCurr;
    private String priceAll;
    /**
     * Created on the first tap and reused for later ones.
     */
    private AccPayDialog payDialog;

    private String title;
    private String albumId;
    private String courseId;
    public static final String CLICK_CURR = "payCurr";
    public static final String CLICK_ALL = "payAll";

    public AccomPayTipDialog(@NonNull Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView(){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_accom_pay_tip, null, false);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = MeasureUtils.init().dpToPx(mContext, 310);
        params.height = MeasureUtils.init().dpToPx(mContext, 250);
        getWindow().setAttributes(params);

        mBinding.tvPayCurr.setOnClickListener(v -> {
            showCouponPayDialog(CLICK_CURR);
            dismiss();
        });
        mBinding.tvPayAll.setOnClickListener(v -> {
            showCouponPayDialog(CLICK_ALL);
            dismiss();
        });
    }

    /**
     * Must be called before either option is tapped; otherwise both prices are null and
     * showCouponPayDialog only shows an error toast.
     */
    public void setDialogData(String title, String albumId, String courseId) {
        this.title = title;
        this.albumId = albumId;
        this.courseId = courseId;
        // Prices stay strings and go straight into AccPayDialog.setData, which parses them as
        // numbers.
        priceCurr = AppDbHelper.init().getString("public_config_acc_curr");
        priceAll = AppDbHelper.init().getString("public_config_acc_all");

        mBinding.tvPayCurr.setText(String.format("%s 当前伴奏", priceCurr));
        mBinding.tvPayAll.setText(String.format("%s 所有伴奏", priceAll));

        String text = "所有伴奏共计300+，表演作品可以发给我们展览哟~";
        // Characters 6 to 10 of text are passed to StringUtils.changeStringColor with the
        // tt_fe7b29 color.
        SpannableString str = StringUtils.changeStringColor(mContext, text,
                R.color.tt_fe7b29,
                6, 10);
        mBinding.tvDesc.setText(str);
    }

    private void showCouponPayDialog(String clickType) {
        // Missing config prices stop the flow before any AccPayDialog is created.
        if (TextUtils.isEmpty(priceCurr) || TextUtils.isEmpty(priceAll)) {
            dismiss();
            ToastUtils.getInstance().showShortToast("暂时无法处理");
            return;
        }
        if(payDialog == null){
            payDialog = new AccPayDialog(mContext);
        }

        // The current option buys by courseId, the all option by albumId; the type picks the
        // orderType code AccPayDialog sends.
        if (clickType == CLICK_CURR) {
            payDialog.setData(title, priceCurr, courseId, AccPayDialog.BUY_ACCOM_CURR);
        }else {
            payDialog.setData(title, priceAll, albumId, AccPayDialog.BUY_ACCOM_ALL);
        }


        // Replaced on each call so the captured clickType matches the latest tap on a reused
        // payDialog.
        payDialog.setOnPayListener(new AccPayDialog.OnPayListener() {
            @Override
            public void onPayOK(int couponId) {
                AccPayEvent event;
                // Event carries 0 for the current option and 1 for all, with an empty price.
                event = new AccPayEvent("accPaySuccess", clickType == CLICK_CURR ? 0 : 1, title, albumId,
                        courseId,"");
                EventBus.getInstance().post(event);
            }

            @Override
            public void onXueBeiPay(String price, int couponId) {
                AccPayEvent event;
                // price is the formatted amount AccPayDialog derived from its finalPrice.
                event = new AccPayEvent("accPayXueBei", clickType == CLICK_CURR ? 0 : 1, title, albumId,
                        courseId,price);
                EventBus.getInstance().post(event);
            }
        });
        // show is skipped if the reused dialog is already visible; setData has refreshed its
        // contents either way.
        if (!payDialog.isShowing()) {
            payDialog.show();
        }
    }
}
