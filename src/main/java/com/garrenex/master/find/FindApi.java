/*
 * Declares the Retrofit service for the older endpoints. Each path is resolved against the base
 * URL of whatever Retrofit instance creates the implementation. Every method returns an RxJava
 * Flowable, so no request goes out until something subscribes, and each subscription issues its
 * own call. GET methods put their arguments in the URL through @Query or @QueryMap, while the POST
 * methods are @FormUrlEncoded and send @Field or @FieldMap values as the form body. Responses come
 * wrapped in HttpResult, usually around a Gson JsonObject that callers read by key, with a few
 * typed beans and a few raw HttpResult results; all paths start with v2/ except getKefuInfo, which
 * uses api/v1/.
 */
package com.garrenex.master.find;

import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.bean.BookContentBean;
import com.garrenex.master.find.bean.BookInfoResultBean;
import com.garrenex.master.find.bean.ChineseQuestionResultBean;
import com.garrenex.master.find.bean.PractisWordResultBean;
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

public interface FindApi {
    /**
     * 首页接口
     */
    @GET("v2/index")
    Flowable<HttpResult<JsonObject>> index();

    // 获取文化课娃娃程度评测接口
    @GET("v2/assess/question/level")
    Flowable<HttpResult<JsonObject>> cultureCourseListApi();

    /**
     * 首页弹框接口
     *
     * @param token
     * @param deviceid
     */
    @GET("v2/index/popup")
    Flowable<HttpResult<JsonObject>> mainPopupApi(@Query("Client-Token") String token, @Query("Client-Deviceid") String deviceid);

    /**
     * 首页显示最新和输入三级专辑
     */
    @GET("v2/index/new")
    Flowable<HttpResult<JsonObject>> indexNew(@QueryMap Map<String, Object> params);

    /**
     * 获取课程服务文件列表
     *
     * @param token
     */
    @GET("v2/course/services/file/list")
    Flowable<HttpResult<JsonObject>> getChineseSource(@Query("album_token") String token);

    /**
     * 获取课程列表
     */
    @GET("v2/index/chinese/switch")
    Flowable<HttpResult<JsonObject>> switchChinese(@Query("grade_id") int grade_id,
                                                   @Query("last_study_token") String last_study_token,
                                                   @Query("volume") String volumn
    );

    /**
     * 获取我的经典列表
     *
     * @param params
     */
    @GET("v2/class/album/list")
    Flowable<HttpResult<JsonObject>> getClassList(@QueryMap Map<String, Object> params);

    /**
     * 获取专辑列表
     *
     * @param params
     */
    @GET("v2/class/album")
    Flowable<HttpResult<JsonObject>> getAlbumList(@QueryMap Map<String, Object> params);

    /**
     * 获取专辑详情
     *
     * @param params
     */
    @GET("v2/album")
    Flowable<HttpResult<JsonObject>> getAlbumDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取微语列表
     *
     * @param page
     * @param tab_id
     */
    @GET("v2/say/info")
    Flowable<HttpResult<JsonObject>> getSayInfoApi(@Query("tab_id") int tab_id, @Query("page") int page);


    /**
     * 获取作文列表
     */
    @GET("v2/write/list")
    Flowable<HttpResult<JsonObject>> getMyCompositionApi(@Query("page") int page);


    /**
     * 获取作文详情
     *
     * @param composition_token
     */
    @GET("v2/write/info")
    Flowable<HttpResult<JsonObject>> getMyCompositionDetailApi(@Query("composition_token") String composition_token);

    /**
     * 获取课程目标
     *
     * @param course_token
     */
    @GET("v2/chinese/study/content")
    Flowable<HttpResult<JsonObject>> getChineseCourseObjectivesApi(@Query("course_token") String course_token);

    /**
     * 获取课程视频播放地址
     *
     * @param course_token
     */
    @GET("v2/chinese/study/play")
    Flowable<HttpResult<JsonObject>> getChineseVideoApi(@Query("course_token") String course_token);

    /**
     * 课程播放进度
     *
     * @param course_token
     * @param speed
     */
    @GET("v2/chinese/study/record")
    Flowable<HttpResult<JsonObject>> chineseCoursePlayProgressApi(
            @Query("course_token") String course_token, @Query("speed") String speed);

    /**
     * 记录打开词语
     *
     * @param params
     */
    @GET("v2/chinese/study/record/word")
    Flowable<HttpResult<JsonObject>> recordWord(@QueryMap Map<String, Object> params);

    /**
     * 联想词
     *
     * @param params
     */
    @GET("v2/search/all")
    Flowable<HttpResult<JsonObject>> search(@QueryMap Map<String, Object> params);

    /**
     * 获取经典
     *
     * @param page
     * @param tab_id
     */
    @GET("v2/book/list")
    Flowable<HttpResult<JsonObject>> getClassicsList(@Query("page") int page, @Query("tab_id") int tab_id);

    /**
     * 获取经典
     *
     * @param book_token
     */
    @GET("v2/book/info")
    Flowable<HttpResult<BookInfoResultBean>> getBookInfo(@Query("book_token") String book_token);

    /**
     * 获取经典章节
     *
     * @param book_token
     * @param chapter_token
     * @param page
     */
    @GET("v2/book/chapter")
    Flowable<HttpResult<BookContentBean>> getBookChapter(@Query("book_token") String book_token,
                                                         @Query("chapter_token") String chapter_token,
                                                         @Query("page") int page);

