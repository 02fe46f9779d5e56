/*
 * Submits a barrier study form as either a first submission or a re-upload, and reports the
 * outcome to the view. uploadSubmit picks the endpoint by its flag and sends the caller's map
 * unchanged as the body through getRetrofitJson. It then registers the call with
 * addSubscriptionThree.
 */
package com.garrenex.master.gamification.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.gamification.GamificationApi;
import com.garrenex.master.gamification.contract.ClearanceObtainContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import java.util.Map;

public class ClearanceObtainPresenter extends BasePresenter<ClearanceObtainContract.V> implements ClearanceObtainContract.P {

    public ClearanceObtainPresenter(ClearanceObtainContract.V view, RxAppCompatActivity act) {
        super(view, act);
    }

    @Override
    public void uploadSubmit(boolean isReUoload, Map<String, Object> map) {
        Flowable<HttpMsgResult> flowable;

        // When isReUoload is true the reUploadSubmit endpoint is used. Otherwise, for example on a
        // first attempt with false, the same map goes to barrierStudySubmit.
        if (isReUoload) {
            flowable = BaseClient.getRetrofitJson().create(GamificationApi.class).reUploadSubmit(map);
        } else {
            flowable = BaseClient.getRetrofitJson().create(GamificationApi.class).barrierStudySubmit(map);
        }

        DirectRequestApiManager.init().addSubscriptionThree(flowable, new HttpMsgResultSubscriber() {
            @Override
            public void onFailure(int i, Throwable e) {
               mView.onUploadFail(i,e.getMessage());
            }

            @Override
            public void onSuccess(HttpMsgResult result) {
                // Success ignores the HttpMsgResult content, so the view learns only that the
                // upload completed.
                mView.onUploadSuccess();
            }
        });

    }


}
