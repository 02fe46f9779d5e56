/*
 * Fetches a JSON object for a request described by a parameter map plus an int tag. It reports
 * back to the bound view either the raw JsonObject or the failure code and message.
 */
package com.garrenex.master.mine.presenter;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.mine.client.GetDataClient;
import com.garrenex.master.mine.contract.QueryAreaContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

/**
 * 获取GetData
 */
public class QueryAreaPresenter extends BasePresenter<QueryAreaContract.V> implements QueryAreaContract.P {


    public QueryAreaPresenter(QueryAreaContract.V v, RxAppCompatActivity activity) {
        super(v, activity);
    }

    @Override
    public void getInfo(Map<String,Object> map, int tag) {

        // The tag goes only into the client, and neither view callback receives it. A view that
        // issues several tags cannot tell the answers apart from this presenter alone.
        GetDataClient dataClient = new GetDataClient(map,tag);

        dataClient.bind(mActivity).getNetObservable()
                .subscribeWith(new HttpResultSubscriber<JsonObject>(mActivity){
                    @Override
                    public void onFailure(int code, Throwable throwable) {

                        // Throwable.getMessage() can return null, so the view may receive a null
                        // message here.
                        mView.getInfoFail(code,throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {

                        mView.getInfoSuccess(jsonObject);
                    }
                });



    }
}
