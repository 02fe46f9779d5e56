/*
 * Retrofit declarations for the live-room endpoints. Each call returns a Flowable of
 * HttpResult<JsonObject>. GET calls send their map as query parameters, and POST calls send it as
 * form fields.
 */
package com.garrenex.master.live;

import com.garrenex.master.appcommon.https.HttpResult;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LiveApi {
    @GET("v2/live/auth/url")
    Flowable<HttpResult<JsonObject>> getLiveAddress(@QueryMap Map<String, Object> options);

    @GET("v2/live/room")
    Flowable<HttpResult<JsonObject>> getLiveInfo(@QueryMap Map<String, Object> options);

    @POST("v2/live/room/message")
    @FormUrlEncoded
    Flowable<HttpResult<JsonObject>> sendMessage(@FieldMap Map<String, Object> options);

    @GET("v2/live/room/mic")
    Flowable<HttpResult<JsonObject>> iWant(@QueryMap Map<String,Object> map);

    @POST("v2/live/room/submit/answer")
    @FormUrlEncoded
    Flowable<HttpResult<JsonObject>> postAnswer(@FieldMap Map<String, Object> options);

    @GET("v2/live/room/subscribe")
    Flowable<HttpResult<JsonObject>> openNotification(@QueryMap Map<String,Object> map);

}
