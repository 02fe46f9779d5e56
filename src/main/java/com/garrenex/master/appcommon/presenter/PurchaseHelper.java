/*
 * Sells a course, package or game for the in-app balance: it checks the balance over the network,
 * then shows a confirm dialog or a low-balance dialog, and places the order on confirmation. Calls
 * flow from a showBuyDialog overload to checkXueBei (the balance request), on to showPayDialog,
 * showSearchBuy or showBuyFailDialog, and from a confirm click to xueBeiPay. One shared instance
 * holds the latest BuyListener, PayListener and dismiss listener, so a new call replaces what
 * earlier callers set. Each step also posts a PurchaseClickEvent tagged with a screen name: code 0
 * on confirm, 1 on low balance or a failed order, and 2 on success.
 */
package com.garrenex.master.appcommon.presenter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.TopicRemindDialog;
import com.garrenex.master.appcommon.event.BuySuccessEvent;
import com.garrenex.master.appcommon.event.PurchaseClickEvent;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.support.EventBus;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class PurchaseHelper {
    /**
     * Marks "no coupon". Any value that is not positive is left out of the order request, so this
     * value never reaches the server.
     */
    public static final int BUY_COUPON = -100;
    public static final int BUY_ALBUM = 1;
    /**
     * The buyType values pick both the event name in checkXueBei and the orderType in xueBeiPay.
     */
    public static final int BUY_SRUDY_BAG = 2;
    public static final int BUY_CULTURE = 3;
    public static final int BUY_NEWPKG = 4;
    public static final int BUY_ALBUM_GAME = 5;
    /**
     * Holds the listener from the latest BuyListener call. showSearchBuy reads both listener
     * fields instead of taking parameters.
     */
    private BuyListener buyListener;
    private PayListener payListener;
    /**
     * The shared instance made by init; all callers share its listener fields.
     */
    private static PurchaseHelper purchaseHelper;

    /**
     * Double-checked locking creates the instance once, on first use.
     */
    public static PurchaseHelper init() {
        if (purchaseHelper == null) {
            synchronized (PurchaseHelper.class) {
                if (purchaseHelper == null) {
                    purchaseHelper = new PurchaseHelper();
                }
            }
        }
        return purchaseHelper;
    }

    /**
     * Within this class, onPaySuccesss always gets null, and a failed order shows a toast and
     * posts an event without calling onPayFail.
     */
    public interface PayListener {
        void onPaySuccesss(JsonObject jsonBuyInfo);

        void onPayFail(int errorCode, String msg);
    }

    public interface BuyListener {
        void onBuySuccesss(JsonObject jsonBuyInfo);
    }

    /**
     * 只关心购买成功的PayListener
     */
    public interface OnPurChaseCallback extends PayListener {
        /**
         * Gets the same object that was passed to onPaySuccesss, which is null when the call comes
         * from xueBeiPay.
         */
        void purChaseSuccess(Object orderId);

        @Override
        default void onPaySuccesss(JsonObject jsonBuyInfo) {
            purChaseSuccess(jsonBuyInfo);
        }

        @Override
        default void onPayFail(int errorCode, String msg) {
        }
    }

    /**
     * The listener is stored before the price check, so even an empty price replaces the stored
     * listener. The empty countNum sends the flow to showPayDialog.
     */
    public void showBuyDialog(Activity act, String price, int coupon_id, String saleToken, BuyListener msgListener, int buyType) {
        this.buyListener = msgListener;
        if (TextUtils.isEmpty(price)) {
            return;
        }
        checkXueBei(act, price, coupon_id, saleToken, msgListener, null, buyType, "");
    }

    /**
     * Same as the BuyListener variant, but stores and passes the PayListener instead.
     */
    public void showBuyDialog(Activity act, String price, int coupon_id, String saleToken, PayListener payListener, int buyType) {
        this.payListener = payListener;
        if (TextUtils.isEmpty(price)) {
            return;
        }
        checkXueBei(act, price, coupon_id, saleToken, null, payListener, buyType, "");
    }

    /** Without a coupon: the album, package or column saleToken at its full price. */
    public void showBuyDialog(Activity act, String price, String saleToken, BuyListener msgListener, int buyType) {
        showBuyDialog(act, price, BUY_COUPON, saleToken, msgListener, buyType);
    }

    /**
     * Full-price PayListener variant, with BUY_COUPON standing for "no coupon".
     */
    public void showBuyDialog(Activity act, String price, String saleToken, PayListener payListener, int buyType) {
        showBuyDialog(act, price, BUY_COUPON, saleToken, payListener, buyType);
    }

    /**
     * A non-empty countNum leads to showSearchBuy, with buyType fixed to BUY_ALBUM. An empty
     * countNum falls back to showPayDialog.
     */
    public void showBuyDialog(Activity act, String price, String countNum, String saleToken, BuyListener msgListener) {
        this.buyListener = msgListener;
        if (TextUtils.isEmpty(price)) {
            return;
        }
        checkXueBei(act, price, BUY_COUPON, saleToken, msgListener, null, BUY_ALBUM, countNum);
    }

    /**
     * Runs asynchronously: nothing is shown until the balance response arrives. A failed request
     * ends with a toast only.
     */
    private void checkXueBei(Activity act, final String price, final int coupon_id, final String saleToken, final BuyListener msgListener, final PayListener payListener, final int buyType, final String countNum) {
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(CommonApi.class).getBalanceData(), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int errorCode, Throwable e) {
                ToastUtils.getInstance().showToast("学贝余额查询失败");
            }

            @Override
            public void onSuccess(JsonObject result) {
                String coinBalance = result.get("coinBalance").toString();
                if (TextUtils.isEmpty(coinBalance)) {
                    return;
                }
                // BUY_ALBUM, BUY_ALBUM_GAME and any other buyType keep this default tag. Every
                // event and dialog in this flow passes the tag on.
                String name = "act_album_detail";
                if (buyType == PurchaseHelper.BUY_SRUDY_BAG) {
                    name = "act_study_bag";
                }
                if (buyType == PurchaseHelper.BUY_CULTURE) {
                    name = "act_evalution_web_view";
                }
                if (buyType == PurchaseHelper.BUY_NEWPKG) {
                    name = "act_newgiftpkg";
                }
                // balance is in cents, price in yuan
                if (Double.parseDouble(coinBalance) >= Double.parseDouble(price) * 100) {
                    if (TextUtils.isEmpty(countNum)) {
                        showPayDialog(act, price, coupon_id, saleToken, msgListener, payListener, buyType, name);
                    } else {
                        showSearchBuy(act, price, countNum, saleToken, buyType, name);
                    }
                } else {
                    // The low-balance case posts code 1 before the dialog opens.
                    EventBus.getInstance().post(new PurchaseClickEvent(name, 1));
                    showBuyFailDialog(act, price);
                }
            }
        });
    }

    /**
     * Runs on every dismissal of any of the three dialogs, through postDismissListener.
     */
    onDismissListener onDismissListener;

    public interface onDismissListener {
        void onDismiss();
    }

    /**
     * The colour span covers only the price text. The fixed prefix is 8 characters long, so price
     * "12" gets colour on characters 8 to 10.
     */
    private void showPayDialog(Activity act, String price, int coupon_id, String saleToken, BuyListener msgListener, PayListener payListener, int buyType, final String name) {
        //中间文本
        StringBuffer msg = new StringBuffer();
        msg.append("购买课程需要支付").append(price).append("元，\n是否确认购买？");

        Spannable span = new SpannableString(msg.toString());
        span.setSpan(new ForegroundColorSpan(act.getResources().getColor(R.color.tt_colorful)), "购买课程需要支付".length(), "购买课程需要支付".length() + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TopicRemindDialog topicRemindDialog = new TopicRemindDialog(act, 2);
        topicRemindDialog.setDialogData(R.mipmap.pic_payment, "购买课程", span, "取消", "确认");
        topicRemindDialog.showAnimY(2);
        topicRemindDialog.setOnDismissListener(dialog -> postDismissListener());
        // Confirm goes on to the order only when the login check returns false. Cancel, or a
        // pending login, dismisses the dialog. A confirm that goes through leaves the dialog open.
        topicRemindDialog.setDialogClickCallBack(clickType -> {
            if (!clickType.equals("cancel") && !UserHelper.init().noLoginToSelectLogin()) {
                EventBus.getInstance().post(new PurchaseClickEvent(name, 0));
                xueBeiPay(coupon_id, saleToken, msgListener, payListener, buyType, name);
            } else {
                topicRemindDialog.dismiss();
            }
        });
    }

    /**
     * Shows the lesson count and price, each coloured in the builder that the dialog shows.
     */
    public void showSearchBuy(Activity act, String price, String countNum, String saleToken, int buyType, final String name) {

        //中间文本
        StringBuffer msg = new StringBuffer();
        msg.append("该课程为付费课程").append("\n").append("共").append(countNum).append("课，需支付").append(price).append("学贝，").append("\n是否确认购买？");

        SpannableString span = new SpannableString(msg.toString());
        span.setSpan(new ForegroundColorSpan(act.getResources().getColor(R.color.tt_red)), "该课程为付费课程".length() + "\n".length() + "共".length(), "该课程为付费课程".length() + "\n".length() + "共".length() + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //课时
        SpannableStringBuilder spanctbuilder = new SpannableStringBuilder(msg);
        // The offsets count the 8-character prefix, the newline and one character before countNum.
        // With countNum "12" and price "30", the count covers characters 10 to 12, and the price
        // starts after the 5-character middle text, covering 17 to 19.
        spanctbuilder.setSpan(new ForegroundColorSpan(act.getResources().getColor(R.color.tt_red)), "该课程为付费课程".length() + "\n".length() + "共".length(), "该课程为付费课程".length() + "\n".length() + "共".length() + countNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //学贝
        spanctbuilder.setSpan(new ForegroundColorSpan(act.getResources().getColor(R.color.tt_red)), "该课程为付费课程".length() + "\n".length() + countNum.length() + "共".length() + "课，需支付".length(), "该课程为付费课程".length() + "\n".length() + countNum.length() + "共".length() + "课，需支付".length() + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        TopicRemindDialog topicRemindDialog = new TopicRemindDialog(act, 2);
        topicRemindDialog.setDialogData(R.mipmap.pic_payment, "购买课程", spanctbuilder, "了解课程", "确认");
        topicRemindDialog.showAnimY(2);
        topicRemindDialog.setOnDismissListener(dialog -> postDismissListener());
        // The "cancel" button here opens the album detail page for saleToken and leaves the dialog
        // open. Confirm checks login, then orders without a coupon.
        topicRemindDialog.setDialogClickCallBack(clickType -> {
            if (clickType.equals("cancel")) {
                ARouter.getInstance().build("/find/album/detail")
                        .withString("album_token", saleToken)
                        .navigation();
            } else {
                if (UserHelper.init().noLoginToSelectLogin()) {
                    topicRemindDialog.dismiss();
                    return;
                }
                EventBus.getInstance().post(new PurchaseClickEvent(name, 0));
                xueBeiPay(BUY_COUPON, saleToken, buyListener, payListener, buyType, name);
            }
        });
    }


    /**
     * orderType is "1" for buyType 2, 3 and 4, "3" for 5, and "0" for anything else.
     */
    private void xueBeiPay(int coupon_id, String saleToken, BuyListener msgListener, PayListener payListener, int buyType, final String name) {
        Map<String, Object> params = new HashMap<>();
        String orderType;
        if (buyType == BUY_SRUDY_BAG || buyType == BUY_CULTURE || buyType == BUY_NEWPKG) {
            orderType = "1";//学习包
        } else if (buyType == BUY_ALBUM_GAME) {
            orderType = "3";//小游戏
        } else { //BUY_ALBUM
            orderType = "0";//付费精品课程
        }
        params.put("device", "1");//设备类型
        params.put("goodsId", saleToken);
        params.put("orderType", orderType);
        // couponId is sent only for positive ids, so BUY_COUPON and 0 are left out.
        if (coupon_id > 0) {
            params.put("couponId", coupon_id);
        }
        DirectRequestApiManager.init().addSubscriptionThree(BaseClient.getRetrofitJson().create(CommonApi.class).xueBeiPay(params), new HttpMsgResultSubscriber() {
            @Override
            public void onFailure(int errorCode, Throwable e) {
                // A failed order posts code 1 and shows the error code; no listener is called.
                EventBus.getInstance().post(new PurchaseClickEvent(name, 1));

                ToastUtils.getInstance().showToast("购买失败码：" + errorCode);
            }

            @Override
            public void onSuccess(HttpMsgResult result) {
                // A successful order shows a toast, posts code 2 and a BuySuccessEvent carrying
                // saleToken, then calls each listener that is set, passing null. The dialog is not
                // dismissed here.
                ToastUtils.getInstance().showToast("购买成功");

                EventBus.getInstance().post(new PurchaseClickEvent(name, 2));

                EventBus.getInstance().post(new BuySuccessEvent("xueBeiPay", saleToken));

                if (msgListener != null) {
                    msgListener.onBuySuccesss(null);
                }

                if (payListener != null) {
                    payListener.onPaySuccesss(null);
                }
            }
        });
    }

    /**
     * Uses the same price colouring as showPayDialog. Only the "confirm" button has an action: it
     * dismisses the dialog and opens the account page.
     */
    public void showBuyFailDialog(Activity act, String price) {
        StringBuffer msg = new StringBuffer();
        msg.append("购买课程需要支付").append(price).append("元，\n学贝余额不足，请充值后再购买");
        Spannable span = new SpannableString(msg.toString());
        span.setSpan(new ForegroundColorSpan(act.getResources().getColor(R.color.tt_colorful)), "购买课程需要支付".length(), "购买课程需要支付".length() + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TopicRemindDialog topicRemindDialog = new TopicRemindDialog(act, 2);
        topicRemindDialog.setDialogData(R.mipmap.pic_payment_fail, "学贝不足", span, "取消", "去充值");
        topicRemindDialog.showAnimY(2);
        topicRemindDialog.setOnDismissListener(dialog -> postDismissListener());
        topicRemindDialog.setDialogClickCallBack(clickType -> {
            if (clickType.equals("confirm")) {
                topicRemindDialog.dismiss();
                ARouter.getInstance().build("/mine/account")
                        .navigation();
            }
        });
    }

    /**
     * Stored on the shared instance, so it covers dialogs opened later by any caller, until
     * another listener replaces it.
     */
    public void setOnDismissListener(onDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private void postDismissListener() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

}
