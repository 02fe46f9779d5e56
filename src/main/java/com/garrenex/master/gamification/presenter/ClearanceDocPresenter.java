/*
 * Loads one page of a game's document list from GamificationApi and hands the parsed DocListBean
 * to the view. getDocList builds the request on BaseClient's getRetrofitNew client and registers
 * it with DirectRequestApiManager. Its JsonObject subscriber then routes the outcome to one of two
 * view callbacks, onFail or onSuccess.
 */
package com.garrenex.master.gamification.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.gamification.GamificationApi;
import com.garrenex.master.gamification.bean.DocListBean;
import com.garrenex.master.gamification.contract.ClearanceDocContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ClearanceDocPresenter extends BasePresenter<ClearanceDocContract.V> implements ClearanceDocContract.P {
    public ClearanceDocPresenter(ClearanceDocContract.V view, RxAppCompatActivity act) {
        super(view, act);
    }

    @Override
    public void getDocList(int page,String gameId) {
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(GamificationApi.class)
                .getDocList(page,gameId), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable throwable) {
                // A failure is shown twice: once as a toast, and once through the view's onFail,
                // which also receives the error code.
                ToastUtils.getInstance().showToast(throwable.getMessage());
                mView.onFail(code,throwable.getMessage());
            }

            @Override
            public void onSuccess(JsonObject o) {
                // The JsonObject is turned back into JSON text and parsed again into DocListBean,
                // so field mapping follows that bean's Gson layout.
                DocListBean bean = GsonUtils.init().fromJsonObject(String.valueOf(o),DocListBean.class);
                mView.onSuccess(bean);
            }
        });

    }
}
