/*
 * Requests the report for a gameId through GamificationApi on the getRetrofitNew client and
 * registers it with DirectRequestApiManager. Its JsonObject subscriber calls either the view's
 * onFail or its onSuccess when the request ends. Neither path checks mView for null before calling
 * it, so the view has to stay attached while the request runs.
 */
package com.garrenex.master.gamification.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.gamification.GamificationApi;
import com.garrenex.master.gamification.bean.ReportDetailBean;
import com.garrenex.master.gamification.contract.ClearanceReportContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Fetches the report detail for one game and passes the parsed bean to the view.
 */
public class ClearanceReportPresenter extends BasePresenter<ClearanceReportContract.V> implements ClearanceReportContract.P {
    public ClearanceReportPresenter(ClearanceReportContract.V view, RxAppCompatActivity act) {
        super(view, act);
    }

    @Override
    public void gameReportDetail(String gameId) {
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(GamificationApi.class)
                .gameReportDetail(gameId), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable throwable) {
                // On failure the throwable's message is shown as a toast, and the same message is
                // forwarded to onFail together with its code.
                ToastUtils.getInstance().showToast(throwable.getMessage());
                mView.onFail(code,throwable.getMessage());
            }

            @Override
            public void onSuccess(JsonObject o) {
                // Success turns the JsonObject into a string and parses it with GsonUtils into
                // ReportDetailBean before passing it on.
                ReportDetailBean bean = GsonUtils.init().fromJsonObject(String.valueOf(o),ReportDetailBean.class);
                mView.onSuccess(bean);
            }
        });
    }
}
