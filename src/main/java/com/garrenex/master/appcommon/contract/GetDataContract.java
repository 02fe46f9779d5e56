/*
 * Generic data fetch: P.getData takes a flag choosing the request plus parameters, and V receives
 * the result or a code and message.
 */
package com.garrenex.master.appcommon.contract;

import com.garrenex.master.appcommon.https.HttpResult;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * 通用取数据：P按flag发请求，V收结果（data部分或整个HttpResult）
 */
public interface GetDataContract {
    interface V {
        void onSuccess(JsonObject data);

        void onSuccess(HttpResult result);

        void onFail(int code, String msg);
    }

    interface P {
        void getData(int flag, Map<String, Object> data);
    }
}
