/*
 * Backs the account balance screen: it fetches the balance, creates a pay order and submits a
 * payment, each through DirectRequestApiManager. The balance comes from the JSON body parsed into
 * UserBalanceBean, the pay order result is passed on as a raw JsonObject, and the payment result
 * as its string form. All three failures go to the same getBalanceDataFail callback, so the view
 * can tell them apart only by code and message.
 */
package com.garrenex.master.mine.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.mine.MineNewApi;
import com.garrenex.master.mine.bean.UserBalanceBean;
import com.garrenex.master.mine.contract.MyAccountContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

public class MyAccountPresenter extends BasePresenter<MyAccountContract.V>
        implements MyAccountContract.P {

    public MyAccountPresenter(MyAccountContract.V mView, RxAppCompatActivity act) {
        super(mView, act);
    }

    @Override
    public void getBalanceData() {
        // The balance request uses the getRetrofitNew client, while the two order calls below use
        // getRetrofitJson with the caller's map.
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofitNew().create(MineNewApi.class)
                        .getBalanceData(),
                new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        mView.getBalanceDataFail(errCode, e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject bean) {
                        // The body is serialised back to a string and parsed into UserBalanceBean
                        // before the view sees it.
                        UserBalanceBean data = GsonUtils.init()
                                .fromJsonObject(bean.toString(),UserBalanceBean.class);
                        mView.getBalanceDataSuccess(data);
                    }
                });
    }

    @Override
    public void getPayOrderApi(Map<String, Object> map) {
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofitJson().create(MineNewApi.class)
                        .getPayOrderApi(map),
                new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        // A failed pay-order request reports through getBalanceDataFail rather
                        // than a callback of its own.
                        mView.getBalanceDataFail(errCode, e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject data) {
                        mView.getPayOrderSuccess(data);
                    }
                });
    }

    @Override
    public void goPaymentApi(Map<String, Object> map) {
        // Registered with addSubscriptionFour and an Object result type; success hands the view
        // data.toString(), so the view receives text whatever type the body was parsed to.
        DirectRequestApiManager.init().addSubscriptionFour(
                BaseClient.getRetrofitJson().create(MineNewApi.class)
                        .paymentOrderApi(map),
                new HttpResultSubscriber<Object>() {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        mView.getBalanceDataFail(errCode, e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        mView.goPaymentSuccess(data.toString());
                    }
                });
    }
}
