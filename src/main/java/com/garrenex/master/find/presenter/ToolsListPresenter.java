/*
 * Fetches one page of a tools list and passes the raw JsonObject to the view. The page type picks
 * between two endpoints of the same API. Failures are only logged, so the view gets no callback on
 * error.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.contract.ToolsListContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

public class ToolsListPresenter extends BasePresenter<ToolsListContract.V> implements ToolsListContract.P {
    public ToolsListPresenter(ToolsListContract.V view, RxAppCompatActivity context) {
        super(view, context);
    }

    @Override
    public void getListInfoData(int pageType, int type, int page) {
        // pageType 2 selects getClassicsList and any other value selects getSayInfoApi. The two
        // endpoints take page and type in opposite argument order, which must be kept when
        // editing.
        Flowable<HttpResult<JsonObject>> flowable =  pageType == 2 ? BaseClient.getRetrofit().create(FindApi.class).getClassicsList(page,
                type): BaseClient.getRetrofit().create(FindApi.class).getSayInfoApi(type,page);
        DirectRequestApiManager.init().addSubscription(flowable,
                new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        LogUtil.i(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // Skips delivery when no view is attached by the time the response
                        // arrives.
                        if (mView!=null){
                            mView.getInfoSuccess(jsonObject);
                        }
                    }

                });
    }
}
