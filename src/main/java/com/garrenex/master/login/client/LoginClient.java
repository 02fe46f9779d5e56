/*
 * Logs in with a phone number and verification code by passing both to LoginApi's login call,
 * which yields a RegisterEntity result as a Flowable.
 */
package com.garrenex.master.login.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.login.LoginApi;
import com.garrenex.master.login.bean.RegisterEntity;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class LoginClient extends BaseClient<HttpResult<RegisterEntity>> {
    String phone;
    String code;
    public LoginClient(String phone, String code){
        this.code = code;
        this.phone = phone;
    }

    @Override
    public Flowable<HttpResult<RegisterEntity>> getApiObservable(Retrofit retrofit) {
        LoginApi service = retrofit.create(LoginApi.class);
        // Arguments go in phone-then-code order, whatever order the constructor assigned them in.
        return service.login(phone,code);
    }
}
