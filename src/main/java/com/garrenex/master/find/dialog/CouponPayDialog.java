/*
 * Bottom-sheet checkout for one item: setData loads the title and price, fetches the first
 * received coupon and recomputes the payable amount in cents, and the user picks one of three
 * channels. For the WeChat and Alipay channels the pay button creates an order on the server
 * (getPayOrder), requests a channel payload (albumPay) and hands it to PayManager, whose
 * PaymentListener reports the outcome. The XUEBEI channel skips the server and hands the amount to
 * OnPayListener.onXueBeiPay. The pay button is disabled while a request is in flight and
 * re-enabled on the failure and cancel paths. Success, whether from PayManager or from a
 * "userRechargeSuccess" EventBus string, can open the goods-address screen and then calls onPayOK.
 */
package com.garrenex.master.find.dialog;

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
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.PayOrderBean;
import com.garrenex.masterphone.payshare.listener.PaymentListener;
import com.garrenex.masterphone.payshare.manager.PayManager;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;

public class CouponPayDialog extends BaseBottomDialog {

    /**
     * 微信支付
     */
    private final String WECHAT_PAY = "1";
    /**
     * Channel codes sent to the server under the "channel" key.
     */
    private final String ALIPAY_PAY = "2";
    private final String XUEBEI_PAY = "3";
    /**
     * Selected channel; it starts as ALIPAY_PAY until a channel row is tapped.
     */
    private String payMethod = ALIPAY_PAY;

    //标题、价格
    private TextView tvTitle, tvPrice, tvCoupon, tvGoodsTitle;
    private ImageView zfbCheck, wxCheck, xbCheck, ivGoods;
    private View line;
    private TextView payBtn;
    private String title, albumTitle, albumId, orderId;
    private String entityTitle;
    /**
     * Undiscounted price in yuan, as parsed by setData; getPayOrder converts it to cents for
     * totalFee.
     */
    private double price;
    /**
     * Amount actually charged, in cents: price × 100, then lowered by a coupon in setCouponData
     * but never below 1.
     */
    private int finalPrice;
    /**
     * -100 means no coupon. getPayOrder leaves couponId out in that case, while onXueBeiPay and
     * onPayOK receive -100 unchanged.
     */
    private int couponId = -100;
    //1专辑、2学包、3文化套餐、4新手套餐、5专辑游戏包、6伴读当前、7伴读包年、8专栏、9vip购买
    private int type = 1;
    /**
     * Values for type; getCouponData and getPayOrder each translate them into their own server
     * codes.
     */
    public static final int BUY_ALBUM = 1;
    public static final int BUY_STUDY_BAG = 2;
    public static final int BUY_CULTURE = 3;
    public static final int BUY_NEW_PKG = 4;
    public static final int BUY_ALBUM_GAME = 5;
    public static final int BUY_ACCOM_CURR = 6;
    public static final int BUY_ACCOM_ALL = 7;
    public static final int BUY_COLUMN = 8;
    public static final int BUY_VIP = 9;
    private LinearLayout llCoupon, llGoods, llZfb, llWx, llXb;
    /**
     * Whether the physical goods block is shown; it also sets the window height and opens the
     * goods-address screen after payment.
     */
    private boolean hasGoods = false;

    public CouponPayDialog(@NonNull Context context) {
        super(context);
        init();
        setListener();
    }

    /**
     * hasGoods must be assigned before init(), because init sizes the window and shows or hides
     * llGoods from it; the one-argument constructor leaves it false.
     */
    public CouponPayDialog(@NonNull Context context, boolean hasGoods) {
        super(context);
        this.hasGoods = hasGoods;
        init();
        setListener();
    }

