/*
 * Sends a caller-built parameter map through GetDataClient, where the integer type selects the
 * request. getData delivers the parsed JsonObject to the view, and getBodyData delivers the whole
 * HttpResult. Both report failures through the same onFail with the error code and message.
 */
package com.garrenex.master.mine.presenter;

import com.garrenex.master.appcommon.contract.GetDataContract;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.mine.client.GetDataClient;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

public class GetDataPresenter extends BasePresenter<GetDataContract.V>
        implements GetDataContract.P {

    public GetDataPresenter(GetDataContract.V mView, RxAppCompatActivity act) {
        super(mView, act);
    }

    @Override
    public void getData(int type, Map<String, Object> map) {
        // The subscriber is built without the activity, unlike the presenters that pass mActivity
        // to it.
        new GetDataClient(map, type)
                .bind(mActivity)
                .getNetObservable()
                .subscribeWith(new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        mView.onFail(errCode, e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject data) {
                        mView.onSuccess(data);
                    }
                });
    }

    /**
     * Not a contract override, so callers need a GetDataPresenter reference; use it when the view
     * needs the full HttpResult rather than just the parsed body.
     */
    public void getBodyData(int type, Map<String, Object> map) {
        new GetDataClient(map, type)
                .bind(mActivity)
                .getNetObservable()
                .subscribeWith(new HttpSubscriber() {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        mView.onFail(errCode, e.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpResult data) {
                        mView.onSuccess(data);
                    }
                });
    }
}
