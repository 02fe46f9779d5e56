/*
 * Requests an event's coupon list from FindNewApi. It hands the JSON result or the failure to the
 * view held by BasePresenter. The view is reached only through the two subscriber callbacks.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.contract.CouponEventContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class CouponEventPresenter extends BasePresenter<CouponEventContract.V> implements CouponEventContract.P {


    public CouponEventPresenter(CouponEventContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
    }

    @Override
    public void getEventCouponList(int id) {
        // The Flowable is handed to DirectRequestApiManager together with the subscriber. The
        // result therefore arrives later, through onFailure or onSuccess, and not as a return
        // value.
        DirectRequestApiManager.init()
            .addSubscription(
                    BaseClient.getRetrofitNew().create(FindNewApi.class).getEventCouponList(id)
                , new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable t) {
                        // Both callbacks skip the view when mView is null, so a response with no
                        // view attached is dropped.
                        if (mView != null)
                            mView.onFail(code,t.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        if (mView != null)
                            mView.onSuccess(jsonObject);
                    }
                });
    }
}
