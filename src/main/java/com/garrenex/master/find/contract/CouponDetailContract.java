/*
 * P fetches coupon details by id and receives a coupon by id. V reports each separately: JSON or a
 * code and message for details, and an HttpMsgResult or a code for receiving.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.google.gson.JsonObject;

public interface CouponDetailContract {
    public interface P{
        void getCouponsDetail(String id);

        void receiveCoupon(String id);
    }

    public interface V{
        void onSuccess(JsonObject result);

        void onFail(int errCode, String errMsg);

        void onCouponSuccess(HttpMsgResult result);

        void onCouponFail(int errCode);
    }
}
