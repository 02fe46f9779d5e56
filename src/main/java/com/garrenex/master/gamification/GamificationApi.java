/*
 * Retrofit service for the game album endpoints: it reads section, card list, barrier list, album
 * and report data, and posts study results and card re-uploads. Every call returns an RxJava
 * Flowable that emits the wrapped server response. GET parameters go in the query string, and POST
 * bodies come from the given map.
 */
package com.garrenex.master.gamification;

import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The two POST methods pair FormUrlEncoded with FieldMap, so each map entry becomes one form
 * field; Retrofit requires that pairing.
 */
public interface GamificationApi {

    @GET("api/a1/game/section/detail")
    Flowable<HttpResult<JsonObject>> gameBarrierItemDetail(@Query("sectionId") String sectionId);

    /**
     * currentPage picks the page of cards, and gameAlbumId the album they belong to.
     */
    @GET("api/a1/game/study/listOfCard")
    Flowable<HttpResult<JsonObject>> getDocList(@Query("currentPage") int currentPage,
                                                @Query("gameAlbumId") String gameAlbumId);

    /**
     * Unlike the other GET calls, it returns HttpStrResult instead of HttpResult wrapping a
     * JsonObject.
     */
    @GET("api/a1/game/barrier/listOfSection")
    Flowable<HttpStrResult> gameBarrierList(@Query("barrierId") String barrierId);

    /*
        获取游戏相册详情
     */
    @GET("api/a1/game/album/detail")
    Flowable<HttpResult<JsonObject>> gameMapDetail(@Query("id") String id);

    /*
        关卡完成后提交游戏结果至服务端
     */
    @FormUrlEncoded
    @POST("api/a1/game/study/submit")
    Flowable<HttpMsgResult> barrierStudySubmit(@FieldMap Map<String, Object> map);

    /*
        获取游戏学习报告
     */
    @GET("api/a1/game/study/report")
    Flowable<HttpResult<JsonObject>> gameReportDetail(@Query("gameAlbumId") String gameAlbumId);

    /*
         卡片重新上传
      */
    @FormUrlEncoded
    @POST("api/a1/game/study/repeatOfDoc")
    Flowable<HttpMsgResult> reUploadSubmit(@FieldMap Map<String, Object> map);
}
