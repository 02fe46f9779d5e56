/*
 * Sends a GetDataClient request built from a type code and a parameter map, bound to mActivity,
 * and passes the outcome to the contract view. Both request methods share the same client and
 * failure path. getData delivers the reply parsed as a JsonObject, while getBodyData delivers the
 * whole HttpResult wrapper, so which onSuccess overload the view receives depends on the method
 * called. Failures reach the view as a code plus the exception message.
 */
package com.garrenex.master.play.presenter;

import com.garrenex.master.appcommon.contract.GetDataContract;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.play.client.GetDataClient;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Map;

public class GetDataPresenter extends BasePresenter<GetDataContract.V> implements GetDataContract.P {

    public GetDataPresenter(GetDataContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
    }

    public GetDataPresenter(GetDataContract.V view, RxFragment fragment) {
        super(view, fragment);
    }


    @Override
    public void getData(int type, Map<String, Object> params) {
        // A new client is built on every call, so each request carries its own params and type and
        // nothing is kept between calls.
        GetDataClient getDataClient = new GetDataClient(params, type);
        getDataClient.bind(mActivity).getNetObservable()
                .subscribeWith(new HttpResultSubscriber<JsonObject>(mActivity) {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        // Throwable.getMessage can return null, so the view's onFail must accept a
                        // null message.
                        mView.onFail(code, e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        mView.onSuccess(result);
                    }
                });
    }

    /**
     * Sends the same request as getData, but the subscriber receives the unparsed HttpResult
     * envelope and hands that to the view.
     */
    public void getBodyData(int type, Map<String, Object> params) {
        GetDataClient getDataClient = new GetDataClient(params, type);
        getDataClient.bind(mActivity).getNetObservable()
                .subscribeWith(new HttpSubscriber(mActivity) {
            @Override
            public void onFailure(int code, Throwable e) {
                mView.onFail(code, e.getMessage());
            }

            @Override
            public void onSuccess(HttpResult result) {
                mView.onSuccess(result);
            }
        });
    }
}
