/*
 * Sends a filter map to the play-class endpoint. It forwards the raw HttpStrResult to the view on
 * success, or the code and throwable on failure. No parsing or user message happens here; the view
 * handles both outcomes.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.contract.PlayListClassContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

public class PlayListClassPresenter extends BasePresenter<PlayListClassContract.V> implements PlayListClassContract.P {

    public PlayListClassPresenter(PlayListClassContract.V v, RxAppCompatActivity mActivity) {
        super(v, mActivity);
    }

    @Override
    public void getAllClassData(Map<String, Object> data) {
        DirectRequestApiManager.init().addSubscriptionStr(BaseClient.getRetrofitNew().create(FindNewApi.class).getPlayClassData(data), new HttpStrResultSubscriber() {
            @Override
            public void onFailure(int code, Throwable e) {
                mView.onFailure(code,e);
            }

            @Override
            public void onSuccess(HttpStrResult data) {
                // The whole result object is passed on, not just its data string as in
                // CultureCourseListPresenter.
                mView.getDataSuccess(data);
            }
        });
    }
}
