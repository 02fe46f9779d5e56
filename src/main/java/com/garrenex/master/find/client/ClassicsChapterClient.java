/*
 * Fetches one chapter by id through FindNewApi rather than FindApi. getApiObservable creates that
 * proxy from the supplied Retrofit and returns a Flowable of JSON. The public id field can be
 * reassigned before the call.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindNewApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ClassicsChapterClient extends BaseClient<HttpResult<JsonObject>> {
    public String id;

    public ClassicsChapterClient(String id){
        this.id = id;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(FindNewApi.class).getBookChapter(id);
    }
}
