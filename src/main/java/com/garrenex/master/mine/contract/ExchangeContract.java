/*
 * Declares two exchange requests, current and old, each taking a request map. V reports them in
 * different shapes: exchangeSuccess receives a String, while exchangeOldSuccess receives the whole
 * HttpResult. Each request has its own failure callback with a code and message.
 */
package com.garrenex.master.mine.contract;

import com.garrenex.master.appcommon.https.HttpResult;

import java.util.Map;

public interface ExchangeContract {

    interface P {

        void exchange(Map<String, Object> request);

        void exchangeOld(Map<String, Object> request);
    }

    interface V {

        void exchangeSuccess(String str);

        void exchangeFail(int code, String msg);

        void exchangeOldSuccess(HttpResult response);

        void exchangeOldFail(int code, String msg);
    }
}
