/*
 * Declares the Retrofit service for the newer endpoints under api/a1/, built the same way as the
 * older one. Each method returns a cold RxJava Flowable, GET arguments travel as query parameters,
 * and each POST is @FormUrlEncoded with a @FieldMap body. Three response wrappers appear:
 * HttpResult around a JsonObject, HomeBean or Object; HttpStrResult for several list and lookup
 * reads; and HttpMsgResult for writes such as liking a comment, receiving a coupon, publishing or
 * deleting writing, and saving or confirming an address. Some paths are shared, with
 * api/a1/sj/course/page reached by three methods that send different sets of query parameters.
 */
package com.garrenex.master.find;

import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.find.bean.HomeBean;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FindNewApi {
    /**
     * 首页新接口
     */
    @GET("api/a1/ms/home")
    Flowable<HttpResult<HomeBean>> index(@Query("albumId") String album_token, @Query("lastCourseId") String course_token);

    /**
     * 获取经典
     */
    @GET("api/a1/ms/classic/page")
    Flowable<HttpResult<JsonObject>> getClassicsList(@Query("currentPage") int page, @Query("title") String word, @Query("labelId") String id, @Query("type") int classic);


    /**
     * 获取经典详情
     *
     * @param id
     */
    @GET("api/a1/ms/classic/detail")
    Flowable<HttpResult<JsonObject>> getBookChapter(@Query("id") String id);

    /**
     * 首页发现接口
     */
    @GET("api/a1/sj/home/faxian")
    Flowable<HttpResult<JsonObject>> getFindFragData();

    /**
     * 获取学科专辑列表
     */
    @GET("api/a1/sj/album/pageColumnsAlbum")
    Flowable<HttpResult<JsonObject>> getColumnAlbumList(@Query("id") String id, @Query("currentPage") String currentPage);

    /**
     * 获取学科详情
     */
    @GET("api/a1/sj/category/homeList")
    Flowable<HttpStrResult> getPlayClassData(@QueryMap Map<String, Object> params);

    /**
     * 获取课程列表
     *
     * @param albumId
     * @param currentPage
     */
    @GET("api/a1/sj/course/page")
    Flowable<HttpResult<JsonObject>> getCoursePageList(@Query("albumId") String albumId, @Query("currentPage") String currentPage);

    /**
     * 获取课程列表
     *
     * @param albumId
     * @param playerType
     */
    @GET("api/a1/sj/course/page")
    Flowable<HttpResult<JsonObject>> getCourseList(@Query("albumId") String albumId, @Query("playerType") String playerType);

    /**
     * 首页获取学科类最新三级列表
     */
    @GET("api/a1/ms/subject/list")
    Flowable<HttpStrResult> subjectListApi();

    /**
     * 获取文化课娃娃程度列表
     */
    @GET("api/a1/ms/levelPack/detail")
    Flowable<HttpStrResult> cultureCourseListApi();

    /**
     * 评论点赞
     */
    @POST("api/a1/sj/ugcComment/like")
    @FormUrlEncoded
    Flowable<HttpMsgResult> toPraise(@FieldMap Map<String, Object> params);

    /**
     * 获取首页老师风采
     */
    @GET("api/a1/sj/mryx/page")
    Flowable<HttpResult<JsonObject>> getCelebrityList(@QueryMap Map<String, Object> params);

    /**
     * 获取老师风采详情
     */
    @GET("api/a1/sj/mryx/detail")
    Flowable<HttpResult<JsonObject>> getCelebrityDetail(@Query("id") String id);

    /**
     * 首页发现搜索接口
     */
    @GET("api/a1/ms/search")
    Flowable<HttpStrResult> homeSearch(@QueryMap Map<String, Object> params);

    /**
     * 热门搜索接口
     */
    @GET("api/a1/ms/hotsearch")
    Flowable<HttpStrResult> searchHot();

    /**
     * 语文列表课程的首页显示接口
     */
    @GET("api/a1/ms/chinese/switch")
    Flowable<HttpResult<JsonObject>> switchChinese(@Query("albumId") String albumId, @Query("lastCourseId") String lastCourseId);

    /**
     * 获取语文类课程专辑列表接口
     */
    @GET("api/a1/sj/album/page")
    Flowable<HttpResult<JsonObject>> getAlbumList(@QueryMap Map<String, Object> params);

    /**
     * 获取语文类课程专辑详情
     */
    @GET("api/a1/ms/chinese/detailOfAlbum")
    Flowable<HttpResult<JsonObject>> getChineseAlbumDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取语文类课程课程详情
     */
    @GET("api/a1/ms/chinese/detailOfCourse")
    Flowable<HttpResult<JsonObject>> getChineseCourseInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取课程分页列表
     */
    @GET("api/a1/sj/course/page")
    Flowable<HttpResult<JsonObject>> getClassCoursePageList(@Query("currentPage") String currentPage, @Query("albumId") String albumId,
                                                            @Query("categoryId") String categoryId, @Query("playerType") String playerType);

    /**
     * 获取会员中心界面数据
     */
    @GET("api/a1/sj/member/center")
    Flowable<HttpResult<JsonObject>> getVipCenterInfo();

    /**
     * 获取专辑详情
     */
    @GET("api/a1/sj/album/detail")
    Flowable<HttpResult<JsonObject>> getAlbumDetail(@QueryMap Map<String, Object> params);

    /**
     * 优惠券详情（使用规则）
     */
    @GET("api/a1/coupon/detail")
    Flowable<HttpResult<JsonObject>> getReceivedDetail(@Query("couponId") String couponId);
    /**
     * 新人礼包详情
     */
    @GET("api/a1/ms/newPack/detail")
    Flowable<HttpStrResult> getNewGiftList(@Query("packId") String id);

    /**
     * 可用的优惠券列表
     */
    @GET("api/a1/coupon/listUsable")
    Flowable<HttpStrResult> getReceived(@Query("albumId") String albumId, @Query("type") int type);

    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("api/a1/coupon/receive")
    Flowable<HttpMsgResult> receiveCoupon(@FieldMap Map<String, Object> params);

    /**
     * 假期福利优惠卷
     */
    @GET("api/a1/coupon/showPage")
    Flowable<HttpResult<JsonObject>> getEventCouponList(@Query("currentPage")int currentPage);

    /**
     * 地址列表
     */
    @GET("api/a1/sj/address/list")
    Flowable<HttpStrResult> getGoodsAddressList();

    /**
     * 省市县列表
     */
    @GET("api/a1/cms/area/regions")
    Flowable<HttpStrResult> getAreaList(@Query("code")String code);
    /**
     * 获取语文文案和拼音
     */
    @GET("api/a1/ms/chinese/word")
    Flowable<HttpResult<JsonObject>> chineseWordOrPinYin(@Query("id")String id);

    /**
     * 添加语文文案和拼音
     */
    @FormUrlEncoded
    @POST("api/a1/ms/chinese/pubWord")
    Flowable<HttpMsgResult>pubWordOrPinYin(@FieldMap Map<String, Object> params);

    /**
     * 语文作文的接口
     */
    @GET("api/a1/ms/chinese/task")
    Flowable<HttpResult<JsonObject>> chineseCreation(@Query("id")String id);

    /**
     * 发布语文作文的接口
     */
    @FormUrlEncoded
    @POST("api/a1/ms/chinese/pubTask")
    Flowable<HttpMsgResult>pubChineseCreation(@FieldMap Map<String, Object> params);

    /**
     * 删除语文作文的接口
     */
    @FormUrlEncoded
    @POST("api/a1/ms/chinese/delTask")
    Flowable<HttpMsgResult>delChineseCreation(@FieldMap Map<String, Object> params);

    /**
     * 语文难词解析
     */
    @GET("api/a1/ms/chinese/question")
    Flowable<HttpStrResult>chineseSteady(@Query("id")String id);
    /**
     * 保存收货地址请求接口
     **/
    @POST("api/a1/sj/address/create")
    @FormUrlEncoded
    Flowable<HttpMsgResult> saveAddress(@FieldMap Map<String, Object> params);
    /**
     * 付款请求接口
     **/
    @POST("api/a1/sj/order/pay")
    @FormUrlEncoded
    Flowable<HttpResult<Object>> payAlbum(@FieldMap Map<String, Object> params);

    /**
     * 创建订单请求接口
     **/
    @POST("api/a1/sj/order/create")
    @FormUrlEncoded
    Flowable<HttpResult<JsonObject>> payAlbumOrder(@FieldMap Map<String, Object> params);
    /**
     * 获取商品详情
     */
    @GET("api/a1/sj/entityGoods/detail")
    Flowable<HttpResult<JsonObject>> getGoodsDetail(@Query("id") String id);
    /**
     * 地址确认请求接口
     **/
    @POST("api/a1/sj/address/fill")
    @FormUrlEncoded
    Flowable<HttpMsgResult> sureAddress(@FieldMap Map<String, Object> params);
}
