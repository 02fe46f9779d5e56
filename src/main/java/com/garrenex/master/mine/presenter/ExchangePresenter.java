/*
 * Redeems a code through two endpoints. exchange posts the caller's map to the redeem-code API
 * through DirectRequestApiManager and reports the server's message. exchangeOld sends the map
 * through GetDataClient with type 3 and passes back the whole HttpResult. Each path reports
 * failures to its own view callback with the error code and message.
 */
package com.garrenex.master.mine.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.mine.MineNewApi;
import com.garrenex.master.mine.client.GetDataClient;
import com.garrenex.master.mine.contract.ExchangeContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

public class ExchangePresenter extends BasePresenter<ExchangeContract.V>
        implements ExchangeContract.P {

    public ExchangePresenter(ExchangeContract.V mView, RxAppCompatActivity act) {
        super(mView, act);
    }

    @Override
    public void exchange(Map<String, Object> map) {
        // The caller's map is changed in place: "device" is set to 1, replacing any value already
        // there, before the map is sent.
        map.put("device",1);
        DirectRequestApiManager.init().addSubscriptionThree(
                BaseClient.getRetrofitJson().create(MineNewApi.class)
                        .redeemCode(map),
                new HttpMsgResultSubscriber(mActivity) {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        mView.exchangeFail(errCode, e.getMessage());
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(HttpMsgResult data) {
                        // Success reports only the message text of the result.
                        mView.exchangeSuccess(data.message);
                        dismissLoadDialog();
                    }
                });
    }

    @Override
    public void exchangeOld(Map<String, Object> map) {
        // Type 3 selects which request GetDataClient builds; this path neither shows nor dismisses
        // the loading dialog.
        new GetDataClient(map, 3)
                .bind(mActivity)
                .getNetObservable()
                .subscribeWith(new HttpSubscriber(mActivity) {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        mView.exchangeOldFail(errCode, e.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpResult data) {
                        mView.exchangeOldSuccess(data);
                    }
                });
    }
}
