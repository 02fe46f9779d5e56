/*
 * Loads the app's about information for an AboutUsContract view. getAboutAppData shows the loading
 * dialog and subscribes to GetAboutInfoClient bound to the activity. It hands either the AboutBean
 * or the error code and message to the view, then dismisses the dialog.
 */
package com.garrenex.master.mine.presenter;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.mine.bean.AboutBean;
import com.garrenex.master.mine.client.GetAboutInfoClient;
import com.garrenex.master.mine.contract.AboutUsContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class AboutUsPresenter extends BasePresenter<AboutUsContract.V>
        implements AboutUsContract.P {

    public AboutUsPresenter(AboutUsContract.V mView, RxAppCompatActivity act) {
        super(mView, act);
    }

    @Override
    public void getAboutAppData() {
        // The dialog is dismissed in both callbacks, each time after the view has been notified.
        showDialog();
        new GetAboutInfoClient()
                .bind(mActivity)
                .getNetObservable()
                .subscribeWith(new HttpResultSubscriber<AboutBean>(mActivity) {

                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        mView.getAboutAppDataFail(errCode, e.getMessage());
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(AboutBean aboutBean) {
                        mView.getAboutAppDataSuccess(aboutBean);
                        dismissLoadDialog();
                    }
                });
    }
}
