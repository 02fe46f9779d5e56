/*
 * Sends the map supplied at construction to FindApi.recordWord unchanged, so its keys and values
 * are whatever the caller put in. The JSON response arrives as a Flowable from a Retrofit-created
 * proxy.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class RecordWordClient extends BaseClient<HttpResult<JsonObject>>{
    private Map<String, Object> word;
    public RecordWordClient(Map<String, Object> word){
        this.word = word;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(FindApi.class).recordWord(word);
    }
}
