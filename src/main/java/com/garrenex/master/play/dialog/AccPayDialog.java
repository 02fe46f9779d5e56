/*
 * Bottom-sheet payment dialog that shows an item's title and price, looks up one coupon for it and
 * charges the user through one of three channels. setData stores the price in cents and starts the
 * coupon lookup; a coupon reply lowers finalPrice and records couponId. Tapping pay either hands
 * the formatted amount to OnPayListener for XUEBEI_PAY, or creates an order with getPayOrder and
 * then fetches channel data with albumPay, which goes to PayManager. Results return through the
 * PaymentListener or recharge strings posted on EventBus, and both success paths call onPayOK and
 * close the dialog.
 */
package com.garrenex.master.play.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.dialog.BaseBottomDialog;
import com.garrenex.master.appcommon.entity.CouponsBean;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.play.PlayApi;
import com.garrenex.master.play.R;
import com.garrenex.master.play.bean.AccPayOrderBean;
import com.garrenex.masterphone.payshare.listener.PaymentListener;
import com.garrenex.masterphone.payshare.manager.PayManager;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;

public class AccPayDialog extends BaseBottomDialog {

    /**
     * Channel codes held in payMethod; WECHAT_PAY and ALIPAY_PAY are sent as the "channel" request
     * value, while XUEBEI_PAY never reaches a request from this class.
     */
    private final String WECHAT_PAY = "1";
    private final String ALIPAY_PAY = "2";
    private final String XUEBEI_PAY = "3";
    /**
     * Starts as ALIPAY_PAY until a channel row is tapped.
     */
    private String payMethod = ALIPAY_PAY;

    private OnPayListener listener;

    private View line;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvCoupon;
    private TextView tvGoodsTitle;
    private ImageView ivGoods;
    private TextView payBtn;
    private ImageView wxCheck;
    private ImageView zfbCheck;
    private ImageView xbCheck;
    private LinearLayout llCoupon;
    private LinearLayout llGoods;
    private LinearLayout llZfb;
    private LinearLayout llWx;
    private LinearLayout llXb;
    private String title;
    private double price;
    /**
     * Amount actually charged, in cents; set from price in setData and lowered by a coupon in
     * setCouponData.
     */
    private int finalPrice;
    private String albumId;
    private int type = 1;
    private String orderId;

    private boolean hasGoods = false;
    private String entityTitle;
    /**
     * -100 marks no coupon; getPayOrder omits couponId while it holds this value, but the listener
     * callbacks receive it unchanged.
     */
    private int couponId = -100;

    /**
     * Purchase kinds passed as type to setData; getPayOrder maps them to an orderType code and
     * getCouponData checks BUY_ALBUM_GAME for its event code.
     */
    public static final int BUY_ALBUM = 1;
    public static final int BUY_STUDY_BAG = 2;
    public static final int BUY_CULTURE = 3;
    public static final int BUY_NEW_PKG = 4;
    public static final int BUY_ALBUM_GAME = 5;
    public static final int BUY_ACCOM_CURR = 6;
    public static final int BUY_ACCOM_ALL = 7;

    public AccPayDialog(@NonNull Context context) {
        super(context);
        // init must run before setListener, which attaches handlers to the views init looks up.
        init();
        setListener();
    }

    public AccPayDialog(@NonNull Context context, boolean hasGoods) {
        super(context);
        // hasGoods has to be stored before init, which reads it for the window height and the
        // goods row visibility.
        this.hasGoods = hasGoods;
        init();
        setListener();
    }

