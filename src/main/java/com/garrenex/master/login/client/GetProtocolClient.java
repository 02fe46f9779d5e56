/*
 * Fetches protocol text as an HttpResult of String by creating a LoginApi service from the
 * supplied Retrofit and returning its getProtocol Flowable.
 */
package com.garrenex.master.login.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.login.LoginApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetProtocolClient extends BaseClient<HttpResult<String>> {
    @Override
    public Flowable<HttpResult<String>> getApiObservable(Retrofit retrofit) {
        LoginApi service = retrofit.create(LoginApi.class);
        return service.getProtocol();
    }
}
