/*
 * The tab id and page go to FomousPhraseClient, the request is bound to the activity, and the raw
 * JSON on success goes to the view. On failure the loading dialog is dismissed and the error
 * message shows as a toast, and the view is not called.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.find.client.FomousPhraseClient;
import com.garrenex.master.find.contract.FomousPhraseContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Presenter that loads one page of phrases for a tab.
 */
public class FamousPhrasePresenter extends BasePresenter<FomousPhraseContract.V> implements FomousPhraseContract.P {

    public FamousPhrasePresenter(FomousPhraseContract.V v, RxAppCompatActivity activity) {
        super(v, activity);
    }

    @Override
    public void getSayInfoData(String tabId,int page) {
        // bind(mActivity) ties the request to the activity before subscribing. The subscriber
        // itself is built without an activity.
        new FomousPhraseClient(tabId,page).bind(mActivity).getNetObservable().subscribeWith(new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                // The failure path dismisses the loading dialog itself before the toast.
                dismissLoadDialog();
                ToastUtils.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject data) {
                mView.getInfoSuccess(data);
            }
        });
    }
}
