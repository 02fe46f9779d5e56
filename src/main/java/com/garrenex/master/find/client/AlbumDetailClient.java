/*
 * Wraps one album-detail request. The constructor keeps the caller's parameter map, and
 * getApiObservable passes that map to getAlbumDetail on a FindApi proxy created from the given
 * Retrofit.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class AlbumDetailClient extends BaseClient<HttpResult<JsonObject>>{
    /**
     * Stored by reference, so entries the caller changes before getApiObservable runs are the ones
     * sent.
     */
    private Map<String, Object> req;
    public AlbumDetailClient(Map<String, Object> mReq){
        this.req = mReq;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(FindApi.class).getAlbumDetail(req);
    }
}
