/*
 * Fetches the barriers for the current progress id and passes them to the view as a list of
 * BarrierItemBean. Unlike most presenters here, the request goes through addSubscriptionStr with
 * an HttpStrResultSubscriber. The payload therefore arrives as a raw JSON string in result.data
 * and is parsed here as an array.
 */
package com.garrenex.master.gamification.presenter;

import android.text.TextUtils;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.gamification.GamificationApi;
import com.garrenex.master.gamification.bean.BarrierItemBean;
import com.garrenex.master.gamification.contract.ClearanceStudyContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

public class ClearanceStudyPresenter extends BasePresenter<ClearanceStudyContract.V> implements ClearanceStudyContract.P {
    public ClearanceStudyPresenter(ClearanceStudyContract.V view, RxAppCompatActivity act) {
        super(view, act);
    }

    @Override
    public void gameBarrierList(String currentProgressId) {
        DirectRequestApiManager.init().addSubscriptionStr(BaseClient.getRetrofitNew().create(GamificationApi.class)
                .gameBarrierList(currentProgressId), new HttpStrResultSubscriber() {
            @Override
            public void onFailure(int i, Throwable e) {
                // Failures go to the view only, with no toast.
                mView.onFail(i,e.getMessage());
            }

            @Override
            public void onSuccess(HttpStrResult result) {
                // TextUtils.isEmpty is true for both null and empty data. In that case the method
                // returns without calling the view, so neither onSuccess nor onFail fires for that
                // response.
                if (TextUtils.isEmpty(result.data)) {
                    return;
                }
                List<BarrierItemBean> list = GsonUtils.init().fromJsonArray(result.data, BarrierItemBean.class);
                mView.onSuccess(list);
            }
        });
    }



}
