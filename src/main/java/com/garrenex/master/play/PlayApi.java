/*
 * Declares the play module's HTTP endpoints for Retrofit, each answering with a Flowable of one of
 * the app's result wrappers. POST calls are form-encoded and take single @Field values or a
 * @FieldMap. GET calls put their arguments in the query string through @Query or @QueryMap.
 */
package com.garrenex.master.play;

import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PlayApi {

    @FormUrlEncoded
    @POST("v2/course/recently/update")
    Flowable<HttpResult<JsonObject>> upStudyHistoryApi(@Field("course_token") String courseToken);

    /**
     * progress is sent as a plain integer query value, for example progress=50.
     */
    @GET("v2/course/record")
    Flowable<HttpResult<JsonObject>> studyComplementRecordApi(@Query("course_token") String course_token,
                                                              @Query("task_token") String task_token,
                                                              @Query("progress") int progress);

    /**
     * Sends albumToken under the key course_token and courseId under the key page.
     */
    @GET("v2/course")
    Flowable<HttpResult<JsonObject>> getCourseInfo(
            @Query("course_token") String albumToken,
            @Query("page") int courseId);

    @GET("api/a1/sj/course/page")
    Flowable<HttpResult<JsonObject>> getCourseList(
            @Query("albumId") String albumId,
            @Query("playerType") String type,
            @Query("categoryId") String categoryId
    );

    @GET("api/a1/sj/course/generateAccShareLink")
    Flowable<HttpResult<JsonObject>> getAccUrl(@Query("albumId") String albumId,
                                               @Query("id") String id);

    @GET("v2/course/like")
    Flowable<HttpResult> likeCourse(@QueryMap Map<String, Object> params);

    /**
     * Uses the same path as getAlbumDetail. This method fixes the keys to album_token and type,
     * while getAlbumDetail sends whatever keys its map holds.
     */
    @GET("v2/album")
    Flowable<HttpResult<JsonObject>> getAlbumList(
            @Query("album_token") String albumToken,
            @Query("type") String type
    );

    @GET("api/a1/coupon/listUsable")
    Flowable<HttpStrResult> getReceived(@Query("albumId") String albumId,
                                        @Query("type") int type);


    @GET("api/a1/ms/newPack/listOfCourse")
    Flowable<HttpStrResult> getNewPackCourseList(@Query("albumId") String albumId,
                                                 @Query("packId") String packId);



    @GET("api/a1/ms/newPack/detailOfCourse")
    Flowable<HttpResult<JsonObject>> getNewPackCourseInfo(@QueryMap Map<String,Object>map);



    /**
     * Overloads the two-argument getCourseInfo but calls a different path, with keys taken from
     * the map.
     */
    @GET("api/a1/sj/course/detail")
    Flowable<HttpResult<JsonObject>> getCourseInfo(@QueryMap Map<String, Object> params);



    @GET("v2/album")
    Flowable<HttpResult<JsonObject>> getAlbumDetail(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/a1/sj/order/pay")
    Flowable<HttpResult<Object>> payAlbum(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/a1/sj/order/create")
    Flowable<HttpResult<JsonObject>> payAlbumOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/a1/sj/course/study")
    Flowable<HttpMsgResult> studyRecordUp(@FieldMap Map<String, Object> params);
}
