/*
 * Loads the compositions for a page index through MyCompostionListClient bound to the activity,
 * and hands the raw JSON to the view. On failure it dismisses the loading dialog and shows a toast
 * without notifying the view.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.find.client.MyCompostionListClient;
import com.garrenex.master.find.contract.MyCompostionContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class MyCompositionPresenter extends BasePresenter<MyCompostionContract.V> implements MyCompostionContract.P {

    public MyCompositionPresenter(MyCompostionContract.V v, RxAppCompatActivity activity) {
        super(v, activity);
    }

    @Override
    public void getCompositionList(int pageIndex) {
        // The subscriber receives mActivity, yet the failure path still dismisses the dialog
        // itself.
        new MyCompostionListClient(pageIndex).bind(mActivity).getNetObservable().subscribeWith(new HttpResultSubscriber<JsonObject>(mActivity) {
            @Override
            public void onFailure(int code, Throwable e) {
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
