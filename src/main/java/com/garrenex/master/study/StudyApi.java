/*
 * Retrofit interface with two GET endpoints, each returning a Flowable of an HttpResult that wraps
 * a raw Gson JsonObject for the caller to parse.
 */
package com.garrenex.master.study;

import com.garrenex.master.appcommon.https.HttpResult;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import retrofit2.http.GET;

public interface StudyApi {

    @GET("v2/learn/info")
    Flowable<HttpResult<JsonObject>> getStudyData();

    @GET("v2/package/list")
    Flowable<HttpResult<JsonObject>> getStudyBag();
}
