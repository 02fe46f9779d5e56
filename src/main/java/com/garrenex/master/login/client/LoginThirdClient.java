/*
 * Performs third-party login by forwarding a caller-built string map to LoginApi's thirdPartyLogin
 * call and exposing the RegisterEntity result as a Flowable.
 */
package com.garrenex.master.login.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.login.LoginApi;
import com.garrenex.master.login.bean.RegisterEntity;

import io.reactivex.Flowable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class LoginThirdClient extends BaseClient<HttpResult<RegisterEntity>> {
    private HashMap<String, String> params;

    /**
     * Keeps the caller's map reference without copying, so edits made before getApiObservable runs
     * reach the request.
     */
    public LoginThirdClient(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public Flowable<HttpResult<RegisterEntity>> getApiObservable(Retrofit retrofit) {
        LoginApi service = retrofit.create(LoginApi.class);
        return service.thirdPartyLogin(params);

    }
}
