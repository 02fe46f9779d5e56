/*
 * Picks one of three FindApi endpoints by the integer code given at construction and sends the
 * same parameter map to whichever one it picks.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class GetDataClient extends BaseClient<HttpResult<JsonObject>>{
    int reqMethod;
    Map<String, Object> req;
    /**
     * The map comes first and the code second. The code is only read when getApiObservable runs.
     */
    public GetDataClient(Map<String, Object> params, int method){
        this.req = params;
        this.reqMethod = method;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        // 10: album list, 11: class list, 12: album detail
        switch (reqMethod){
            case 10:
                return retrofit.create(FindApi.class).getAlbumList(req);
            case 11:
                return retrofit.create(FindApi.class).getClassList(req);
            case 12:
                return retrofit.create(FindApi.class).getAlbumDetail(req);
        }
        // Any code other than 10, 11 or 12, for example 0, falls out of the switch and yields
        // null, leaving the caller no Flowable to subscribe to.
        return null;
    }
}
