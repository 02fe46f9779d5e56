/*
 * Issues the purchased-courses request and hands its outcome to the view. getData builds a
 * PurchasedClient from the given map, passes the fragment to bind and subscribes. It then forwards
 * the JSON to onSuccess, or the error code and the exception message to onFail.
 */
package com.garrenex.master.purchased.presenter;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.purchased.client.PurchasedClient;
import com.garrenex.master.purchased.contract.PurchasedContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Map;

public class PurchasedPresenter extends  BasePresenter<PurchasedContract.V> implements PurchasedContract.P{
    public PurchasedPresenter(PurchasedContract.V mView, RxFragment mFragment) {
        super(mView, mFragment);
    }

    @Override
    public void getData(Map<String, Object> map) {
        PurchasedClient client = new PurchasedClient(map);
        client.bind(mFragment).getNetObservable().subscribeWith(new HttpResultSubscriber<JsonObject>(mFragment.getContext()) {
            @Override
            public void onSuccess(JsonObject json) {
                mView.onSuccess(json);
            }

            @Override
            public void onFailure(int errorCode, Throwable ex) {
                // getMessage() can return null, so onFail may receive a null msg.
                mView.onFail(errorCode,ex.getMessage());
            }
        });
    }


}
