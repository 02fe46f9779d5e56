/*
 * Presenter that loads the grade list and submits user-info updates through network clients bound
 * to the activity, forwarding results to the view. Each request shows two loading indicators, the
 * view's dialog and the presenter's own, and both success and failure callbacks dismiss both.
 * getGrades reports the result before dismissing, while updateUserInfo dismisses first.
 */
package com.garrenex.master.appcommon.presenter;

import com.garrenex.master.appcommon.client.LoginGetGradesClient;
import com.garrenex.master.appcommon.client.UpdateUserInfoClient;
import com.garrenex.master.appcommon.contract.LoginGradeContract;
import com.garrenex.master.appcommon.entity.GradeResultBean;
import com.garrenex.master.appcommon.entity.UserData;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

public class LoginGradePresenter extends BasePresenter<LoginGradeContract.V> implements LoginGradeContract.P {

    public LoginGradePresenter(LoginGradeContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
    }

    @Override
    public void getGrades() {
        mView.showDialog();
        showDialog();
        // Binding the client to mActivity hands it the lifecycle-aware RxAppCompatActivity before
        // the request observable is obtained.
        new LoginGetGradesClient()
                .bind(mActivity)
                .getNetObservable()
                .subscribeWith(new HttpResultSubscriber<GradeResultBean>() {
                    @Override
                    public void onFailure(int code, Throwable error) {
                        // The view receives the code plus error.getMessage(), which can be null
                        // for exceptions without a message.
                        mView.getGradeFailed(code, error.getMessage());
                        mView.dismissDialog();
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(GradeResultBean resultData) {
                        // Only grade_list is passed to the view, and any other fields of the
                        // result are dropped.
                        mView.getGradeSuccess(resultData.grade_list);
                        mView.dismissDialog();
                        dismissLoadDialog();
                    }
                });
    }

    /**
     * params are passed unchanged to UpdateUserInfoClient, and on success the returned UserData
     * goes to the view.
     */
    public void updateUserInfo(Map<String, Object> params) {
        mView.showDialog();
        showDialog();
        new UpdateUserInfoClient(params)
                .bind(mActivity)
                .getNetObservable()
                .subscribeWith(new HttpResultSubscriber<UserData>() {
                    @Override
                    public void onFailure(int code, Throwable error) {
                        mView.dismissDialog();
                        dismissLoadDialog();
                        mView.updateInfoFail(code, error.getMessage());
                    }

                    @Override
                    public void onSuccess(UserData userData) {
                        mView.dismissDialog();
                        dismissLoadDialog();
                        mView.updateInfoSuccess(userData);
                    }
                });
    }
}
