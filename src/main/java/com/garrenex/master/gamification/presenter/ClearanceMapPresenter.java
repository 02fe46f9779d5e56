/*
 * Drives a game map screen with two independent requests. gameMapDetail fetches the map and parses
 * it into GameMapBean, while receiveCoupon claims a coupon and reports the bare result. The map
 * request uses getRetrofitNew with a JsonObject subscriber, and the coupon request uses
 * getRetrofitJson with an HttpMsgResult subscriber registered through addSubscriptionThree. Their
 * callbacks go to separate view methods, so a coupon outcome never reaches onSuccess or onFail.
 */
package com.garrenex.master.gamification.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.gamification.GamificationApi;
import com.garrenex.master.gamification.bean.GameMapBean;
import com.garrenex.master.gamification.contract.ClearanceMapContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import java.util.HashMap;

public class ClearanceMapPresenter extends BasePresenter<ClearanceMapContract.V> implements ClearanceMapContract.P {

    public ClearanceMapPresenter(ClearanceMapContract.V view, RxAppCompatActivity act) {
        super(view, act);
    }

    @Override
    public void gameMapDetail(String id) {
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(GamificationApi.class)
                .gameMapDetail(id), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable throwable) {
                // A map failure is toasted and also passed to the view with its code and message.
                ToastUtils.getInstance().showToast(throwable.getMessage());
                mView.onFail(code,throwable.getMessage());
            }

            @Override
            public void onSuccess(JsonObject o) {
                // The response object is serialized to a string and parsed again into GameMapBean
                // before the view gets it.
                GameMapBean bean = GsonUtils.init().fromJsonObject(String.valueOf(o),GameMapBean.class);
                mView.onSuccess(bean);
            }
        });
    }

    @Override
    public void receiveCoupon(String couponId) {
        // The coupon id travels as the single entry of a body map keyed couponId; a null id is
        // still stored, since HashMap accepts null values.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("couponId", couponId);

        Flowable<HttpMsgResult> flowable = BaseClient.getRetrofitJson().create(FindNewApi.class).receiveCoupon(params);
        DirectRequestApiManager.init().addSubscriptionThree(flowable, new HttpMsgResultSubscriber() {
            @Override
            public void onFailure(int i, Throwable e) {
                // Unlike the map callbacks, the coupon callbacks check mView for null before use.
                // On failure they pass only the code, and no toast is shown.
                if (mView != null) {
                    mView.onCouponFail(i);
                }
            }

            @Override
            public void onSuccess(HttpMsgResult result) {
                if (mView != null) {
                    mView.onCouponSuccess(result);
                }
            }
        });
    }
}
