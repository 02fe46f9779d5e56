/*
 * Serves six MineApi calls through one client that yields an HttpResult wrapping a JsonObject. The
 * constructor stores a request map and an int selector, and getApiObservable switches on the
 * selector to choose which call to build.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.MineApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class GetDataClient extends BaseClient<HttpResult<JsonObject>> {

    Map<String, Object> req;
    /**
     * The initial 0 is always overwritten, because the only constructor assigns this field.
     */
    int reqMethod = 0;

    public GetDataClient(Map<String, Object> request, int method) {
        this.req = request;
        this.reqMethod = method;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        // Selectors 1 to 6 map to queryAreaInfo, exchangeCode, exchangeOldCode, getMsgFather,
        // markRead and getMsgSon. Every case except 4 passes the stored map, so a client built
        // with method 4 ignores its request.
        switch (reqMethod) {
            case 1:
                return retrofit.create(MineApi.class).queryAreaInfo(req);
            case 2:
                return retrofit.create(MineApi.class).exchangeCode(req);
            case 3:
                return retrofit.create(MineApi.class).exchangeOldCode(req);
            case 4:
                return retrofit.create(MineApi.class).getMsgFather();
            case 5:
                return retrofit.create(MineApi.class).markRead(req);
            case 6:
                return retrofit.create(MineApi.class).getMsgSon(req);
            // Any other selector, including 0 or a negative value, returns null instead of a
            // Flowable.
            default:
                return null;
        }
    }

}
