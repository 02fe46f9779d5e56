/*
 * Fetches the page number given at construction from FindApi.getMyCompositionApi, passing the int
 * unchanged. The JSON result comes back as a Flowable built on a Retrofit-created proxy.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class MyCompostionListClient extends BaseClient<HttpResult<JsonObject>> {
    private int page;

    public MyCompostionListClient(int page) {
        this.page = page;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(FindApi.class).getMyCompositionApi(page);
    }
}
