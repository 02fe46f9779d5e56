/*
 * Fetches one page of family detail for a member token and passes the FamilyDetailBean to the
 * view, with the request bound to the activity.
 */
package com.garrenex.master.mine.presenter;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.mine.bean.FamilyDetailBean;
import com.garrenex.master.mine.client.GetFamilyDetailClient;
import com.garrenex.master.mine.contract.FamilyDetailContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class FamilyDetailPresenter extends BasePresenter<FamilyDetailContract.V>
        implements FamilyDetailContract.P {

    public FamilyDetailPresenter(FamilyDetailContract.V mView, RxAppCompatActivity act) {
        super(mView, act);
    }


    @Override
    public void getFamilyDetail(int page, String member_token) {
        // No loading dialog is shown for this request.
        new GetFamilyDetailClient(page,member_token)
                .bind(mActivity)
                .getNetObservable()
                .subscribeWith(new HttpResultSubscriber<FamilyDetailBean>(mActivity) {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        // Failure only shows a toast with the error message; the view gets no
                        // failure callback and must clear any loading state of its own in another
                        // way.
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(FamilyDetailBean result) {
                        mView.onSucess(result);
                    }
                });
    }
}
