package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Takes no parameters, so every instance sends the same getKefuInfo request.
 */
public class GetKefuClient extends BaseClient<HttpResult<JsonObject>>{
    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(FindApi.class).getKefuInfo();
    }
}
