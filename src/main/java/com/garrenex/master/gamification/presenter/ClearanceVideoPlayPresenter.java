/*
 * Reports that video study for a barrier is done. barrierStudySubmit posts the caller's map as the
 * body through the getRetrofitJson client and registers the call with addSubscriptionThree. The
 * outcome becomes one of two view calls: onFail with code and message, or onSuccess with no
 * arguments.
 */
package com.garrenex.master.gamification.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.gamification.GamificationApi;
import com.garrenex.master.gamification.contract.ClearanceVideoPlayContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import java.util.Map;

public class ClearanceVideoPlayPresenter extends BasePresenter<ClearanceVideoPlayContract.V> implements ClearanceVideoPlayContract.P {
    public ClearanceVideoPlayPresenter(ClearanceVideoPlayContract.V view, RxAppCompatActivity act) {
        super(view, act);
    }


    @Override
    public void barrierStudySubmit(Map<String, Object> map) {
        Flowable<HttpMsgResult> flowable = BaseClient.getRetrofitJson().create(GamificationApi.class)
                .barrierStudySubmit(map);
        DirectRequestApiManager.init().addSubscriptionThree(flowable, new HttpMsgResultSubscriber() {
            @Override
            public void onFailure(int i, Throwable e) {
                // No toast is shown and mView is not null-checked, so the view must still be
                // attached when the request ends.
                mView.onFail(i,e.getMessage());
            }

            @Override
            public void onSuccess(HttpMsgResult result) {
                // The HttpMsgResult body is discarded; only the fact of success reaches the view.
                mView.onSuccess();
            }
        });
    }
}
