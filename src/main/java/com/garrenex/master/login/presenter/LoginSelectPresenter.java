/*
 * Sends a third-party login request built by the caller and reports the result to the
 * LoginSelectContract.V view, using the same show-dialogs, subscribe, notify-and-dismiss pattern
 * as the phone login presenter. Login state is saved only when the returned user already has a
 * bound phone.
 */
package com.garrenex.master.login.presenter;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.login.LoginApi;
import com.garrenex.master.login.bean.RegisterEntity;
import com.garrenex.master.login.contract.LoginSelectContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

public class LoginSelectPresenter extends BasePresenter<LoginSelectContract.V> implements LoginSelectContract.P {
    public LoginSelectPresenter(LoginSelectContract.V view, RxAppCompatActivity context) {
        super(view, context);
    }

    @Override
    public void getProtocol() {

    }

    @Override
    public void loginThird(Map<String, Object> map) {
        mView.showDialog();
        showDialog();
        LoginApi apiService = BaseClient.getRetrofitJson().create(LoginApi.class);
        DirectRequestApiManager.init().addSubscription(apiService.loginWx(map), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                // userDto must be non-null, since both the check below and saveUser read it.
                RegisterEntity entity = GsonUtils.init().fromJsonObject(result.toString(), RegisterEntity.class);
                // The view receives the entity in both cases, including its userDto; a user
                // without a bound phone is not marked logged in here.
                if (entity.userDto.isBindPhone()) {
                    saveUser(entity);
                }
                mView.loginThirdSuccess(entity);
                mView.dismissDialog();
                dismissLoadDialog();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                mView.loginThirdFail(code, throwable.getMessage());
                mView.dismissDialog();
                dismissLoadDialog();
            }
        });
    }

    /**
     * Unlike the phone login save, this passes four values to setToken, with no goToken, and does
     * not call setUserId.
     */
    private void saveUser(RegisterEntity entity) {
        String client_token = entity.client_token;
        String user_token = entity.user_token;
        long expTime = entity.expTime;
        String userId = String.valueOf(entity.userDto.uid);
        UserHelper.init().changeLoginState(true);
        UserHelper.init().setToken(client_token, userId, user_token, expTime);
    }
}
