/*
 * P takes a parameter map plus an int selector, in the same form as GetDataClient's constructor. V
 * receives either a raw JsonObject or a code and message.
 */
package com.garrenex.master.mine.contract;

import com.google.gson.JsonObject;

import java.util.Map;

public interface QueryAreaContract {

    interface P {

        void getInfo(Map<String, Object> params, int reqMethod);

    }

    interface V {

        void getInfoSuccess(JsonObject jsonObject);

        void getInfoFail(int code, String msg);

    }
}
