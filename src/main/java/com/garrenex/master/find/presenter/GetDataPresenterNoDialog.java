/*
 * Runs a request chosen by a flag and parameter map, from an activity or a fragment, as
 * GetDataPresenter does. getData and getBodyData both build a GetDataClient bound to mActivity and
 * deliver a JsonObject or an HttpResult to the view, with failures as a code plus a message. There
 * is no album list method here.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.contract.GetDataContract;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.find.client.GetDataClient;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Map;

public class GetDataPresenterNoDialog extends BasePresenter<GetDataContract.V> implements GetDataContract.P {

    public GetDataPresenterNoDialog(GetDataContract.V v, RxAppCompatActivity activity) {
        super(v, activity);
    }

    public GetDataPresenterNoDialog(GetDataContract.V v, RxFragment mFragment) {
        super(v, mFragment);
    }

    @Override
    public void getData(int flag,Map<String, Object> data) {
        // The extra false argument to HttpResultSubscriber is the only difference from
        // GetDataPresenter.getData.
        new GetDataClient(data,flag).bind(mActivity).getNetObservable().subscribeWith(new HttpResultSubscriber<JsonObject>(mActivity,false) {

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
        // HttpSubscriber gets mActivity with no flag, so this path is set up exactly like
        // GetDataPresenter.getBodyData.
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
}
