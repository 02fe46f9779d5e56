/*
 * Submits the study record for album playback. It uses the same barrierStudySubmit endpoint as the
 * video presenter and the first-submission path of the obtain presenter. The caller's map goes out
 * as the body via getRetrofitJson and addSubscriptionThree. The result becomes either onFail with
 * the code and message, or onSuccess with no data.
 */
package com.garrenex.master.gamification.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.gamification.GamificationApi;
import com.garrenex.master.gamification.contract.GameAlbumPlayContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import java.util.Map;

public class GameAlbumPlayPresenter extends BasePresenter<GameAlbumPlayContract.V> implements GameAlbumPlayContract.P {
    public GameAlbumPlayPresenter(GameAlbumPlayContract.V view, RxAppCompatActivity act) {
        super(view, act);
    }


    @Override
    public void barrierStudySubmit(Map<String, Object> map) {
        Flowable<HttpMsgResult> flowable = BaseClient.getRetrofitJson().create(GamificationApi.class)
                .barrierStudySubmit(map);
        DirectRequestApiManager.init().addSubscriptionThree(flowable, new HttpMsgResultSubscriber() {
            @Override
            public void onFailure(int i, Throwable e) {
                // The failure path calls mView directly with the throwable's message and shows no
                // toast.
                mView.onFail(i,e.getMessage());
            }

            @Override
            public void onSuccess(HttpMsgResult result) {
                // Success passes nothing from the HttpMsgResult to the view.
                mView.onSuccess();
            }
        });
    }
}
