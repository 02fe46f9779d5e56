/*
 * Requests a family invitation and passes the resulting InviteFamilyBean to the view. The loading
 * dialog shown before the InviteFamilyClient request is dismissed first in each callback. Failures
 * appear only as a toast, and the view is called only on success.
 */
package com.garrenex.master.mine.presenter;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.mine.bean.InviteFamilyBean;
import com.garrenex.master.mine.client.InviteFamilyClient;
import com.garrenex.master.mine.contract.InviteFamilyContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Requests a family invitation for the given type and user token.
 */
public class InviteFamilyPresenter extends BasePresenter<InviteFamilyContract.V>
        implements InviteFamilyContract.P {

    public InviteFamilyPresenter(InviteFamilyContract.V mView, RxAppCompatActivity act) {
        super(mView, act);
    }


    @Override
    public void getFamilyInvitation(int type, String user_token) {
        showDialog();
        // type and user_token go unchanged to InviteFamilyClient, and the subscription is tied to
        // mActivity through bind.
        new InviteFamilyClient(type,user_token)
                .bind(mActivity)
                .getNetObservable()
                .subscribeWith(new HttpResultSubscriber<InviteFamilyBean>() {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        dismissLoadDialog();
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(InviteFamilyBean result) {
                        dismissLoadDialog();
                        mView.onSuccess(result);
                    }
                });
    }
}
