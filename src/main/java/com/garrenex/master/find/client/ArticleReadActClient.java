/*
 * Issues FindApi's index request, which takes no arguments, through a proxy that getApiObservable
 * creates from the supplied Retrofit. It hands back the resulting Flowable of JSON wrapped in
 * HttpResult.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class ArticleReadActClient extends BaseClient<HttpResult<JsonObject>>{
    private Map<String, Object> req;
    public ArticleReadActClient(Map<String, Object> mReq){
        this.req = mReq;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(FindApi.class).index();
    }
}
