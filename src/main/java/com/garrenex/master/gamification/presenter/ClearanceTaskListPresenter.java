/*
 * Loads the detail of one barrier section by sectionId and hands it to the view as a
 * BarrierItemDetailBean. The request runs on the getRetrofitNew client and is registered with
 * DirectRequestApiManager. Its JsonObject subscriber calls one of the view's onFail or onSuccess.
 */
package com.garrenex.master.gamification.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.gamification.GamificationApi;
import com.garrenex.master.gamification.bean.BarrierItemDetailBean;
import com.garrenex.master.gamification.contract.ClearanceTaskListContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ClearanceTaskListPresenter extends BasePresenter<ClearanceTaskListContract.V> implements ClearanceTaskListContract.P {
    public ClearanceTaskListPresenter(ClearanceTaskListContract.V view, RxAppCompatActivity act) {
        super(view, act);
    }

    @Override
    public void gameBarrierItemDetail(String sectionId) {
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(GamificationApi.class)
                .gameBarrierItemDetail(sectionId), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable throwable) {
                // This failure path forwards the code and message to the view without a toast, so
                // any message the user sees is left to the view.
                mView.onFail(code,throwable.getMessage());
            }

            @Override
            public void onSuccess(JsonObject o) {
                // The JsonObject is converted to its string form and parsed again into the bean.
                BarrierItemDetailBean bean = GsonUtils.init().fromJsonObject(String.valueOf(o),BarrierItemDetailBean.class);
                mView.onSuccess(bean);
            }
        });
    }
}
