/*
 * Loads an album's course detail and claims a coupon for the user, handing each server reply to
 * the view. Both methods build a Retrofit call from FindNewApi and register it with
 * DirectRequestApiManager, together with an anonymous subscriber whose onSuccess and onFailure
 * forward to the view. The album request uses the getRetrofitNew client and arrives as a raw
 * JsonObject. The coupon request uses the getRetrofitJson client and a message-style result. No
 * state is kept between calls, so either method can be called at any point after construction.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.contract.AlbumDetailContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class AlbumDetailPresenter extends BasePresenter<AlbumDetailContract.V> implements AlbumDetailContract.P {

    /**
     * 构造函数
     *
     * @param view     view
     * @param activity activity
     */
    public AlbumDetailPresenter(AlbumDetailContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
    }
    /**
     * 拉专辑下课程数据
     */
    public void getAlbumData(Map<String, Object> map) {
        // The caller's map is sent unchanged as the request parameters. The JsonObject reaches the
        // view without parsing, and onFail gets only the exception message, not the exception
        // itself.
        DirectRequestApiManager.init().
                addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).getAlbumDetail(map), new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        mView.onFail(code, e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        mView.onSuccess(result);
                    }
                });
    }

    public void receiveCoupon(String couponId) {
        // The request carries exactly one parameter, couponId, built here from the caller's id.
        Map<String, Object> param = new HashMap<>();
        param.put("couponId", couponId);
        // Unlike getAlbumData, both callbacks check mView for null first, so a reply that arrives
        // after the view reference is gone is dropped.
        DirectRequestApiManager.init().
                addSubscriptionThree(BaseClient.getRetrofitJson().create(FindNewApi.class).receiveCoupon(param), new HttpMsgResultSubscriber() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        if (mView != null) {
                            mView.onCouponFail(code);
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
