package com.garrenex.masterphone.payshare.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.masterphone.payshare.listener.PaymentListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付管理: hands a server-signed order to Alipay or WeChat pay and reports the outcome to the
 * payment listener (支付宝 resultStatus 9000 paid, 6001 cancelled, anything else failed).
 */
public class PayManager {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static PayManager payManager;

    private PaymentListener paymentListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PayManager init(Context context) {
        if (payManager == null) {
            payManager = new PayManager();
        }
        return payManager;
    }

    public void setPaymentListener(PaymentListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    /**
     * 支付宝支付. PayTask blocks until Alipay answers, so it runs off the main thread.
     */
    public void goToAliPay(Context context, String orderInfo) {
        final Activity activity = (Activity) context;
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            mainHandler.post(() -> dispatch(status));
        }).start();
    }

    /**
     * 微信支付: data is the server's pay order (appid, partnerid, prepayid, package, noncestr,
     * timestamp, sign). WeChat answers through its pay callback activity.
     */
    public void goToWeChatPay(Context context, String data) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.getInstance().showToast("请先安装微信");
            dispatch(null);
            return;
        }
        JsonObject order = JsonParser.parseString(data).getAsJsonObject();
        PayReq req = new PayReq();
        req.appId = order.get("appid").getAsString();
        req.partnerId = order.get("partnerid").getAsString();
        req.prepayId = order.get("prepayid").getAsString();
        req.packageValue = order.get("package").getAsString();
        req.nonceStr = order.get("noncestr").getAsString();
        req.timeStamp = order.get("timestamp").getAsString();
        req.sign = order.get("sign").getAsString();
        api.registerApp(req.appId);
        if (!api.sendReq(req)) {
            dispatch(null);
        }
    }

    private void dispatch(String resultStatus) {
        if (paymentListener == null) {
            return;
        }
        if ("9000".equals(resultStatus)) {
            paymentListener.paySuccess();
        } else if ("6001".equals(resultStatus)) {
            paymentListener.payCancel();
        } else {
            paymentListener.payError();
        }
    }
}
