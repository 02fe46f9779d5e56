/*
 * Runs a request chosen by a flag and a parameter map and returns the result to GetDataContract.V,
 * from either an activity or a fragment. getData and getBodyData both go through GetDataClient
 * bound to mActivity and differ only in the subscriber: one delivers the JSON data, the other the
 * whole HttpResult. getClassicListData skips GetDataClient and calls the album list endpoint
 * directly. All three report failure as a code plus a message.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.contract.GetDataContract;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.client.GetDataClient;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Map;

public class GetDataPresenter extends BasePresenter<GetDataContract.V> implements GetDataContract.P {

    public GetDataPresenter(GetDataContract.V v, RxAppCompatActivity activity) {
        super(v, activity);
    }

    public GetDataPresenter(GetDataContract.V v, RxFragment mFragment) {
        super(v, mFragment);
    }

    @Override
    public void getData(int flag,Map<String, Object> data) {
        // mActivity alone is passed to HttpResultSubscriber, whereas GetDataPresenterNoDialog adds
        // false as a second argument.
        new GetDataClient(data,flag).bind(mActivity).getNetObservable().subscribeWith(new HttpResultSubscriber<JsonObject>(mActivity) {

            @Override
            public void onFailure(int code, Throwable e) {
                mView.onFail(code,e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject data) {
                mView.onSuccess(data);
            }
        });
    }

    public void getBodyData(int flag,Map<String, Object> data) {
        // HttpSubscriber yields the full HttpResult, so the view receives the wrapper object
        // rather than a JsonObject.
        new GetDataClient(data,flag).bind(mActivity).getNetObservable().subscribeWith(new HttpSubscriber(mActivity) {

            @Override
            public void onFailure(int code, Throwable e) {
               mView.onFail(code,e.getMessage());

            }

            @Override
            public void onSuccess(HttpResult result) {
                mView.onSuccess(result);
            }
        });
    }

    public void getClassicListData(Map<String, Object> data) {
        // Unlike the other two methods, this request is not bound to mActivity and its subscriber
        // gets no activity.
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).getAlbumList(data), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                mView.onFail(code,e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject data) {
                mView.onSuccess(data);
            }
        });
    }
}
