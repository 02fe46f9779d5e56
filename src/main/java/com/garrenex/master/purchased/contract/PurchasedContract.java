/*
 * Pairs a view callback, which gets the JSON result or a source code with error text, with a
 * presenter that starts a load from a request map.
 */
package com.garrenex.master.purchased.contract;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * description ：课程
 */
public class PurchasedContract {

    public interface V {
        void onSuccess(JsonObject json);

        void onFail(int source, String error);
    }

    public interface P {

        void getData(Map<String, Object> req);

    }

}