    private void init() {
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_acc_pay, null));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full screen width; the cast means the context given to the constructor must be an
        // Activity.
        params.width = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
        // The goods row needs the taller 595dp window; without it 398dp is used.
        if (hasGoods) {
            params.height = MeasureUtils.init().dpToPx(mContext, 595);
        } else {
            params.height = MeasureUtils.init().dpToPx(mContext, 398);
        }

        getWindow().setAttributes(params);

        line = findViewById(R.id.line);
        tvTitle = findViewById(R.id.tv_title);
        tvPrice = findViewById(R.id.tv_amount);
        tvCoupon = findViewById(R.id.tv_coupon);
        tvGoodsTitle = findViewById(R.id.tv_goods_title);
        ivGoods = findViewById(R.id.iv_goods);

        payBtn = findViewById(R.id.tv_pay);
        zfbCheck = findViewById(R.id.iv_ali_pay_state);
        wxCheck = findViewById(R.id.iv_wx_pay_state);
        xbCheck = findViewById(R.id.iv_xb_pay_state);

        llCoupon = findViewById(R.id.ll_coupon);
        llGoods = findViewById(R.id.ll_goods);
        llZfb = findViewById(R.id.ll_zfb);
        llWx = findViewById(R.id.ll_wx);
        llXb = findViewById(R.id.ll_xb);

        llGoods.setVisibility(hasGoods ? View.VISIBLE:View.GONE);
    }

    /**
     * Each channel row sets payMethod and shows the check mark on its own icon only, so exactly
     * one of the three icons is marked after any tap.
     */
    private void setListener() {
        llZfb.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                payMethod = ALIPAY_PAY;
                zfbCheck.setImageResource(R.mipmap.ic_hook_check);
                wxCheck.setImageResource(R.mipmap.ic_hook_uncheck);
                xbCheck.setImageResource(R.mipmap.ic_hook_uncheck);
            }
        });

        llWx.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                payMethod = WECHAT_PAY;
                zfbCheck.setImageResource(R.mipmap.ic_hook_uncheck);
                wxCheck.setImageResource(R.mipmap.ic_hook_check);
                xbCheck.setImageResource(R.mipmap.ic_hook_uncheck);
            }
        });

        llXb.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                payMethod = XUEBEI_PAY;
                zfbCheck.setImageResource(R.mipmap.ic_hook_uncheck);
                wxCheck.setImageResource(R.mipmap.ic_hook_uncheck);
                xbCheck.setImageResource(R.mipmap.ic_hook_check);
            }
        });

        payBtn.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // XUEBEI_PAY creates no order here: finalPrice is turned into a decimal string,
                // e.g. 950 cents -> "9.50", passed with couponId to onXueBeiPay, and the dialog
                // closes.
                if (XUEBEI_PAY.equals(payMethod)) {
                    if (listener != null) {
                        double price = finalPrice;
                        // NumberFormat.getInstance follows the device locale, so separators can
                        // differ; the minimum of two fraction digits keeps 9.5 as "9.50".
                        NumberFormat nf = NumberFormat.getInstance();
                        nf.setMinimumFractionDigits(2);
                        listener.onXueBeiPay(nf.format(price / 100.0), couponId);
                    }
                    dismiss();
                    return;
                }
                // Disabled to block repeat orders; the failure, cancel, error and recharge-failure
                // paths below enable it again.
                payBtn.setEnabled(false);
                getPayOrder();
            }
        });

        // PayManager reports the outcome of the WeChat or Alipay flow started in albumPay; on
        // success the goods-address screen opens first when hasGoods, using the orderId saved in
        // getPayOrder.
        PayManager.init(mContext).setPaymentListener(new PaymentListener() {
            @Override
            public void paySuccess() {
                ToastUtils.getInstance().showToast("支付成功了");
                if (hasGoods) {
                    ARouter.getInstance().build("/find/goodsAddress")
                            .withString("orderId", orderId)
                            .withString("entityTitle", entityTitle)
                            .withString("title", title)
                            .navigation();
                }

                if (listener != null) {
                    listener.onPayOK(couponId);
                }
                dismiss();
            }

            @Override
            public void payCancel() {
                payBtn.setEnabled(true);
                ToastUtils.getInstance().showToast("用户取消了支付");
            }

            @Override
            public void payError() {
                payBtn.setEnabled(true);
                ToastUtils.getInstance().showToast("支付失败");
            }
        });

        // A recharge result arrives as a plain string; success runs the same steps as paySuccess,
        // while failure only re-enables the pay button.
        EventBus.getInstance().subscribe(this, String.class, result -> {
            if ("userRechargeSuccess".equals(result)) {
                if (hasGoods) {
                    ARouter.getInstance().build("/find/goodsAddress")
                            .withString("orderId", orderId)
                            .withString("entityTitle", entityTitle)
                            .withString("title", title)
                            .navigation();
                }

                if (listener != null) {
                    listener.onPayOK(couponId);
                }
                dismiss();
            }else if ("userRechargeFail".equals(result)) {
                payBtn.setEnabled(true);
            }
        });
    }

    /**
     * Short form for items without goods details; passes an empty entityTitle and image URL.
     */
    public void setData(String title, String price, String albumId, int type) {
        setData(title, price, albumId, type, "", "");
    }

    public void setData(String title, String price, String albumId, int type, String entityTitle, String imgUrl) {
        // price must parse as a number; a non-numeric string throws NumberFormatException here
        // before any view is updated.
        this.price = Double.parseDouble(price);
        this.title = title;
        this.type = type;
        this.albumId = albumId;
        this.entityTitle = entityTitle;

        // Rounds to the nearest cent, e.g. "12.5" -> 1250 cents. A coupon found later replaces this
        // value.
        finalPrice = (int) Math.round(this.price * 100);

        // The coupon reply comes back asynchronously and may then replace finalPrice; tvPrice
        // keeps the undiscounted price string as passed in.
        getCouponData();
        payBtn.setEnabled(true);
        tvTitle.setText(title);
        tvPrice.setText(price);
        if (hasGoods) {
            tvGoodsTitle.setText(entityTitle);
            ImageUtil.imageLoadFillet(mContext, imgUrl, MeasureUtils.init().dpToPx(mContext, 5), ivGoods);
        }
    }

    private void getCouponData() {
        // BUY_ALBUM_GAME asks for event code 1, every other type for 0.
        int eventCode = (this.type == BUY_ALBUM_GAME) ? 1 : 0;
        DirectRequestApiManager.init()
                .addSubscriptionStr(BaseClient.getRetrofitNew().create(PlayApi.class).getReceived(albumId, eventCode), new HttpStrResultSubscriber() {
                    // Failures are ignored, so the dialog keeps the undiscounted finalPrice.
                    @Override
                    public void onFailure(int code, Throwable e) {

                    }

                    @Override
                    public void onSuccess(HttpStrResult dto) {
                        // Empty data means no coupon; a reply arriving after the dialog closed is
                        // dropped instead of touching hidden views.
                        if (TextUtils.isEmpty(dto.data) || !isShowing()) {
                            return;
                        }

                        List<CouponsBean.RowsDto> dataList = GsonUtils.init().fromJsonArray(dto.data, CouponsBean.RowsDto.class);
                        setCouponData(dataList);
                    }
                });
    }

    /**
     * Only the first coupon in the list is applied; an empty or null list leaves price, button
     * text and couponId as they were.
     */
    private void setCouponData(List<CouponsBean.RowsDto> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        CouponsBean.RowsDto data = dataList.get(0);

        String diff = data.getPrice();

        tvCoupon.setText(String.format("无门槛减%s元", diff));
        line.setVisibility(View.VISIBLE);
        llCoupon.setVisibility(View.VISIBLE);
        couponId = data.getCouponId();

        // 优惠减免最低只能是1分
        double after = Math.max(price * 100 - Double.parseDouble(diff) * 100, 1);
        // Example: price 12.5 with coupon "3" gives 1250 - 300 = 950 cents; a coupon of "20" gives
        // -750, which Math.max raises to 1.
        finalPrice = (int) Math.round(after);

        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(2);
        // Button shows the amount divided by 100, e.g. 950 -> "9.50" and 1 -> "0.01".
        payBtn.setText(String.format("立即支付（%s元）", nf.format(after / 100)));
    }

    /**
     * amount is the charged finalPrice while totalFee is the undiscounted price, e.g. 950 and 1250
     * with the coupon example above.
     */
    private void getPayOrder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("amount", finalPrice);
        params.put("totalFee", (int) Math.round(price * 100));
        params.put("goodsId", albumId);

        // BUY_ALBUM, BUY_CULTURE and any unlisted type keep "0"; each later line overrides only
        // when type matches its constant.
        String orderType = "0";
        orderType = (type == BUY_STUDY_BAG) ? "1" : orderType;
        orderType = (type == BUY_NEW_PKG) ? "2" : orderType;
        orderType = (type == BUY_ALBUM_GAME) ? "3" : orderType;
        orderType = (type == BUY_ACCOM_CURR) ? "5" : orderType;
        orderType = (type == BUY_ACCOM_ALL) ? "6" : orderType;
        params.put("orderType", orderType);
        // couponId is sent only after a coupon reply replaced the -100 value.
        if (couponId != -100) {
            params.put("couponId", couponId);
        }

        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofitJson().create(PlayApi.class).payAlbumOrder(params), new HttpResultSubscriber<JsonObject>() {

                    @Override
                    public void onFailure(int code, Throwable e) {
                        // Dialog already closed, so there is no button to re-enable or message to
                        // show.
                        if (!isShowing()) {
                            return;
                        }

                        payBtn.setEnabled(true);
                        ToastUtils.getInstance().showShortToast("订单获取失败");
                    }

                    @Override
                    public void onSuccess(JsonObject dto) {
                        AccPayOrderBean payOrderBean = GsonUtils.init().fromJsonObject(dto.toString(), AccPayOrderBean.class);
                        // A null parse result or a closed dialog stops here; the button is
                        // re-enabled so a later attempt can run.
                        if (payOrderBean == null || !isShowing()) {
                            payBtn.setEnabled(true);
                            return;
                        }

                        HashMap<String, Object> params = new HashMap<>();
                        // Kept in the field because both success paths pass it to the
                        // goods-address screen.
                        orderId = payOrderBean.getOrderId();
                        params.put("orderId", orderId);
                        // payMethod is read now, so the channel is the one selected when the order
                        // reply arrives, not necessarily when pay was tapped.
                        params.put("channel", payMethod);
                        params.put("device", 1);
                        params.put("tradeType", 1);
                        albumPay(params);
                    }
                });

    }

    /**
     * Requests channel-specific payment data for the order and hands its string form to
     * PayManager.
     */
    private void albumPay(HashMap<String, Object> params) {
        DirectRequestApiManager.init()
                .addSubscriptionFour(BaseClient.getRetrofitJson().create(PlayApi.class).payAlbum(params), new HttpResultSubscriber<Object>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        if (!isShowing()) {
                            return;
                        }

                        payBtn.setEnabled(true);
                        ToastUtils.getInstance().showShortToast("购买失败");
                    }

                    @Override
                    public void onSuccess(Object dto) {
                        // Only the WeChat and Alipay codes start a flow; its outcome arrives
                        // through the PaymentListener set in setListener.
                        if (WECHAT_PAY.equals(params.get("channel"))) {
                            PayManager.init(mContext).goToWeChatPay(mContext, dto.toString());
                        } else if (ALIPAY_PAY.equals(params.get("channel"))) {
                            PayManager.init(mContext).goToAliPay(mContext, dto.toString());
                        }
                    }
                });
    }

    public void setOnPayListener(OnPayListener listener) {
        this.listener = listener;
    }

    public interface OnPayListener {
        /**
         * Called after a PayManager success or a "userRechargeSuccess" event, just before the
         * dialog closes.
         */
        void onPayOK(int couponId);

        /**
         * Called instead of creating an order when XUEBEI_PAY is chosen; price is finalPrice
         * divided by 100 and formatted.
         */
        void onXueBeiPay(String price, int couponId);
    }
}
