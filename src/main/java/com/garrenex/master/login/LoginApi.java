/*
 * Declares the Retrofit endpoints used for sign-in and registration. Each returns an RxJava
 * Flowable of HttpResult, so no request is sent until a caller subscribes. GET calls pass their
 * values as query parameters. POST calls are form-encoded, with named fields or a caller-built
 * map. checkCaptcha's path starts with "/", so Retrofit resolves it from the host root and drops
 * any path in the base URL.
 */
package com.garrenex.master.login;

import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.login.bean.RegisterEntity;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The methods do not depend on one another, and any required order, such as requesting a code
 * before login, is left to the callers.
 */
public interface LoginApi {

    /**
     * Takes no parameters; the result wraps a String body.
     */
    @GET("v2/admin/adminprotocol")
    Flowable<HttpResult<String>> getProtocol();

    /**
     * 获取验证码
     *
     * @param phoneNumber //手机号码
     */
    @GET("api/a1/ms/login/code")
    Flowable<HttpResult<JsonObject>> getVerifyCode(
            @Query("phone") String phoneNumber
    );

    /**
     * 检查验证码
     *
     * @param phoneNumber  //手机号码
     * @param captchaCode  //验证码
     */
    @GET("/api/a1/ms/login/checkCaptcha")
    Flowable<HttpResult<JsonObject>> checkCaptcha(
            @Query("phone") String phoneNumber,
            @Query("captchaCode") String captchaCode
    );

    /**
     * 刷新图片验证码
     *
     * @param phoneNumber // 手机号码
     */
    @GET("api/a1/ms/login/refreshCaptcha")
    Flowable<HttpResult<JsonObject>> refreshCaptcha(
            @Query("phone") String phoneNumber
    );

    /**
     * 查看是否绑定手机号码
     *
     * @param phoneNumber //手机号码
     */
    @GET("api/a1/ms/login/checkBind")
    Flowable<HttpResult<JsonObject>> checkPhone(
            @Query("phone") String phoneNumber,
            @Query("wxUnionid") String wxUnionid
    );

    /*登录*/
    @FormUrlEncoded
    @POST("v3/account/sign/phone")
    Flowable<HttpResult<RegisterEntity>> login(
            @Field("phone") String phoneNumber,       // 手机号码
            @Field("code") String code                // 验证码 输入的验证码
    );

    /*刷新token*/
    @GET("api/a1/ms/login/refresh")
    Flowable<HttpResult<JsonObject>> refreshToken(
            @Query("refreshToken") String refreshToken
    );

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("v3/app/register")
    Flowable<HttpResult<RegisterEntity>> register(@FieldMap Map<String, Object> params);

    //微信登陆
    @FormUrlEncoded
    @POST("api/a1/ms/login/wx")
    Flowable<HttpResult<JsonObject>> loginWx(@FieldMap Map<String, Object> fields);

    //绑定手机号码
    @FormUrlEncoded
    @POST("api/a1/ms/login/bindPhone")
    Flowable<HttpResult<JsonObject>> bindPhone(@FieldMap Map<String, Object> fields);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("v3/account/sign/authorization")
    Flowable<HttpResult<RegisterEntity>> thirdPartyLogin(@FieldMap Map<String, String> params);



    //手机号登陆
    @FormUrlEncoded
    @POST("api/a1/ms/login/phone")
    Flowable<HttpResult<JsonObject>> loginPhone(
            @FieldMap Map<String, Object> fields
    );
}
