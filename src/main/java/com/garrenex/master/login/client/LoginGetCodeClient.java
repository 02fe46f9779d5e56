package com.garrenex.master.login.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.login.LoginApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Requests a verification code for one mobile number; the result payload is a JsonObject, so no
 * body shape is fixed here.
 */
public class LoginGetCodeClient extends BaseClient<HttpResult<JsonObject>> {
    private String mobile;

    public LoginGetCodeClient(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        LoginApi service = retrofit.create(LoginApi.class);
        return service.getVerifyCode(mobile);

    }
}
