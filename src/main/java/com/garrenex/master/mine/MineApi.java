/*
 * Declares the HTTP endpoints this module calls, as a Retrofit service interface whose methods
 * each return an RxJava Flowable of HttpResult wrapping either a bean or a raw Gson JsonObject.
 * GET methods put their arguments in the URL query through @Query or @QueryMap, while POST methods
 * are @FormUrlEncoded and send @Field or @FieldMap entries in the form body. Paths have no leading
 * slash, so Retrofit resolves them relative to the base URL's path. Some paths are shared:
 * getAboutInfo and getRecommendInfo both read v2/about/info into different beans, and feedback and
 * uploadFamilyPhoto both post to v2/account/feedback.
 */
package com.garrenex.master.mine;

import com.garrenex.master.appcommon.entity.UserData;
import com.garrenex.master.appcommon.entity.UserEntity;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.bean.AboutBean;
import com.garrenex.master.mine.bean.FamilyDetailBean;
import com.garrenex.master.mine.bean.InviteFamilyBean;
import com.garrenex.master.mine.bean.RecommendFriendBean;
import com.garrenex.master.mine.bean.UserBalanceBean;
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

public interface MineApi {

    /**
     * 学校
     */
    @GET("v2/account/school/list")
    Flowable<HttpResult<JsonObject>> queryAreaInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取余额
     */
    @GET("v2/account/balance")
    Flowable<HttpResult<UserBalanceBean>> getBalanceData();

    /**
     * 充值下单
     */
    @FormUrlEncoded
    @POST("v2/pay/order")
    Flowable<HttpResult<JsonObject>> getPayOrderApi(
            @FieldMap Map<String, Object> paramsMap
    );



    /**
     * Each map entry becomes one query parameter, so the caller decides which filters are sent.
     */
    @GET("v2/message/class/list")
    Flowable<HttpResult<JsonObject>> getMsgSon(@QueryMap Map<String, Object> paramsMap);

    @GET("v2/message")
    Flowable<HttpResult<JsonObject>> getMsgFather();
    /**
     * 充值统一下单
     */
    @FormUrlEncoded
    @POST("v2/pay/unifiedorder")
    Flowable<HttpResult<JsonObject>> paymentOrderApi(
            @FieldMap Map<String, Object> paramsMap
    );


    /**
     * Client-Token and Client-Deviceid are sent as URL query parameters with exactly these names,
     * not as HTTP headers.
     */
    @GET("v2/goods/order/list")
    Flowable<HttpResult<JsonObject>> accountDetailApi(
            @Query( "Client-Token") String clientToken,
            @Query("Client-Deviceid") String clientId
    );

    /**
     * 个人信息
     */
    @GET("v2/account/info")
    Flowable<HttpResult<UserEntity>> queryUserInfo();

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("v2/account/update")
    Flowable<HttpResult<UserData>> updateUserInfo(@FieldMap Map<String, Object> params);

    /**
     * page is an int, so it is sent on every call; Retrofit leaves out a query parameter whose
     * value is null, so a null token drops member_token from the URL.
     */
    @GET("v2/account/family/user")
    Flowable<HttpResult<FamilyDetailBean>> getFamilyDetail(@Query("page") int page, @Query("member_token") String token);

    /**
     * 获取邀请码
     */
    @GET("v2/account/family/Invitation")
    Flowable<HttpResult<InviteFamilyBean>> getInviteFamilyInfo(@Query("type") int type, @Query("user_token") String token);

    /**
     * 兑换码
     */
    @GET("v2/account/redeem/check")
    Flowable<HttpResult<JsonObject>>  exchangeCode(@QueryMap Map<String, Object> map);

    /**
     * Same parameter and result types as exchangeCode, but under the redeem/old/check path, so the
     * caller picks which check runs.
     */
    @GET("v2/account/redeem/old/check")
    Flowable<HttpResult<JsonObject>> exchangeOldCode(@QueryMap Map<String, Object> map);

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("v2/account/feedback")
    Flowable<HttpResult> feedback(@FieldMap Map<String, Object> map);

    /**
     * 关于我们
     */
    @GET("v2/about/info")
    Flowable<HttpResult<AboutBean>> getAboutInfo();

    /**
     * 推荐有礼
     */
    @GET("v2/about/info")
    Flowable<HttpResult<RecommendFriendBean>> getRecommendInfo();

    /**
     *上传图片
     */
    @FormUrlEncoded
    @POST("v2/account/feedback")
    Flowable<HttpResult> uploadFamilyPhoto(@FieldMap Map<String, Object> params);

    /**
     * 课程购买信息
     */
    @GET("v2/account/goods")
    Flowable<HttpResult<JsonObject>> purchasedApi(@Query("type") int type);

    /**
     * 获取最近学习
     */
    @GET("v2/course/recently/record")
    Flowable<HttpResult> getLearnHistory(@Query("page") int page);
    /**
     * 删除最近学习
     */
    @FormUrlEncoded
    @POST("v2/course/recently/record/delete")
    Flowable<HttpResult<JsonObject>> delRecord(@Field("course_token") String courseToken);


    /**
     *授权绑定
     */
    @FormUrlEncoded
    @POST("v3/account/authorization/bind")
    Flowable<HttpResult<JsonObject>> authorizationBindApi(@FieldMap Map<String, Object> params);
    /**
     * 标记已读
     */
    @GET("v2/message/read")
    Flowable<HttpResult<JsonObject>> markRead(@QueryMap Map<String,Object> paramsMap);

}
