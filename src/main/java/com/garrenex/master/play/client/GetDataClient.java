/*
 * Builds the Retrofit Flowable for a play-module request, picking the PlayApi call by the numeric
 * reqMethod and reading its arguments from the req map.
 */
package com.garrenex.master.play.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.play.PlayApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 *  获取数据
 */

public class GetDataClient extends BaseClient<HttpResult<JsonObject>> {
    Map<String, Object> req;
    int reqMethod;

    public GetDataClient( Map<String, Object> req, int reqMethod) {
        this.req = req;
        this.reqMethod=reqMethod;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        // Code 13 requests course info and needs a String under course_token and an Integer under
        // page, or the casts throw ClassCastException; any other code returns null.
        switch (reqMethod) {

            // 课程信息
            case 13:
                return retrofit.create(PlayApi.class).getCourseInfo((String) req.get("course_token"), (Integer) req.get("page"));

            default:
                return null;
        }
    }
}
