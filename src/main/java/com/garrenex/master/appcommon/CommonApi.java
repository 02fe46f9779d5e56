/*
 * Retrofit service declaring the app's shared backend calls: version checks, balance and config,
 * upload tokens, unlocking and buying content, account updates, message reads and grade lists.
 * Each method returns an RxJava Flowable whose body is parsed into HttpResult, HttpMsgResult or a
 * typed bean, and nothing is sent until it is subscribed. Relative paths resolve against the
 * Retrofit base URL, a leading slash replaces the base path, and a full URL bypasses the base URL.
 */
package com.garrenex.master.appcommon;

import com.garrenex.master.appcommon.entity.GradeResultBean;
import com.garrenex.master.appcommon.entity.OssBean;
import com.garrenex.master.appcommon.entity.UserData;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpResult;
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

public interface CommonApi {
    @GET("api/a1/ms/public/checkUpdate")
    Flowable<HttpResult<JsonObject>> checkVersion();

    @GET("v2/version")
    Flowable<HttpResult<JsonObject>> checkVersion(@Query("build") String build, @Query("platform") String platform);

    @GET("api/a1/ms/user/balance")
    Flowable<HttpResult<JsonObject>> getBalanceData();

    @GET("api/a1/ms/public/config")
    Flowable<HttpResult<JsonObject>> publicConfig();

    @GET("api/a1/ms/upload/token")
    Flowable<HttpResult<JsonObject>> getOssToken();

    @GET("v2/package/unlock")
    Flowable<HttpResult<JsonObject>> unLockStudyBag(@Query("package_token") String token);

    @GET("v2/album/buy")
    Flowable<HttpResult<JsonObject>> buyAlbumApi(@Query("album_token") String token);

    /**
     * Absolute URL, so this call ignores the configured base URL entirely.
     */
    @GET("https://stats.example/v1/page/data/statistics")
    Flowable<HttpResult<JsonObject>> buryingPointApi(@QueryMap Map<String, Object> params);

    @GET("v2/upload/oss/token")
    Flowable<HttpResult<OssBean>> getUpLoadAliSecurityToken(@Query("bucket") String bucket);

    @FormUrlEncoded
    @POST("v2/goods/unlock/valid")
    Flowable<HttpResult<JsonObject>> queryBalance(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/a1/sj/order/coin")
    Flowable<HttpMsgResult> xueBeiPay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v2/account/update")
    Flowable<HttpResult<UserData>> updateUserInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v2/account/time")
    Flowable<HttpResult> uploadUserTime(@Field("type") int type, @Field("status") int status);

    @GET("v2/message/read")
    Flowable<HttpResult<JsonObject>> markRead(@QueryMap Map<String, Object> params);

    @GET("v2/sign/grade/list")
    Flowable<HttpResult<JsonObject>> getGradesCommon();

    /**
     * Same endpoint as getGradesCommon; only the parsed body type differs, JsonObject versus
     * GradeResultBean.
     */
    @GET("v2/sign/grade/list")
    Flowable<HttpResult<GradeResultBean>> getGrades();

    /**
     * The leading slash resolves this path from the host root and drops any path segment of the
     * base URL.
     */
    @GET("/v2/assess/learn/unlock")
    Flowable<HttpResult<JsonObject>> unlockCulture(@Query("token") String token);


    /**
     * 课程点赞评论API
     */
    @FormUrlEncoded
    @POST("v2/course/comment")
    Flowable<HttpResult> upLoadCommentApi(@FieldMap Map<String, String> map);

    /**
     * 【新】单品接口
     */
    @GET("/v2/pkg/buy")
    Flowable<HttpResult<JsonObject>> unlockNewPkg(@Query("pkg_token") String pkgToken);
}