    /**
     * 初始化
     */
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_coupon_pay, null);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // The context must be an Activity because it is cast to read the screen width. The window
        // spans the full width and has a fixed dp height, which is taller when the goods block is
        // shown.
        layoutParams.width = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
        if (hasGoods) {
            layoutParams.height = MeasureUtils.init().dpToPx(mContext, 595);
        } else {
            layoutParams.height = MeasureUtils.init().dpToPx(mContext, 398);
        }
        getWindow().setAttributes(layoutParams);
        line = findViewById(R.id.line);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvPrice = (TextView) findViewById(R.id.tv_amount);
        tvCoupon = (TextView) findViewById(R.id.tv_coupon);
        tvGoodsTitle = (TextView) findViewById(R.id.tv_goods_title);
        ivGoods = (ImageView) findViewById(R.id.iv_goods);
        payBtn = (TextView) findViewById(R.id.tv_pay);
        zfbCheck = (ImageView) findViewById(R.id.iv_ali_pay_state);
        wxCheck = (ImageView) findViewById(R.id.iv_wx_pay_state);
        xbCheck = (ImageView) findViewById(R.id.iv_xb_pay_state);
        llCoupon = (LinearLayout) findViewById(R.id.ll_coupon);
        llGoods = (LinearLayout) findViewById(R.id.ll_goods);
        llZfb = (LinearLayout) findViewById(R.id.ll_zfb);
        llWx = (LinearLayout) findViewById(R.id.ll_wx);
        llXb = (LinearLayout) findViewById(R.id.ll_xb);
        llGoods.setVisibility(hasGoods ? View.VISIBLE : View.GONE);
    }

    /**
     * 监听
     */
    private void setListener() {
        //支付宝
        llZfb.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Each channel row sets payMethod and shows the check only on its own icon, so
                // only one channel appears selected at a time.
                payMethod = ALIPAY_PAY;
                zfbCheck.setImageResource(R.mipmap.ic_hook_check);
                wxCheck.setImageResource(R.mipmap.ic_hook_uncheck);
                xbCheck.setImageResource(R.mipmap.ic_hook_uncheck);
            }
        });
        //微信
        llWx.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                payMethod = WECHAT_PAY;
                zfbCheck.setImageResource(R.mipmap.ic_hook_uncheck);
                wxCheck.setImageResource(R.mipmap.ic_hook_check);
                xbCheck.setImageResource(R.mipmap.ic_hook_uncheck);
            }
        });
        //学贝
        llXb.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                payMethod = XUEBEI_PAY;
                zfbCheck.setImageResource(R.mipmap.ic_hook_uncheck);
                wxCheck.setImageResource(R.mipmap.ic_hook_uncheck);
                xbCheck.setImageResource(R.mipmap.ic_hook_check);
            }
        });
        //支付按钮
        payBtn.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The XUEBEI channel creates no order here. It converts finalPrice from cents to a
                // string with at least two decimals (1490 becomes "14.90"), passes it with
                // couponId to the listener, and closes the dialog even when no listener is set.
                if (XUEBEI_PAY.equals(payMethod)) {
                    if (listener != null) {
                        double amount = finalPrice;
                        NumberFormat formatter = NumberFormat.getInstance();
                        formatter.setMinimumFractionDigits(2);
                        listener.onXueBeiPay(formatter.format(amount / 100), couponId);
                    }
                    dismiss();
                } else {
                    // Disabled to block repeat orders; the order, payment, cancel and recharge
                    // failure paths below re-enable it.
                    payBtn.setEnabled(false);
                    getPayOrder();
                }
            }
        });
        // PayManager reports the payment outcome through this listener. paySuccess depends on
        // orderId having been stored by getPayOrder when it routes to the goods-address screen.
        PayManager.init(mContext).setPaymentListener(new PaymentListener() {
            @Override
            public void paySuccess() {
                ToastUtils.getInstance().showToast("支付成功了");
                if (hasGoods) {
                    ARouter.getInstance().build("/find/goodsAddress")
                            .withString("orderId", orderId).withString("entityTitle", entityTitle)
                            .withString("title", title).navigation();
                }
                if (listener != null) {
                    listener.onPayOK(couponId);
                }
                CouponPayDialog.this.dismiss();
            }

            @Override
            public void payError() {
                payBtn.setEnabled(true);
                ToastUtils.getInstance().showToast("支付失败");
            }

            @Override
            public void payCancel() {
                payBtn.setEnabled(true);
                ToastUtils.getInstance().showToast("用户取消了支付");
            }
        });
        //监听事件
        EventBus.getInstance().subscribe(this, String.class, event -> {
            if ("userRechargeSuccess".equals(event)) {
                if (this.hasGoods) {
                    ARouter.getInstance().build("/find/goodsAddress")
                            .withString("orderId", orderId).withString("entityTitle", entityTitle)
                            .withString("title", title).navigation();
                }
                if (listener != null) {
                    listener.onPayOK(couponId);
                }
                CouponPayDialog.this.dismiss();
            } else if ("userRechargeFail".equals(event)) {
                payBtn.setEnabled(true);
            }
        });
    }

    /**
     * Callbacks to the host: onPayOK after a confirmed payment, and onXueBeiPay when the XUEBEI
     * channel is chosen, with the payable amount as a yuan string.
     */
    public interface OnPayListener {
        void onPayOK(int couponId);

        void onXueBeiPay(String price, int couponId);
    }

    private OnPayListener listener;

    public void setData(String title, String price, String albumId, int type) {
        setData(title, price, albumId, type, "", "");
    }

    /**
     * price must be a numeric string, since Double.parseDouble throws otherwise. Entity title and
     * image URL are used only when hasGoods is set. Each call resets finalPrice to the full price
     * and re-enables the pay button before the coupon request returns.
     */
    public void setData(String title, String price, String albumId, int type, String entityTitle, String entityUrl) {
        this.price = Double.parseDouble(price);
        this.title = title;
        this.type = type;
        this.albumId = albumId;
        this.entityTitle = entityTitle;
        // BigDecimal.valueOf goes through the decimal string, so "19.9" becomes exactly 1990
        // cents. A plain 19.9 * 100 in double arithmetic would give 1989.999… and truncate to
        // 1989.
        finalPrice = BigDecimal.valueOf(this.price).multiply(new BigDecimal(100)).intValue();
        getCouponData();
        payBtn.setEnabled(true);
        tvTitle.setText(title);
        // The price is shown exactly as passed in, not reformatted.
        tvPrice.setText(price);
        if (hasGoods) {
            tvGoodsTitle.setText(entityTitle);
            ImageUtil.imageLoadFillet(mContext, entityUrl,
                    MeasureUtils.init().dpToPx(mContext, 5f), ivGoods);
        }
    }

    /**
     * 设置支付结果监听器
     *
     * @param listener
     */
    public void setOnPayListener(OnPayListener listener) {
        this.listener = listener;
    }

    /*********************优惠券**********************/

    /**
     * 根据类型获取优惠券信息
     */
    private void getCouponData() {
        int mType;
        // Maps the purchase type to the coupon query type: BUY_ALBUM_GAME to 1, BUY_COLUMN to 3,
        // and every other value to 0.
        if (type == BUY_ALBUM_GAME) {
            mType = 1;
        } else if (type == BUY_COLUMN) {
            mType = 3;
        } else {
            mType = 0;
        }

        DirectRequestApiManager.init().addSubscriptionStr(
                BaseClient.getRetrofitNew().create(FindNewApi.class).getReceived(albumId, mType),
                new HttpStrResultSubscriber() {
            @Override
            public void onSuccess(HttpStrResult data) {
                // A response that is empty, or that arrives while the dialog is not showing, is
                // dropped. In that case no coupon is applied and finalPrice stays at the full
                // price.
                if (TextUtils.isEmpty(data.data) || !isShowing()) return;
                List<CouponsBean.RowsDto> list = GsonUtils.init().fromJsonArray(data.data, CouponsBean.RowsDto.class);
                setCouponData(list);
            }

            @Override
            public void onFailure(int code, Throwable t) {
            }
        });
    }

    /**
     * Only the first coupon in the list is used. Its face value is subtracted from price as a
     * BigDecimal, converted to cents and clamped to at least 1. With price 19.9 and a 5 coupon the
     * result is 1490 and the button reads 14.90; a 30 coupon gives -1010, which is clamped to 1
     * and shown as 0.01.
     */
    private void setCouponData(List<CouponsBean.RowsDto> list) {
        if (list != null && !list.isEmpty()) {
            CouponsBean.RowsDto dto = list.get(0);
            tvCoupon.setText(String.format("无门槛减%s元", dto.getPrice()));
            line.setVisibility(View.VISIBLE);
            llCoupon.setVisibility(View.VISIBLE);
            couponId = dto.getCouponId();
            double result = Math.max(BigDecimal.valueOf(price)
                    .subtract(BigDecimal.valueOf(Double.parseDouble(dto.getPrice())))
                    .multiply(new BigDecimal(100)).doubleValue(), 1);
            // The cast drops any fraction of a cent.
            finalPrice = (int) result;
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMinimumFractionDigits(2);
            payBtn.setText(String.format("立即支付（%s元）", formatter.format(result / 100)));
        }
    }

    /*********************支付**********************/

    /**
     * 获取订单信息
     */
    private void getPayOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", title);
        // amount is the sum charged after the coupon and totalFee is the undiscounted price, both
        // in cents.
        map.put("amount", finalPrice);
        map.put("totalFee", BigDecimal.valueOf(price).multiply(new BigDecimal(100)).intValue());
        map.put("goodsId", albumId);
        // Server order type derived from type; BUY_ALBUM, BUY_CULTURE and any unlisted value stay
        // at "0".
        String orderType = "0";
        if (type == BUY_STUDY_BAG) {
            orderType = "1";
        } else if (type == BUY_NEW_PKG) {
            orderType = "2";
        } else if (type == BUY_ALBUM_GAME) {
            orderType = "3";
        } else if (type == BUY_ACCOM_CURR) {
            orderType = "5";
        } else if (type == BUY_ACCOM_ALL) {
            orderType = "6";
        } else if (type == BUY_COLUMN) {
            orderType = "7";
        } else if (type == BUY_VIP) {
            orderType = "8";
        }
        map.put("orderType", orderType);
        if (couponId != -100) {
            map.put("couponId", couponId);
        }

        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofitJson().create(FindNewApi.class).payAlbumOrder(map),
                new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                PayOrderBean bean = GsonUtils.init().fromJsonObject(data.toString(), PayOrderBean.class);

                // A null order, or a dialog closed in the meantime, stops the flow; the button is
                // re-enabled so the user can try again.
                if (bean == null || !isShowing()) {
                    payBtn.setEnabled(true);
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                // orderId is kept on the dialog because both success handlers pass it to the
                // goods-address screen.
                orderId = bean.getOrderId();
                map.put("orderId", orderId);
                // channel carries the selected payMethod; albumPay reads it back from this map to
                // choose the wallet call.
                map.put("channel", payMethod);
                map.put("device", 1);
                map.put("tradeType", 1);

                albumPay(map);
            }

            @Override
            public void onFailure(int code, Throwable t) {
                if (isShowing()) {
                    payBtn.setEnabled(true);
                    ToastUtils.getInstance().showShortToast("订单获取失败");
                }
            }
        });
    }

    /**
     * 支付
     *
     * @param map
     */
    private void albumPay(HashMap<String, Object> map) {
        // Requests the channel-specific payment payload and passes its string form to PayManager
        // for WeChat or Alipay; any other channel value leads to no call. The outcome arrives
        // later through the PaymentListener registered in setListener.
        DirectRequestApiManager.init().addSubscriptionFour(
                BaseClient.getRetrofitJson().create(FindNewApi.class).payAlbum(map),
                new HttpResultSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (WECHAT_PAY.equals(map.get("channel"))) {
                    PayManager.init(mContext).goToWeChatPay(mContext, data.toString());
                } else if (ALIPAY_PAY.equals(map.get("channel"))) {
                    PayManager.init(mContext).goToAliPay(mContext, data.toString());
                }
            }

            @Override
            public void onFailure(int code, Throwable t) {
                // Failures after the dialog is hidden are ignored, so the button state and toast
                // are only updated while it is visible.
                if (isShowing()) {
                    payBtn.setEnabled(true);
                    ToastUtils.getInstance().showShortToast("购买失败");
                }
            }
        });
    }
}
