/*
 * Requests a pay order. The constructor stores the caller's parameter map by reference, and
 * getApiObservable hands it to MineApi.getPayOrderApi. The reply is an HttpResult wrapping a raw
 * JsonObject, so callers must read the fields themselves.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.MineApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class GetPayOrderClient extends BaseClient<HttpResult<JsonObject>> {

    Map<String, Object> params;

    public GetPayOrderClient(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(MineApi.class).getPayOrderApi(params);
    }
}
