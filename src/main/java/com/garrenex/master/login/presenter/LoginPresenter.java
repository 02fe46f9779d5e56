/*
 * Sends the login module's phone requests (verification code, code login, bind check and phone
 * binding) and reports each outcome to the LoginContract.V view. Every call follows one pattern:
 * show the view's dialog and the presenter's own, build a LoginApi from a BaseClient Retrofit
 * instance, hand the call and a result subscriber to DirectRequestApiManager, then in either
 * callback notify the view and dismiss both dialogs. Code login and phone binding share saveUser,
 * which writes the returned tokens and user ID into UserHelper before the view hears of success.
 */
package com.garrenex.master.login.presenter;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultCodeSubscriber;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.login.LoginApi;
import com.garrenex.master.login.bean.RegisterEntity;
import com.garrenex.master.login.contract.LoginContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.V> implements LoginContract.P {

    public LoginPresenter(LoginContract.V view, RxAppCompatActivity context) {
        super(view, context);
    }

    @Override
    public void getCode(String phone) {
        mView.showDialog();
        showDialog();
        // Only the code request uses getRetrofitNew and an HttpResultCodeSubscriber, whose
        // callbacks also pass the response code and body on to the view.
        LoginApi apiService = BaseClient.getRetrofitNew().create(LoginApi.class);
        DirectRequestApiManager.init().addSubscription(apiService.getVerifyCode(phone), new HttpResultCodeSubscriber<JsonObject>() {
            @Override
            public void onSuccess(int code, String msg, JsonObject result) {
                mView.getCodeSuccess(code, result);
                mView.dismissDialog();
                dismissLoadDialog();
            }

            @Override
            public void onFailure(int code, Throwable throwable, JsonObject result) {
                // getMessage() may return null, so the view can receive a null message here and in
                // the other failure callbacks.
                mView.getCodeFail(code, throwable.getMessage(), result);
                mView.dismissDialog();
                dismissLoadDialog();
            }
        });
    }

    @Override
    public void login(String phone, String code) {
        mView.showDialog();
        showDialog();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("phone", phone);
        map.put("code", code);

        LoginApi apiService = BaseClient.getRetrofitJson().create(LoginApi.class);
        DirectRequestApiManager.init().addSubscription(apiService.loginPhone(map), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                // The JSON body is serialized back to text and parsed into a RegisterEntity;
                // saveUser needs its userDto to be non-null.
                RegisterEntity entity = GsonUtils.init().fromJsonObject(result.toString(), RegisterEntity.class);
                // Saving happens before loginSuccess so the view's handler already finds the new
                // login state in UserHelper.
                saveUser(entity);
                mView.loginSuccess(entity);
                mView.dismissDialog();
                dismissLoadDialog();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                mView.loginFail(code, throwable.getMessage());
                mView.dismissDialog();
                dismissLoadDialog();
            }
        });
    }

    @Override
    public void checkBind(String phone) {
        mView.showDialog();
        showDialog();
        LoginApi apiService = BaseClient.getRetrofitJson().create(LoginApi.class);
        // Success carries no data to the view; reaching onSuccess is the whole signal.
        DirectRequestApiManager.init().addSubscription(apiService.checkPhone(phone, ""), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                mView.checkBindSuccess();
                mView.dismissDialog();
                dismissLoadDialog();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                mView.checkBindFail(code, throwable.getMessage());
                mView.dismissDialog();
                dismissLoadDialog();
            }
        });
    }

    @Override
    public void bindPhone(String phone, String code, String userId, String wxUnionid, String avatar, String nickName) {
        mView.showDialog();
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("phone", phone);
        map.put("code", code);
        // userId is sent only when it holds a real value: empty, null, "0" and any casing of
        // "null" are left out, so "NULL" is omitted while "42" is sent.
        if (!TextUtils.isEmpty(userId) && !"0".equals(userId) && !"null".equalsIgnoreCase(userId)) {
            map.put("userId", userId);
        }

        // These three fields are put unconditionally; HashMap keeps null values, so how they are
        // sent depends on the JSON converter.
        map.put("wxUnionid", wxUnionid);
        map.put("avatar", avatar);
        map.put("nickName", nickName);

        LoginApi apiService = BaseClient.getRetrofitJson().create(LoginApi.class);
        DirectRequestApiManager.init().addSubscription(apiService.bindPhone(map), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                RegisterEntity entity = GsonUtils.init().fromJsonObject(result.toString(), RegisterEntity.class);
                saveUser(entity);
                // Binding yields the same entity shape as code login, so the view handles both
                // through loginSuccess and loginFail.
                mView.loginSuccess(entity);
                mView.dismissDialog();
                dismissLoadDialog();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                mView.loginFail(code, throwable.getMessage());
                mView.dismissDialog();
                dismissLoadDialog();
            }
        });
    }

    /**
     * Reads the token fields and the uid, marks the user logged in, then stores the tokens and the
     * uid as text, e.g. uid 1057 becomes "1057".
     */
    private void saveUser(RegisterEntity entity) {
        String client_token = entity.client_token;
        String user_token = entity.user_token;
        long expTime = entity.expTime;
        String gotoken = entity.goToken;
        String userId = String.valueOf(entity.userDto.uid);
        UserHelper.init().changeLoginState(true);
        UserHelper.init().setToken(client_token, userId, gotoken, user_token, expTime);
        UserHelper.init().setUserId(userId);
    }

}
