/*
 * Fetches the discover page data, converts the JSON into a FindFragBean with GsonUtils, and gives
 * the bean to the view. Failures show as a toast and are also forwarded with the code and
 * throwable. The presenter is built from a fragment rather than an activity.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.bean.findfrag.FindFragBean;
import com.garrenex.master.find.contract.FindFragContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class FindFragPresenter extends BasePresenter<FindFragContract.V> implements FindFragContract.P {
    public FindFragPresenter(FindFragContract.V v, RxFragment mFragment) {
        super(v, mFragment);
    }

    @Override
    public void getFindData() {
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).getFindFragData(), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
                // Both the toast and the view callback fire, so the view gets the error after the
                // message is already on screen.
                mView.onFailure(code,e);
            }

            @Override
            public void onSuccess(JsonObject data) {
                // data.toString() turns the Gson tree back into text, because GsonUtils parses
                // from a string.
                FindFragBean bean = GsonUtils.init().fromJsonObject(data.toString(), FindFragBean.class);
                mView.getDataSuccess(bean);
            }
        });

    }
}
