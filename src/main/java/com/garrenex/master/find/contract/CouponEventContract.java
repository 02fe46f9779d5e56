/*
 * Pairs a presenter that requests an event's coupon list with a view that receives the JSON or an
 * error.
 */
package com.garrenex.master.find.contract;

import com.google.gson.JsonObject;

public interface CouponEventContract {
    interface V{
        void onSuccess(JsonObject data);
        void onFail(int code,String msg);
    }

    interface P {
        void getEventCouponList(int id);
    }
}
