/*
 * Declares the HTTP endpoints for user profile, balance, coupons, study history, purchases, WeChat
 * binding, code redemption and recharge orders. Retrofit implements each one as an RxJava Flowable
 * that runs the request and emits the parsed response when subscribed. Reads use GET and append
 * their arguments as URL query parameters. Writes use form-encoded POST bodies built from a map
 * the caller supplies. Most calls wrap a JsonObject payload in HttpResult, so the caller extracts
 * the fields it needs.
 */
package com.garrenex.master.mine;

import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpResult;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime; the paths are relative, so each one resolves
 * against the base URL of the Retrofit instance that creates this interface.
 */
public interface MineNewApi {
    /**
     * Each map entry becomes one form field, so the caller chooses which fields are sent; Retrofit
     * rejects a null key or value in a FieldMap with IllegalArgumentException, and the response
     * type here is HttpMsgResult, as with redeemCode, not HttpResult<JsonObject>.
     */
    @FormUrlEncoded
    @POST("api/a1/ms/user/updateInfo")
    Flowable<HttpMsgResult> updateUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 查询个人详情
     */
    @GET("api/a1/ms/user/info")
    Flowable<HttpResult<JsonObject>> queryUserInfo();

    /**
     * 余额信息
     */
    @GET("api/a1/ms/user/account")
    Flowable<HttpResult<JsonObject>> getBalanceData();

    /**
     * 优惠券
     */
    @GET("api/a1/coupon/page")
    Flowable<HttpResult<JsonObject>> getCouponList(@Query("useStatus") int useStatus,@Query("currentPage") int currentPage);


    /**
     * 我的学习记录
     */
    @GET("api/a1/ms/user/study")
    Flowable<HttpResult<JsonObject>> getLearnHistory(@Query("currentPage") int currentPage);


    /**
     * 创建充值订单
     */
    @FormUrlEncoded
    @POST("api/a1/ms/rechargeOrder/create")
    Flowable<HttpResult<JsonObject>> getPayOrderApi(@FieldMap Map<String, Object> params);


    /**
     * 已购详情
     */
    @GET("api/a1/ms/user/order")
    Flowable<HttpResult<JsonObject>> purchasedApi(@Query("pageSize") int pageSize);

    /**
     * 微信绑定
     */
    @FormUrlEncoded
    @POST("api/a1/ms/login/bindWx")
    Flowable<HttpResult<JsonObject>> bindWx(@FieldMap Map<String, Object> params);

    /**
     * 校验绑定
     */
    @GET("api/a1/ms/login/checkBind")
    Flowable<HttpResult<JsonObject>> checkBind(@Query("wxUnionid") String wxUnionid);

    /**
     * 兑换
     */
    @FormUrlEncoded
    @POST("api/a1/sj/order/redeemCode")
    Flowable<HttpMsgResult> redeemCode(@FieldMap Map<String, Object> params);

    /**
     * 支付充值
     */
    @FormUrlEncoded
    @POST("api/a1/ms/rechargeOrder/pay")
    Flowable<HttpResult<Object>> paymentOrderApi(@FieldMap Map<String, Object> params);
}
