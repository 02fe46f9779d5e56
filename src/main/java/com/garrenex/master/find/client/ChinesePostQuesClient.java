/*
 * Sends a question post. The constructor keeps the parameter map, and getApiObservable passes it
 * unchanged to FindApi.postChineseQues on a Retrofit-created proxy. The result is a raw HttpResult
 * with no declared payload type.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class ChinesePostQuesClient extends BaseClient<HttpResult>{
    Map<String, Object> params;
    public ChinesePostQuesClient(Map<String, Object> map) {
        this.params = map;
    }

    @Override
    public Flowable<HttpResult> getApiObservable(Retrofit retrofit) {
        return retrofit.create(FindApi.class).postChineseQues(params);
    }
}
