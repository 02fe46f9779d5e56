/*
 * Shows the first coupon of a list in a screen-wide, 252dp-tall bottom dialog and reports a claim
 * tap to a listener the caller supplies. The constructor inflates the layout and wires both
 * buttons. setData must run before the claim button is tapped, because the tap reads the first
 * coupon id from the stored list. setTvAmountText formats the price. receiveStatus and
 * unReceiveStatus switch the claim button to a dimmed, disabled state; setData calls receiveStatus
 * itself when the coupon is already marked received.
 */
package com.garrenex.master.find.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.dialog.BaseBottomDialog;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.play.bean.AlbumDetailBean;

import java.util.List;

/**
 * @summary: 领取优惠券弹框
 */
public class ReceiveDialog extends BaseBottomDialog {

    /**
     * 优惠卷列表
     */
    private List<AlbumDetailBean.CouponDto> couponList;

    /**
     * 优惠卷条目
     */
    private LinearLayout llItem;

    /**
     * 优惠卷价格
     */
    private TextView tvAmount;

    /**
     * 优惠卷价格描述
     */
    private TextView tvAmountDesc;

    /**
     * 优惠卷标题
     */
    private TextView tvTitle;

    /**
     * 优惠卷使用时间
     */
    private TextView tvDeadline;

    /**
     * 优惠卷领取按钮
     */
    private TextView tvReceive;

    /**
     * 取消按钮
     */
    private TextView tvCancel;


    public ReceiveDialog(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_recrive, null);
        setContentView(view);

        //设置显示对话框的大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The context is cast to Activity to read the screen width, so the dialog must be created
        // with an Activity context. The 252dp height is converted to pixels for the window params.
        params.width = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
        params.height = MeasureUtils.init().dpToPx(mContext, 252);
        getWindow().setAttributes(params);

        llItem = view.findViewById(R.id.ll_item);
        tvAmount = view.findViewById(R.id.tv_amount);
        tvAmountDesc = view.findViewById(R.id.tv_amount_desc);

        tvTitle = view.findViewById(R.id.tv_title);
        tvDeadline = view.findViewById(R.id.tv_deadline);
        tvReceive = view.findViewById(R.id.tv_receive);
        tvCancel = view.findViewById(R.id.tv_cancel);

        // 关闭
        tvCancel.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                dismiss();
            }
        });

        // 领取
        tvReceive.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (listener != null) {
                    // Only the first coupon's id is reported, matching the single coupon that
                    // setData displays. With no listener set, the tap does nothing and the dialog
                    // stays open.
                    listener.onReceive(couponList.get(0).getId());
                }
            }
        });
    }

    /**
     * Expects a non-empty list, because only element 0 is rendered and later claimed.
     */
    public void setData(List<AlbumDetailBean.CouponDto> couponList) {
        this.couponList = couponList;
        AlbumDetailBean.CouponDto couponDto = couponList.get(0);

        llItem.setPadding(0, 0, 0, 0);

        setTvAmountText(couponDto);

        // 领取状态
        if ("1".equals(couponDto.getReceived())) {
            receiveStatus();
        }
        tvAmountDesc.setText("无门槛");
        tvTitle.setText(couponDto.getTitle());
        // A failure while formatting the dates is only logged, and the deadline text keeps
        // whatever it showed before. On success the start and end appear as yyyy.MM.dd joined by
        // 至.
        try {
            String startTime = DateUtils.init().longToString(couponDto.getStartTime(), "yyyy.MM.dd");
            String endTime = DateUtils.init().longToString(couponDto.getEndTime(), "yyyy.MM.dd");
            tvDeadline.setText(String.format("%s至%s", startTime, endTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置优惠券文本显示
     */
    private void setTvAmountText(AlbumDetailBean.CouponDto couponDto) {
        // Prices are handled as strings. Example for a whole amount: "12.00" contains ".00", is
        // parsed to 12.0, cast to 12 and shown as "12" at size 32.
        String price = couponDto.getPrice();
        if (price.contains(".00")) {//整数
            int couponInt = (int) Double.parseDouble(price);
            tvAmount.setTextSize(32);
            tvAmount.setText(String.valueOf(couponInt));
        } else {
            // Example: "12.50" loses its trailing zero and becomes "12.5". The dot sits at index
            // 2, so the text shrinks to size 26 and ".5" is drawn at half size. "5.5" has its dot
            // at index 1 and stays at 32.
            if (price.endsWith("0") && price.contains(".")) {
                price = price.substring(0, price.length() - 1);
            }
            RelativeSizeSpan span = new RelativeSizeSpan(.5f);
            int index = price.indexOf(".");
            tvAmount.setTextSize(32);
            if (index > 1) {
                tvAmount.setTextSize(26);
            }
            SpannableString spannableString = new SpannableString(price);
            // Without a dot, indexOf returns -1, so no span is set and the whole price, such as
            // "8", keeps full size.
            if (index >= 0) {
                spannableString.setSpan(span, index, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvAmount.setMovementMethod(LinkMovementMethod.getInstance());
            tvAmount.setText(spannableString);
        }
    }

    /**
     * 已领取的状态
     */
    public void receiveStatus() {
        tvReceive.setTextColor(mContext.getResources().getColor(R.color.tt_84ffa22c));
        llItem.setBackgroundResource(R.drawable.ic_item_coupon_y);
        // Setting a background drawable can apply that drawable's own padding to the view, so
        // padding is zeroed again after the swap.
        llItem.setPadding(0, 0, 0, 0);
        tvReceive.setEnabled(false);
    }

    /**
     * Disables the claim button and shows the caller's message as its text. Unlike receiveStatus,
     * it keeps the item background unchanged.
     */
    public void unReceiveStatus(String msg) {
        tvReceive.setText(msg);
        tvReceive.setTextColor(mContext.getResources().getColor(R.color.tt_84ffa22c));
        tvReceive.setEnabled(false);
    }

    public void setReceiveListener(onReceiveListener listener) {
        this.listener = listener;
    }

    /**
     * Stays null until setReceiveListener is called, and the claim click checks for that.
     */
    private onReceiveListener listener;

    /**
     * Receives the id of the coupon the user asked to claim.
     */
    public interface onReceiveListener {
        void onReceive(int couponId);
    }
}
