/*
 * Fetches one coupon's detail and claims a coupon, and reports both back to the bound view. Each
 * method builds a FindNewApi call and hands it to DirectRequestApiManager with an anonymous
 * subscriber whose callbacks forward the result to mView. Every callback checks mView for null
 * first, so a response that arrives after the view is released is dropped instead of dereferenced.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.contract.CouponDetailContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

public class CouponDetailPresenter extends BasePresenter<CouponDetailContract.V> implements CouponDetailContract.P {
    public CouponDetailPresenter(CouponDetailContract.V v, RxAppCompatActivity mActivity) {
        super(v, mActivity);
    }

    @Override
    public void getCouponsDetail(String id) {
        // The detail call uses getRetrofitNew with a JsonObject payload, so success hands the raw
        // JSON to the view without parsing it here.
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).getReceivedDetail(id), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                if (mView != null) {
                    mView.onFail(code,e.getMessage());
                }
            }

            @Override
            public void onSuccess(JsonObject data) {
                if (mView != null) {
                    mView.onSuccess(data);
                }
            }
        });
    }

    @Override
    public void receiveCoupon(String id) {
        // The claim request sends this map as a JSON body, which is why it goes through
        // getRetrofitJson; couponId is its only key.
        HashMap<String,Object> params =new HashMap<>();
        params.put("couponId",id);
        DirectRequestApiManager.init().addSubscriptionThree(BaseClient.getRetrofitJson().create(FindNewApi.class).receiveCoupon(params), new HttpMsgResultSubscriber() {
            @Override
            public void onFailure(int code, Throwable e) {
                if(mView!=null){
                    // Only the code is passed on failure, not the throwable's message as in the
                    // detail request.
                    mView.onCouponFail(code);
                }
            }

            @Override
            public void onSuccess(HttpMsgResult result) {
                if(mView!=null){
                    mView.onCouponSuccess(result);
                }
            }
        });
    }
}
