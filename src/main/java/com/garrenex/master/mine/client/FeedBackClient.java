/*
 * Sends user feedback. The constructor keeps the caller's parameter map as given, without copying
 * it, and getApiObservable passes that map to MineApi.feedback through a proxy that the supplied
 * Retrofit creates.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.MineApi;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class FeedBackClient extends BaseClient<HttpResult> {

    Map<String, Object> params;

    public FeedBackClient(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public Flowable<HttpResult> getApiObservable(Retrofit retrofit) {
        return retrofit.create(MineApi.class).feedback(params);
    }

}
