package com.garrenex.master.purchased;

import com.garrenex.master.appcommon.https.HttpResult;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * description ：已购课程接口
 */
public interface PurchasedApi {
    /**
     * 已购班级接口
     */
    @GET("v2/account/goods")
    Flowable<HttpResult<JsonObject>> alreadyBuyApi(@QueryMap Map<String, Object> params);

}