    /**
     * 搜索经典
     *
     * @param query
     * @param page
     */
    @GET("v2/book/search")
    Flowable<HttpResult<JsonObject>> searchBookApi(@Query("query") String query, @Query("page") int page);

    /**
     * 搜索微语
     *
     * @param query
     * @param page
     */
    @GET("v2/say/search")
    Flowable<HttpResult<JsonObject>> searchSayApi(@Query("query") String query, @Query("page") int page);


    /**
     * 上传经典阅读时间
     *
     * @param chapter_token
     * @param read_time
     */
    @GET("v2/book/record")
    Flowable<HttpResult<Object>> uploadBookFinishTime(@Query("chapter_token") String chapter_token, @Query("read_time") String read_time);

    /**
     * 投稿
     *
     * @param url
     */
    @POST("v2/write/post")
    @FormUrlEncoded
    Flowable<HttpResult<JsonObject>> uploadWriteReview(@Field("url") String url);


    /**
     * 首页推荐搜索显示
     */
    @GET("v2/search/hotword")
    Flowable<HttpResult<JsonObject>> getHotSearch();

    /**
     * 签到日历
     */
    @GET("v2/check_in/calendar")
    Flowable<HttpResult> getClockInCalendarApi(@Query("year") String year, @Query("month") String month);

    /**
     * 获取奖励界面数据
     *
     * @param category_id 奖励类型
     */
    @GET("v2/check_in/reward/info")
    Flowable<HttpResult> getReceiveAwardsDataApi(@Query("type") String category_id);

    /**
     * 签到
     */
    @POST("v2/check_in/do")
    @FormUrlEncoded
    Flowable<HttpResult<JsonObject>> daka(@Field("text") String text);

    /**
     * 领取奖励
     *
     * @param params
     */
    @POST("v2/check_in/app/reward")
    @FormUrlEncoded
    Flowable<HttpResult<JsonObject>> postAwardInfo(@FieldMap Map<String, Object> params);

    /**
     * 提交课程服务消息
     *
     * @param params
     */
    @POST("v2/album/services/msg/push")
    @FormUrlEncoded
    Flowable<HttpResult> postChineseQues(@FieldMap Map<String, Object> params);

    /**
     * 消息已读标记
     *
     * @param params
     */
    @GET("v2/message/read")
    Flowable<HttpResult<JsonObject>> markRead(@QueryMap Map<String, Object> params);

    /**
     * 课程服务消息列表
     *
     * @param album_token
     * @param page
     * @param size
     */
    @GET("v2/album/services/msg/list")
    Flowable<HttpResult<JsonObject>> getCourseServiceMsgList(
            @Query("album_token") String album_token,
            @Query("page_index") int page,
            @Query("page_size") int size);

    /**
     * Requests the check-in share card with no parameters. The payload comes back as a JsonObject
     * inside HttpResult, so its fields are read by key name, and a renamed server field shows up
     * as a missing key at run time rather than as a compile error.
     */
    @GET("v2/check_in/share")
    Flowable<HttpResult<JsonObject>> getShareCard();

    /**
     * 我的礼券
     */
    @GET("v2/check_in/my/reward")
    Flowable<HttpResult> getMyRewoard();

    /**
     * 新用户礼包
     */
    @GET("v2/pkg/album")
    Flowable<HttpResult<JsonObject>> getNewGiftPkg(@Query("pkg_token") String pkg_token);

    /**
     * 获取首页用户隐私协议
     */
    @GET("v2/index/secret")
    Flowable<HttpResult<JsonObject>> getHomePrivacyPolicy();

    /**
     * 设置首页用户已读隐私协议
     */
    @GET("v2/index/secret/push")
    Flowable<HttpResult<JsonObject>> alreadHomePrivacyPolicy();
    /**
     * 获取客服信息
     */
    @GET("api/v1/app/kefu")
    Flowable<HttpResult<JsonObject>> getKefuInfo();
    /**
     * 首页搜索散文文章列表
     */
    @GET("v2/search/essay")
    Flowable<HttpResult<JsonObject>> searchEssay(@QueryMap Map<String, Object> params);

    /**
     * 获取我的散文文章列表
     */
    @GET("v2/essay/list")
    Flowable<HttpResult<JsonObject>> getMyCollect(@QueryMap Map<String, Object> params);

    /**
     * 获取文章详情
     */
    @GET("v2/essay/info")
    Flowable<HttpResult<JsonObject>> getEssayDetail(@QueryMap Map<String, Object> params);

    /**
     * 收藏取消请求
     */
    @GET("v2/essay/collect")
    Flowable<HttpResult<JsonObject>> likeEssay(@QueryMap Map<String, Object> params);

    /**
     * 首页散文文章列表
     */
    @GET("v2/essay/recommend")
    Flowable<HttpResult<JsonObject>> getEssayIndex(@QueryMap Map<String, Object> params);

    /**
     * 设置翻译
     */
    @GET("v2/book/tran")
    Flowable<HttpResult<Object>> setTraslationSwitch(@Query("state") int state);

    /**
     * 语文课的测试题
     */
    @GET("v2/chinese/question")
    Flowable<HttpResult<ChineseQuestionResultBean>> getChineseQuestion(@Query("course_token") String course_token);

    /**
     * 语文课要练习的字词
     */
    @GET("v2/chinese/practise/word")
    Flowable<HttpResult<PractisWordResultBean>> getPractiseWords(@Query("course_token") String course_token);
}
