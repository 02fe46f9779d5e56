/*
 * Submits a registration form map to LoginApi's register call, producing a Flowable of HttpResult
 * wrapping RegisterEntity.
 */
package com.garrenex.master.login.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.login.LoginApi;
import com.garrenex.master.login.bean.RegisterEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class RegisterClient extends BaseClient<HttpResult<RegisterEntity>> {
  Map<String,Object> map;

    /**
     * Stores the map by reference; its Object values reach register exactly as the caller put
     * them.
     */
    public RegisterClient(Map<String,Object> map){
        this.map = map;
    }

    @Override
    public Flowable<HttpResult<RegisterEntity>> getApiObservable(Retrofit retrofit) {
        LoginApi service = retrofit.create(LoginApi.class);
        return service.register(map);

    }
}
