/*
 * Wraps one query map into a request source: getApiObservable creates PurchasedApi from the
 * Retrofit it is given, then calls the v2/account/goods GET with the stored map as query
 * parameters.
 */
package com.garrenex.master.purchased.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.purchased.PurchasedApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * description ：请求
 */
public class PurchasedClient extends BaseClient<HttpResult<JsonObject>> {
    Map<String, Object> req;

    public PurchasedClient(Map<String, Object> req) {
        this.req = req;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(PurchasedApi.class).alreadyBuyApi(req);
    }

}
